/*
 * Deferred task reached through a HomeOpenHandler: it opens the saved Intent via the handler's
 * fragment, calls HomeFragment.showInterstitialAd on that fragment, then dismisses its
 * progressDialog. ItemClickOpenVideoWithDelay posts it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class DelayedOpenRunnable implements Runnable {

    public final HomeOpenHandler handler;

    public final Intent intent;

    public DelayedOpenRunnable(HomeOpenHandler homeOpenHandler, Intent intent) {
        this.handler = homeOpenHandler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeOpenHandler videoResponseHandler = this.handler;
        Intent intent = this.intent;
        videoResponseHandler.fragment.openVideoView(intent);
        HomeFragment.showInterstitialAd(videoResponseHandler.fragment);
        videoResponseHandler.fragment.progressDialog.dismiss();
    }
}
