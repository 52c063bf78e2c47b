package app.player.view;

import android.view.View;

/**
 * A player view and the listeners it calls from its back and fullscreen controls.
 */
public interface VideoPlayerView {

    interface OnBackListener {
        /** bl is true when the player is not in fullscreen; returns whether the press was handled. */
        boolean onBack(View view, boolean bl);
    }

    interface OnScreenModeListener {
        /** 1 on entering fullscreen, 0 on leaving it. */
        void onScreenModeChanged(int mode);
    }
}
