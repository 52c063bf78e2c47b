/*
 * Handles a tap on a video row for a HomeOpenHandler. It builds a VideoViewActivity Intent from
 * row i of the VideoResponse body in the Response captured at construction. The fragment's
 * preferences counter then decides: even values post DelayedOpenRunnable after 1000 ms on the
 * handler Utils.delayHandler returns, and odd values call openVideoView right away. Either way the
 * counter is incremented and saved.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.model.response.VideoResponse;
import app.adapter.VideoAdapter;
import app.util.Utils;
import retrofit2.Response;

public final class ItemClickOpenVideoWithDelay implements VideoAdapter.OnItemClickListener {

    public final HomeOpenHandler handler;

    public final Response response;

    public ItemClickOpenVideoWithDelay(HomeOpenHandler homeOpenHandler, Response response) {
        this.handler = homeOpenHandler;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        HomeOpenHandler videoResponseHandler = this.handler;
        // Taps always read this captured Response, even if the fragment has fetched newer data
        // since.
        Response response = this.response;
        Intent intent = new Intent(videoResponseHandler.fragment.getActivity(), VideoViewActivity.class);
        // Each value becomes a String via String.valueOf; i must be a valid index into
        // getVideoList().
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        int i2 = videoResponseHandler.fragment.preferences.getInt(null, 0);
        // Example: a stored 0 posts the delayed open and saves 1, and the next tap reads 1, opens
        // directly and saves 2.
        if (i2 % 2 == 0) {
            Utils.delayHandler(videoResponseHandler.fragment.progressDialog).postDelayed(new DelayedOpenRunnable(videoResponseHandler, intent), 1000L);
        } else {
            videoResponseHandler.fragment.openVideoView(intent);
        }
        // At Integer.MAX_VALUE, which is odd, the increment wraps to the even Integer.MIN_VALUE,
        // so the alternation keeps going.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = videoResponseHandler.fragment.preferences.edit();
        editor.putInt(null, i3);
        // apply updates memory immediately, so a quick second tap already reads the new count.
        editor.apply();
    }
}
