/*
 * Handles a tap on a row of HomeFragment.downloadedItems by building a VideoViewActivity Intent
 * from that row's fields. A counter in the fragment's preferences picks the path: even counts post
 * an AdShowAndDismissRunnable after 1000 ms on the handler Utils.delayHandler returns, and odd
 * counts call openVideoView at once. Every tap then increments and saves the counter.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import app.adapter.DownloadAdapter;
import app.util.Utils;

public final class DownloadedItemClickListener implements DownloadAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public DownloadedItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(int i) {
        HomeFragment homeFragment = this.fragment;
        Intent intent = new Intent(homeFragment.getActivity(), VideoViewActivity.class);
        // Every extra is stored as a String through String.valueOf; position i must be a valid
        // index into downloadedItems.
        intent.putExtra("VideoID", String.valueOf(homeFragment.downloadedItems.get(i).videoId));
        intent.putExtra("VideoPath", String.valueOf(homeFragment.downloadedItems.get(i).videoPath));
        intent.putExtra("ImagePath", String.valueOf(homeFragment.downloadedItems.get(i).imagePath));
        intent.putExtra("VideoTitle", String.valueOf(homeFragment.downloadedItems.get(i).videoTitle));
        intent.putExtra("VideoView", String.valueOf(homeFragment.downloadedItems.get(i).viewCount));
        intent.putExtra("VideoDownload", String.valueOf(homeFragment.downloadedItems.get(i).downloadCount));
        intent.putExtra("Videoliked", String.valueOf(homeFragment.downloadedItems.get(i).likedCount));
        int i2 = homeFragment.preferences.getInt(null, 0);
        // Example: a stored 0 takes the delayed path and saves 1, and the next tap reads 1, opens
        // directly and saves 2.
        if (i2 % 2 == 0) {
            Utils.delayHandler(homeFragment.progressDialog).postDelayed(new AdShowAndDismissRunnable(homeFragment, intent), 1000L);
        } else {
            homeFragment.openVideoView(intent);
        }
        // At Integer.MAX_VALUE, which is odd, the increment wraps to Integer.MIN_VALUE, which is
        // even, so the alternation keeps going.
        int i3 = i2 + 1;
        SharedPreferences.Editor editor = homeFragment.preferences.edit();
        editor.putInt(null, i3);
        // apply updates the in-memory preferences right away, so the next tap reads the new count
        // even before the disk write ends.
        editor.apply();
    }
}
