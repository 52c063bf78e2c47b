/*
 * Turns a tapped search result into a player launch. The listener keeps the search response, and
 * on a tap it picks the video at the tapped position and passes it to open, which
 * VideoItemSelectListener also uses.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.i.love.india.hindivideostatus.activity.MainActivity;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.adapter.VideoAdapter;
import app.model.response.SimpleVideoResponse;
import app.model.response.VideoResponse;
import retrofit2.Response;

/**
 * A search result tap: opens the tapped video in the player.
 */
public final class SearchVideoClickListener implements VideoAdapter.OnItemClickListener {
    public final MainActivity mainActivity;
    /**
     * The whole response is kept so that a tap can index its video list by position.
     */
    public final Response<SimpleVideoResponse> response;

    public SearchVideoClickListener(MainActivity mainActivity, Response<SimpleVideoResponse> response) {
        this.mainActivity = mainActivity;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        open(mainActivity, response.body().getVideos().get(i));
    }

    /**
     * Starts the player for a video with the extras every list puts.
     */
    public static void open(Activity activity, VideoResponse.VideoItem video) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        // Each value goes through String.valueOf, so every extra is a string and a null field
        // arrives as the text "null" rather than as a missing extra.
        intent.putExtra("VideoID", String.valueOf(video.videoId));
        intent.putExtra("VideoPath", String.valueOf(video.videoPath));
        intent.putExtra("ImagePath", String.valueOf(video.imagePath));
        intent.putExtra("VideoTitle", String.valueOf(video.videoTitle));
        intent.putExtra("VideoTag", String.valueOf(video.videotag));
        intent.putExtra("VideoView", String.valueOf(video.viewCount));
        intent.putExtra("VideoDownload", String.valueOf(video.downloadCount));
        intent.putExtra("Videoliked", String.valueOf(video.likedCount));
        activity.startActivity(intent);
    }
}
