/*
 * Handles a tap on a video row for a HomeResponseCallback. It reads row i from the VideoResponse
 * body of the Response captured at construction, copies that row's fields into a VideoViewActivity
 * Intent, and uses a counter in the home fragment's preferences to choose the path. Even counts
 * post HomeResponseDelayedOpenRunnable after 1000 ms, and odd counts open at once. Each tap then
 * saves count plus one.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.model.response.VideoResponse;
import app.adapter.VideoAdapter;
import app.util.Utils;
import retrofit2.Response;

public final class HomeResponseItemClickListener implements VideoAdapter.OnItemClickListener {

    public final HomeResponseCallback callback;

    public final Response response;

    public HomeResponseItemClickListener(HomeResponseCallback homeResponseCallback, Response response) {
        this.callback = homeResponseCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        HomeResponseCallback homeResponseCallback = this.callback;
        // The Response is fixed when the listener is built, so taps always index that response's
        // list, even if newer data arrives later.
        Response response = this.response;
        Intent intent = new Intent(homeResponseCallback.home.getActivity(), VideoViewActivity.class);
        // body() is cast to VideoResponse on every line; i must be a valid index into
        // getVideoList().
        intent.putExtra("VideoID", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videoTitle));
        // Unlike the downloaded-item listeners, this one also passes VideoTag.
        intent.putExtra("VideoTag", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).videotag));
        intent.putExtra("VideoView", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(((VideoResponse) response.body()).getVideoList().get(i).likedCount));
        int i2 = homeResponseCallback.home.preferences.getInt(null, 0);
        // Example: a stored 4 posts the delayed open and saves 5, and the next tap opens directly
        // and saves 6.
        if (i2 % 2 == 0) {
            Utils.delayHandler(homeResponseCallback.home.progressDialog).postDelayed(new HomeResponseDelayedOpenRunnable(homeResponseCallback, intent), 1000L);
        } else {
            homeResponseCallback.home.openVideoView(intent);
        }
        // Overflow stays harmless: the odd MAX_VALUE wraps to the even MIN_VALUE, and the
        // alternation continues.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = homeResponseCallback.home.preferences.edit();
        editor.putInt(null, i3);
        // apply commits in memory at once and writes to disk in the background.
        editor.apply();
    }
}
