/*
 * Deferred task reached through a StatusDismissHandler: it calls the fragment's openVideoView with
 * the saved Intent and then dismisses progressDialog, with no ad call in between.
 * StatusItemClickListener posts it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class StatusDismissOpenRunnable implements Runnable {

    public final StatusDismissHandler handler;

    public final Intent intent;

    public StatusDismissOpenRunnable(StatusDismissHandler statusDismissHandler, Intent intent) {
        this.handler = statusDismissHandler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        StatusDismissHandler interstitialDismissHandler = this.handler;
        Intent intent = this.intent;
        interstitialDismissHandler.fragment.openVideoView(intent);
        interstitialDismissHandler.fragment.progressDialog.dismiss();
    }
}
