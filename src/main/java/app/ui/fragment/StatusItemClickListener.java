/*
 * Handles a tap on a video row for a StatusDismissHandler. Row i of the VideoResponse body, taken
 * from the Response captured at construction, fills a VideoViewActivity Intent. A counter in the
 * fragment's preferences alternates the path: even counts post StatusDismissOpenRunnable after
 * 1000 ms on the handler from Utils.delayHandler, and odd counts call openVideoView immediately.
 * Each tap then stores the counter plus one.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.model.response.VideoResponse;
import app.adapter.VideoAdapter;
import app.util.Utils;
import retrofit2.Response;

public final class StatusItemClickListener implements VideoAdapter.OnItemClickListener {

    public final StatusDismissHandler handler;

    public final Response response;

    public StatusItemClickListener(StatusDismissHandler statusDismissHandler, Response response) {
        this.handler = statusDismissHandler;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        StatusDismissHandler interstitialDismissHandler = this.handler;
        // The captured Response is used for every tap, not any newer data.
        Response response = this.response;
        Intent intent = new Intent(interstitialDismissHandler.fragment.getActivity(), VideoViewActivity.class);
        // body() is cast to VideoResponse for each extra; i must be a valid index into
        // getVideoList().
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        int i2 = interstitialDismissHandler.fragment.preferences.getInt(null, 0);
        // Example: a stored 0 posts the delayed open and saves 1, and the next tap reads 1, opens
        // directly and saves 2.
        if (i2 % 2 == 0) {
            Utils.delayHandler(interstitialDismissHandler.fragment.progressDialog).postDelayed(new StatusDismissOpenRunnable(interstitialDismissHandler, intent), 1000L);
        } else {
            interstitialDismissHandler.fragment.openVideoView(intent);
        }
        // The odd Integer.MAX_VALUE wraps to the even Integer.MIN_VALUE, so the alternation
        // continues past overflow.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = interstitialDismissHandler.fragment.preferences.edit();
        editor.putInt(null, i3);
        // apply changes memory at once and writes to disk in the background.
        editor.apply();
    }
}
