/*
 * Deferred task for a HomeFragment: it hands the saved Intent to openVideoView, calls d on the
 * fragment's interstitialAd with its activity if that field is set, then dismisses progressDialog.
 * DownloadedItemClickListener posts it one second after an even-count tap.
 */
package app.ui.fragment;

import android.content.Intent;

public final class AdShowAndDismissRunnable implements Runnable {

    public final HomeFragment fragment;

    public final Intent intent;

    public AdShowAndDismissRunnable(HomeFragment homeFragment, Intent intent) {
        this.fragment = homeFragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Intent intent = this.intent;
        homeFragment.openVideoView(intent);
        i.c.b.c.a.z.a ad = homeFragment.interstitialAd;
        if (ad != null) {
            ad.d(homeFragment.getActivity());
        }
        // The dialog is dismissed only after both calls, so it stays up until the video view has
        // been requested.
        homeFragment.progressDialog.dismiss();
    }
}
