/*
 * Reacts to the player's screen-mode callback by toggling the window's FLAG_LAYOUT_NO_LIMITS flag
 * and the share layout's visibility. In mode 0 the flag is cleared and shareLayout is shown; in
 * mode 1 the flag is added and shareLayout is hidden (GONE). Any other mode leaves both unchanged.
 */
package app.ui.listeners;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.player.view.VideoPlayerView;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

public final class VideoFullscreenListener implements VideoPlayerView.OnScreenModeListener {
    public final VideoViewActivity videoViewActivity;

    public VideoFullscreenListener(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }

    @Override
    public final void onScreenModeChanged(int mode) {
        if (mode == 0) {
            WindowManager.LayoutParams attrs = videoViewActivity.getWindow().getAttributes();
            Window w = videoViewActivity.getWindow();
            // This writes the window's current attributes back unchanged before the flag itself is
            // changed on the next line.
            w.setAttributes(attrs);
            w.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            videoViewActivity.shareLayout.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            WindowManager.LayoutParams attrs = videoViewActivity.getWindow().getAttributes();
            Window w = videoViewActivity.getWindow();
            w.setAttributes(attrs);
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            videoViewActivity.shareLayout.setVisibility(View.GONE);
        } }
}
