/*
 * Opens the drawer held by MainActivity on each click, reading the activity's drawerLayout at
 * click time rather than keeping the drawer itself.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.hindivideostatus.activity.MainActivity;

/**
 * The navigation control: opens the drawer menu.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public NavigationClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        mainActivity.drawerLayout.openDrawer();
    }
}
