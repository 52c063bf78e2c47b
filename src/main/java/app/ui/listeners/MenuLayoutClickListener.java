/*
 * Closes the drawer held by MainActivity when the menu's layout is clicked. It keeps a reference
 * to the activity and reads drawerLayout at each click.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.hindivideostatus.activity.MainActivity;

/**
 * The menu's own layout: closes the drawer menu.
 */
public final class MenuLayoutClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MenuLayoutClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        mainActivity.drawerLayout.closeDrawer();
    }
}
