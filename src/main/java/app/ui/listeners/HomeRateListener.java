/*
 * Click handler that opens the app's own store listing with an ACTION_VIEW intent whose URL ends
 * in getPackageName(). If no activity handles it, the catch starts the same intent once more and
 * does not catch a second failure.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.i.love.india.hindivideostatus.activity.HomeActivity;

public final class HomeRateListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeRateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
        }
    }
}
