/*
 * Click handler that opens the category screen only when Wi-Fi or mobile data reports a
 * connection; otherwise it shows a long "Please Connect Your Connection" toast. After starting the
 * activity, it calls d on the home activity's interstitialAd if that field is set.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.i.love.india.hindivideostatus.activity.CategoryActivity;
import com.i.love.india.hindivideostatus.activity.HomeActivity;

public final class HomeCategoryClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeCategoryClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        ConnectivityManager cm = (ConnectivityManager) homeActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null when the device has no network of that type, which is why
        // each result is null-checked before isConnected() is called.
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Only the Wi-Fi and mobile types are consulted. A connection of any other type counts as
        // not connected and leads to the toast.
        boolean isConnected = ((activeNetwork != null && activeNetwork.isConnected()) || (mNetwork != null && mNetwork.isConnected()));
        if (isConnected) {
            Intent intent = new Intent(homeActivity.getApplicationContext(), CategoryActivity.class);
            homeActivity.startActivity(intent);
            if (homeActivity.interstitialAd != null) {
                homeActivity.interstitialAd.d(homeActivity);
            }
        } else {
            Toast.makeText(homeActivity.getApplicationContext(), "Please Connect Your Connection", Toast.LENGTH_LONG).show();
        }
    }
}
