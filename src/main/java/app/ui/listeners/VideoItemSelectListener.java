/*
 * Opens a tapped related video through SearchVideoClickListener.open, indexing the kept response's
 * video list by the tapped position.
 */
package app.ui.listeners;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.adapter.VideoAdapter;
import app.model.response.VideoResponse;
import retrofit2.Response;

/**
 * Tap handler for the player's related list: opens the tapped video in a new VideoViewActivity.
 */
public final class VideoItemSelectListener implements VideoAdapter.OnItemClickListener {
    public final VideoViewActivity videoViewActivity;
    public final Response response;

    public VideoItemSelectListener(VideoViewActivity videoViewActivity, Response response) {
        this.videoViewActivity = videoViewActivity;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        // The response is untyped, so its body is cast to VideoResponse; a body of another type
        // would throw ClassCastException.
        SearchVideoClickListener.open(videoViewActivity, ((VideoResponse) response.body()).getVideoList().get(i));
    }
}
