/*
 * Deferred task reached through a StatusOpenHandler: it passes the saved Intent to the handler
 * fragment's openVideoView, calls d on that HomeFragment's interstitialAd with its activity when
 * the field is non-null, and then dismisses progressDialog. StatusOpenItemClickListener posts it
 * after 1000 ms.
 */
package app.ui.fragment;

import android.content.Intent;

public final class StatusAdDismissRunnable implements Runnable {

    public final StatusOpenHandler handler;

    public final Intent intent;

    public StatusAdDismissRunnable(StatusOpenHandler statusOpenHandler, Intent intent) {
        this.handler = statusOpenHandler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        StatusOpenHandler videoOpenHandler = this.handler;
        Intent intent = this.intent;
        videoOpenHandler.fragment.openVideoView(intent);
        HomeFragment statusFragment = videoOpenHandler.fragment;
        i.c.b.c.a.z.a ad = statusFragment.interstitialAd;
        if (ad != null) {
            ad.d(statusFragment.getActivity());
        }
        // Dismissal comes last, after both calls.
        videoOpenHandler.fragment.progressDialog.dismiss();
    }
}
