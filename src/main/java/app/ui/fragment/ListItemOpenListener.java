/*
 * Handles a tap on a row of DownloadFragment.downloadItems by copying the row into a
 * VideoViewActivity Intent, then alternating on a counter in the fragment's preferences. Even
 * counts post DelayedAdDismissRunnable one second later on the handler from Utils.delayHandler,
 * and odd counts call openVideoView directly. The counter is incremented and stored after every
 * tap.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.adapter.DownloadAdapter;
import app.util.Utils;

public final class ListItemOpenListener implements DownloadAdapter.OnItemClickListener {

    public final DownloadFragment fragment;

    public ListItemOpenListener(DownloadFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onItemClick(int i) {
        DownloadFragment listFragment = this.fragment;
        Intent intent = new Intent(listFragment.getActivity(), VideoViewActivity.class);
        // All extras are String.valueOf forms of the row's fields; i must be a valid index into
        // downloadItems.
        intent.putExtra("VideoID", String.valueOf(listFragment.downloadItems.get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(listFragment.downloadItems.get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(listFragment.downloadItems.get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(listFragment.downloadItems.get(i).videoTitle));
        intent.putExtra("VideoView", String.valueOf(listFragment.downloadItems.get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(listFragment.downloadItems.get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(listFragment.downloadItems.get(i).likedCount));
        int i2 = listFragment.preferences.getInt(null, 0);
        // Example: a stored 6 posts the delayed open and saves 7, and the next tap opens directly
        // and saves 8.
        if (i2 % 2 == 0) {
            Utils.delayHandler(listFragment.progressDialog).postDelayed(new DelayedAdDismissRunnable(listFragment, intent), 1000L);
        } else {
            listFragment.openVideoView(intent);
        }
        // Wrapping from the odd MAX_VALUE to the even MIN_VALUE keeps the even and odd
        // alternation.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = listFragment.preferences.edit();
        editor.putInt(null, i3);
        // apply commits in memory first, so the next tap already reads the new count.
        editor.apply();
    }
}
