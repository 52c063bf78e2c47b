/*
 * Click handler that writes "0" into the static AppConfig.categoryId and then calls
 * loadCategory(). Because the id is set before the call, loadCategory sees "0" whenever it reads
 * the field.
 */
package app.ui.listeners;

import android.view.View;

import app.rate.AppConfig;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;

public final class CategoryFilterZeroListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public CategoryFilterZeroListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        AppConfig.categoryId = "0";
        categoryActivity.loadCategory();
    }
}
