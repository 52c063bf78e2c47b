/*
 * Hosts a platform VideoView that fills the frame, with two semi-transparent text controls laid
 * over it in the top-start and bottom-end corners. The fullscreen flag is the only state the
 * controls share: Full flips it and reports the new mode, and Back asks backListener first and
 * drops out of fullscreen only when the listener returns false.
 */
package com.i.love.india.hindivideostatus.exoplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.player.source.VideoSource;
import app.player.view.VideoPlayerView;

/**
 * Plays a VideoSource's uri through the platform VideoView, with a Back and a Full control over it.
 */
public class ExoVideoView extends FrameLayout implements VideoPlayerView {
    public final VideoView videoView;
    public final TextView backControl;
    public final TextView fullscreenControl;
    /**
     * Stored by setPortrait but read nowhere in this class.
     */
    public boolean portrait;
    public boolean fullscreen;
    /**
     * Both listeners must be set before either control is clicked; the click handlers call them
     * without a null check.
     */
    public OnBackListener backListener;
    public OnScreenModeListener orientationListener;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // Added first, so the controls added after it are drawn on top of the video.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backControl = addControl(context, "Back", Gravity.TOP | Gravity.START);
        backControl.setOnClickListener(view -> {
            // The listener gets true when not in fullscreen; unhandled in fullscreen leaves it.
            if (!backListener.onBack(view, !fullscreen) && fullscreen) {
                setFullscreen(false);
            }
        });
        fullscreenControl = addControl(context, "Full", Gravity.BOTTOM | Gravity.END);
        fullscreenControl.setOnClickListener(view -> setFullscreen(!fullscreen));
    }

    private TextView addControl(Context context, String text, int gravity) {
        TextView control = new TextView(context);
        control.setText(text);
        control.setTextColor(Color.WHITE);
        // ARGB with alpha 0x80, about half-transparent black; the padding values are in pixels.
        control.setBackgroundColor(0x80000000);
        control.setPadding(24, 12, 24, 12);
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return control;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        // Reports 1 for fullscreen and 0 otherwise, even when the mode did not change.
        orientationListener.onScreenModeChanged(fullscreen ? 1 : 0);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    public void setOrientationListener(OnScreenModeListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    public void play(VideoSource source, boolean autoPlay) {
        // When autoPlay is false only the uri is set; nothing in this class starts playback later.
        videoView.setVideoURI(source.uri);
        if (autoPlay) {
            videoView.start();
        }
    }

    /** Stops playback; VideoView.stopPlayback does nothing once stopped, so a second call is harmless. */
    public void releasePlayer() {
        videoView.stopPlayback();
    }
}
