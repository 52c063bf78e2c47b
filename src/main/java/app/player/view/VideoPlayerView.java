package app.player.view;

import android.view.View;

/**
 * A player view and the listeners it calls from its back and fullscreen controls.
 */
public interface VideoPlayerView {

    interface OnBackListener {
        /** Returns whether the press was handled. */
        boolean onBack(View view, boolean notFullscreen);
    }

    interface OnScreenModeListener {
        /** 1 on entering fullscreen, 0 on leaving it. */
        void onScreenModeChanged(int mode);
    }
}
