package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Full-screen callback of the player's interstitial: once dismissed, the next one is loaded.
 */
public final class InterstitialContentCallback extends i.c.b.c.a.k_2 {
    public final VideoViewActivity videoViewActivity;

    public InterstitialContentCallback(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }

    @Override
    public final void a() {
        videoViewActivity.loadInterstitialAd();
    }
}
