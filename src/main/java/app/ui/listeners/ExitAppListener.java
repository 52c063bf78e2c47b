/*
 * Dialog button handler that moves the home activity's task to the back, kills the app's own
 * process, calls System.exit(1), and then cancels the dialog it was given.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.i.love.india.hindivideostatus.activity.HomeActivity;

public final class ExitAppListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog builder;

    public ExitAppListener(HomeActivity homeActivity, Dialog builder) {
        this.homeActivity = homeActivity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        homeActivity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        builder.cancel();
    }
}
