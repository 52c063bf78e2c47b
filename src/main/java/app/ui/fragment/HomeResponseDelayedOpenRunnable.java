/*
 * Deferred task reached through a HomeResponseCallback: it calls openVideoView on the callback's
 * home fragment with the saved Intent, then HomeFragment.showInterstitialAd on it, then dismisses
 * its progressDialog. HomeResponseItemClickListener posts it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class HomeResponseDelayedOpenRunnable implements Runnable {

    public final HomeResponseCallback callback;

    public final Intent intent;

    public HomeResponseDelayedOpenRunnable(HomeResponseCallback homeResponseCallback, Intent intent) {
        this.callback = homeResponseCallback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeResponseCallback homeResponseCallback = this.callback;
        Intent intent = this.intent;
        homeResponseCallback.home.openVideoView(intent);
        HomeFragment.showInterstitialAd(homeResponseCallback.home);
        homeResponseCallback.home.progressDialog.dismiss();
    }
}
