/*
 * Deferred task reached through a HomeDismissHandler: it passes the saved Intent to the handler
 * fragment's openVideoView, calls HomeFragment.showInterstitialAd on the same fragment, and then
 * dismisses that fragment's progressDialog, in that order.
 */
package app.ui.fragment;

import android.content.Intent;

public final class DismissAndOpenTask implements Runnable {

    public final HomeDismissHandler handler;

    public final Intent intent;

    public DismissAndOpenTask(HomeDismissHandler homeDismissHandler, Intent intent) {
        this.handler = homeDismissHandler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeDismissHandler interstitialDismissHandler = this.handler;
        Intent intent = this.intent;
        interstitialDismissHandler.fragment.openVideoView(intent);
        HomeFragment.showInterstitialAd(interstitialDismissHandler.fragment);
        interstitialDismissHandler.fragment.progressDialog.dismiss();
    }
}
