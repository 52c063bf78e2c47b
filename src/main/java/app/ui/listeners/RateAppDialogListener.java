/*
 * Dialog button handler that opens the app's store listing through an ACTION_VIEW intent built
 * from getPackageName(), then cancels the dialog it holds.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.hindivideostatus.activity.HomeActivity;

public final class RateAppDialogListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog builder;

    public RateAppDialogListener(HomeActivity homeActivity, Dialog builder) {
        this.homeActivity = homeActivity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        try {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
        }
        // This runs after the launch attempt. If the retry inside the catch also throws
        // ActivityNotFoundException, this line is never reached and the dialog stays open.
        builder.cancel();
    }
}
