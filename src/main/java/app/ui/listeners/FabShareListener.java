/*
 * Closes the floating menu, then checks the activity's database for the current video id to pick a
 * path. The share mode is passed unchanged to whichever path runs.
 */
package app.ui.listeners;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Download button of the floating menu (mode 5): shares the saved video at once, else downloads it first.
 */
public class FabShareListener implements View.OnClickListener {
    public final VideoViewActivity videoViewActivity;
    public final FloatingActionMenu floatingMenu;
    public final int share;

    public FabShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu floatingMenu) {
        this(videoViewActivity, floatingMenu, 5);
    }

    /**
     * Package-private, so only code in this package can pick a mode other than 5.
     */
    FabShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu floatingMenu, int share) {
        this.videoViewActivity = videoViewActivity;
        this.floatingMenu = floatingMenu;
        this.share = share;
    }

    @Override
    public final void onClick(View view) {
        if (floatingMenu.isOpened()) {
            floatingMenu.close(true);
        }
        // A video already recorded as downloaded is shared at once; otherwise the mode goes to
        // showAdAfterDelay.
        if (videoViewActivity.databaseHelper.isDownloaded(videoViewActivity.videoId)) {
            new VideoShareTask(videoViewActivity, share).run();
        } else {
            videoViewActivity.showAdAfterDelay(share);
        }
    }
}
