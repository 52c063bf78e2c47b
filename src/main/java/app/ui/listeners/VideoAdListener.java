package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Ad listener of the download dialog's native ad; a failed load is ignored.
 */
public final class VideoAdListener extends i.c.b.c.a.c {
    public final VideoViewActivity videoViewActivity;

    public VideoAdListener(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }
}
