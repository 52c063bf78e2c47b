/*
 * Deferred task reached through a HomeVideosCallback: it passes the saved Intent to the home
 * fragment's openVideoView, calls HomeFragment.showInterstitialAd on it, and then dismisses its
 * progressDialog. HomeVideosItemClickListener posts it after 1000 ms.
 */
package app.ui.fragment;

import android.content.Intent;

public final class HomeVideosDelayedOpenRunnable implements Runnable {

    public final HomeVideosCallback callback;

    public final Intent intent;

    public HomeVideosDelayedOpenRunnable(HomeVideosCallback homeVideosCallback, Intent intent) {
        this.callback = homeVideosCallback;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeVideosCallback homeVideosCallback = this.callback;
        homeVideosCallback.home.openVideoView(this.intent);
        HomeFragment.showInterstitialAd(homeVideosCallback.home);
        homeVideosCallback.home.progressDialog.dismiss();
    }
}
