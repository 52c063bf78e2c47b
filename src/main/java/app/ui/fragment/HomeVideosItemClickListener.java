/*
 * Handles a tap on a video row for a HomeVideosCallback. Row i comes from the VideoResponse body
 * of the Response captured when the listener was built, and its fields fill a VideoViewActivity
 * Intent. A counter in the home fragment's preferences alternates the path: even counts post
 * HomeVideosDelayedOpenRunnable after one second, and odd counts call openVideoView immediately.
 * Each tap then stores the incremented counter.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.model.response.VideoResponse;
import app.adapter.VideoAdapter;
import app.util.Utils;
import retrofit2.Response;

public final class HomeVideosItemClickListener implements VideoAdapter.OnItemClickListener {

    public final HomeVideosCallback callback;

    public final Response response;

    public HomeVideosItemClickListener(HomeVideosCallback homeVideosCallback, Response response) {
        this.callback = homeVideosCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        HomeVideosCallback homeVideosCallback = this.callback;
        // The Response is the one captured at construction, not a later one.
        Response response = this.response;
        Intent intent = new Intent(homeVideosCallback.home.getActivity(), VideoViewActivity.class);
        // Every extra goes through String.valueOf; i must be a valid index into getVideoList().
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        int i2 = homeVideosCallback.home.preferences.getInt(null, 0);
        // Example: a stored 2 posts the delayed open and saves 3, and the next tap opens directly
        // and saves 4.
        if (i2 % 2 == 0) {
            Utils.delayHandler(homeVideosCallback.home.progressDialog).postDelayed(new HomeVideosDelayedOpenRunnable(homeVideosCallback, intent), 1000L);
        } else {
            homeVideosCallback.home.openVideoView(intent);
        }
        // The odd MAX_VALUE wraps to the even MIN_VALUE, so the alternation survives overflow.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = homeVideosCallback.home.preferences.edit();
        editor.putInt(null, i3);
        // apply makes the new count visible in memory at once, ahead of the background disk write.
        editor.apply();
    }
}
