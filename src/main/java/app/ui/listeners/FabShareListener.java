package app.ui.listeners;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

/**
 * Download button of the floating menu (mode 5): shares the saved video at once, else downloads it first.
 */
public class FabShareListener implements View.OnClickListener {
    public final VideoViewActivity videoViewActivity;
    public final FloatingActionMenu fabAssistantTemplate;
    public final int share;

    public FabShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu fabAssistantTemplate) {
        this(videoViewActivity, fabAssistantTemplate, 5);
    }

    FabShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu fabAssistantTemplate, int share) {
        this.videoViewActivity = videoViewActivity;
        this.fabAssistantTemplate = fabAssistantTemplate;
        this.share = share;
    }

    @Override
    public final void onClick(View view) {
        if (fabAssistantTemplate.isOpened()) {
            fabAssistantTemplate.close(true);
        }
        if (videoViewActivity.databaseHelper.isDownloaded(videoViewActivity.videoId)) {
            new VideoShareTask(videoViewActivity, share).run();
        } else {
            videoViewActivity.showAdAfterDelay(share);
        }
    }
}
