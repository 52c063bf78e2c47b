/*
 * Subclass of c. Its constructor ignores the activity it is given, and its c(l_2) override does
 * nothing.
 */
package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;

public class CategoryAdListener extends i.c.b.c.a.c {
    public CategoryAdListener(CategoryActivity categoryActivity) {
    }

    @Override
    public void c(i.c.b.c.a.l_2 err) {
    }
}
