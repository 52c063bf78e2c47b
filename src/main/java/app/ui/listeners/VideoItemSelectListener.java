package app.ui.listeners;

import android.content.Intent;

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
        VideoViewActivity videoViewActivity = this.videoViewActivity;
        Response response = this.response;
        Intent intent = new Intent(videoViewActivity, VideoViewActivity.class);
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        videoViewActivity.startActivity(intent);
    }
}
