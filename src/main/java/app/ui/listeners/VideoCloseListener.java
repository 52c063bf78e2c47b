package app.ui.listeners;

import android.view.View;

import app.player.view.VideoPlayerView;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Back handler for the player. It finishes the activity only when notFullscreen is true.
 */
public final class VideoCloseListener implements VideoPlayerView.OnBackListener {
    public final VideoViewActivity videoViewActivity;

    public VideoCloseListener(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }

    @Override
    public final boolean onBack(View view, boolean notFullscreen) {
        if (notFullscreen) {
            videoViewActivity.finish();
        }
        // Always false, whatever notFullscreen is.
        return false;
    }
}
