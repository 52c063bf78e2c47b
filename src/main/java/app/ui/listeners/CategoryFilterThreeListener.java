/*
 * Click handler that writes "3" into the static AppConfig.categoryId and then calls
 * loadCategory(). Because the field is static, the last filter tapped wins for every reader of it.
 */
package app.ui.listeners;

import android.view.View;

import app.rate.AppConfig;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;

public final class CategoryFilterThreeListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public CategoryFilterThreeListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        AppConfig.categoryId = "3";
        categoryActivity.loadCategory();
    }
}
