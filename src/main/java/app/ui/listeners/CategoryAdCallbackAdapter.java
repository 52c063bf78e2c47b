/*
 * Subclass of k_2 in which only the a() override does anything: it reads the activity from the
 * owner callback and calls continueAfterAd(). The d, c and b overrides are empty.
 */
package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;

public class CategoryAdCallbackAdapter extends i.c.b.c.a.k_2 {
    public final CategoryActivity.InterstitialLoadCallback owner;

    public CategoryAdCallbackAdapter(CategoryActivity.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        CategoryActivity activity = owner.activity;
        activity.continueAfterAd();
    }

    @Override
    public void d() {

    }

    @Override
    public void c() {

    }

    @Override
    public void b(i.c.b.c.a.a adError) {

    }
}
