/*
 * Handles a tap on a row of DownloadFragment.downloadItems by copying that row's fields into a
 * VideoViewActivity Intent. A counter in the fragment's preferences alternates the path: even
 * counts post DelayedAdRunnable after 1000 ms, and odd counts call openVideoView at once. The
 * counter is incremented and saved after every tap.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.adapter.DownloadAdapter;
import app.util.Utils;

public final class ListItemClickListener implements DownloadAdapter.OnItemClickListener {

    public final DownloadFragment fragment;

    public ListItemClickListener(DownloadFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onItemClick(int i) {
        DownloadFragment listFragment = this.fragment;
        Intent intent = new Intent(listFragment.getActivity(), VideoViewActivity.class);
        // Extras are all Strings via String.valueOf, with no VideoTag; i must be a valid index
        // into downloadItems.
        intent.putExtra("VideoID", String.valueOf(listFragment.downloadItems.get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(listFragment.downloadItems.get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(listFragment.downloadItems.get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(listFragment.downloadItems.get(i).videoTitle));
        intent.putExtra("VideoView", String.valueOf(listFragment.downloadItems.get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(listFragment.downloadItems.get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(listFragment.downloadItems.get(i).likedCount));
        int i2 = listFragment.preferences.getInt(null, 0);
        // Example: a stored 0 takes the delayed path and saves 1, and the next tap opens directly
        // and saves 2.
        if (i2 % 2 == 0) {
            Utils.delayHandler(listFragment.progressDialog).postDelayed(new DelayedAdRunnable(listFragment, intent), 1000L);
        } else {
            listFragment.openVideoView(intent);
        }
        // The odd MAX_VALUE wraps to the even MIN_VALUE, so overflow keeps the alternation.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = listFragment.preferences.edit();
        editor.putInt(null, i3);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }
}
