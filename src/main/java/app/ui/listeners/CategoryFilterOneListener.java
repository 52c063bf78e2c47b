/*
 * Click handler that writes "1" into the static AppConfig.categoryId and then calls
 * loadCategory(). Because the id is written first, any read of it inside loadCategory sees the new
 * value.
 */
package app.ui.listeners;

import android.view.View;

import app.rate.AppConfig;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;

public final class CategoryFilterOneListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public CategoryFilterOneListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        AppConfig.categoryId = "1";
        categoryActivity.loadCategory();
    }
}
