/*
 * Handles a tap on a video row for a StatusOpenHandler. It fills a VideoViewActivity Intent from
 * row i of the VideoResponse body in the Response captured at construction, then reads a counter
 * from the fragment's preferences. Even values post StatusAdDismissRunnable after 1000 ms, and odd
 * values call openVideoView at once. Every tap then saves the incremented counter.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.model.response.VideoResponse;
import app.adapter.VideoAdapter;
import app.util.Utils;
import retrofit2.Response;

public final class StatusOpenItemClickListener implements VideoAdapter.OnItemClickListener {

    public final StatusOpenHandler handler;

    public final Response response;

    public StatusOpenItemClickListener(StatusOpenHandler statusOpenHandler, Response response) {
        this.handler = statusOpenHandler;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        StatusOpenHandler videoOpenHandler = this.handler;
        // Taps index this captured Response, even if newer results arrive later.
        Response response = this.response;
        Intent intent = new Intent(videoOpenHandler.fragment.getActivity(), VideoViewActivity.class);
        // Each field goes through String.valueOf; i must be a valid index into getVideoList().
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        int i2 = videoOpenHandler.fragment.preferences.getInt(null, 0);
        // Example: a stored 8 takes the delayed path and saves 9, and the next tap opens directly
        // and saves 10.
        if (i2 % 2 == 0) {
            Utils.delayHandler(videoOpenHandler.fragment.progressDialog).postDelayed(new StatusAdDismissRunnable(videoOpenHandler, intent), 1000L);
        } else {
            videoOpenHandler.fragment.openVideoView(intent);
        }
        // The odd MAX_VALUE overflows to the even MIN_VALUE, keeping the alternation.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = videoOpenHandler.fragment.preferences.edit();
        editor.putInt(null, i3);
        // apply updates the in-memory count right away and writes to disk in the background.
        editor.apply();
    }
}
