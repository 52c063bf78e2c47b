/*
 * Toggles the like state of the current video. If the database already holds a like, the icon
 * switches to the unselected drawable and the like is removed. Otherwise the like is stored with
 * the video's path, image path, counts and title, and the icon switches to selected.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

public final class VideoLikeToggleListener implements View.OnClickListener {
    public final VideoViewActivity videoViewActivity;

    public VideoLikeToggleListener(VideoViewActivity videoViewActivity) {
        this.videoViewActivity = videoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (videoViewActivity.databaseHelper.isLiked(videoViewActivity.videoId)) {
            videoViewActivity.likeImage.setImageDrawable(videoViewActivity.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
            videoViewActivity.databaseHelper.removeLike(videoViewActivity.videoId);
        } else {
            // The counts and title saved are the activity's field values at the moment of the tap;
            // they are not re-read from anywhere.
            videoViewActivity.databaseHelper.addLike(videoViewActivity.videoId, videoViewActivity.videoPath, videoViewActivity.imagePath, videoViewActivity.viewCount, videoViewActivity.downloadCount, videoViewActivity.likedCount, videoViewActivity.videoTitle);
            videoViewActivity.likeImage.setImageDrawable(videoViewActivity.getResources().getDrawable(R.drawable.ic_icon_like_selected));
        }
    }
}
