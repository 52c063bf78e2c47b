/*
 * Deferred task for a DownloadFragment: it passes the saved Intent to openVideoView, calls d on
 * interstitialAd with the fragment's activity when that field is non-null, and then dismisses
 * progressDialog. ListItemOpenListener posts it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class DelayedAdDismissRunnable implements Runnable {

    public final DownloadFragment fragment;

    public final Intent intent;

    public DelayedAdDismissRunnable(DownloadFragment listFragment, Intent intent) {
        this.fragment = listFragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        DownloadFragment listFragment = this.fragment;
        Intent intent = this.intent;
        listFragment.openVideoView(intent);
        i.c.b.c.a.z.a ad = listFragment.interstitialAd;
        if (ad != null) {
            ad.d(listFragment.getActivity());
        }
        listFragment.progressDialog.dismiss();
    }
}
