package app.ui.listeners;

import android.view.View;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Puts a delivered native ad view into the download dialog's ad container.
 */
public final class VideoNativeAdListener implements i.c.b.c.f.a.hg.a {
    public final VideoViewActivity videoViewActivity;

    public VideoNativeAdListener(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }

    @Override
    public final void a(View adView) {
        videoViewActivity.container.removeAllViews();
        videoViewActivity.container.addView(adView);
    }
}
