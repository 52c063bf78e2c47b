/*
 * Deferred task for a DownloadFragment: it calls openVideoView with the saved Intent, then calls d
 * on interstitialAd with the fragment's activity if that field is non-null, then dismisses
 * progressDialog. ListItemClickListener schedules it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class DelayedAdRunnable implements Runnable {

    public final DownloadFragment fragment;

    public final Intent intent;

    public DelayedAdRunnable(DownloadFragment listFragment, Intent intent) {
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
