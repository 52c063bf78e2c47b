/*
 * Handles the Instagram share button on the video screen. It first closes the floating menu if it
 * is open. If the database marks the current video as downloaded and Instagram is installed, it
 * sends the saved mp4 to Instagram through a FileProvider URI; if Instagram is missing, it shows a
 * toast. If the video is not downloaded, it calls showAdAfterDelay(3) instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;

public final class VideoInstagramShareListener implements View.OnClickListener {
    public final VideoViewActivity videoViewActivity;
    public final FloatingActionMenu floatingMenu;

    public VideoInstagramShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu floatingMenu) {
        this.videoViewActivity = videoViewActivity;
        this.floatingMenu = floatingMenu;
    }

    @Override
    public final void onClick(View view) {
        if (floatingMenu.isOpened()) {
            floatingMenu.close(true);
        }

        if (videoViewActivity.databaseHelper.isDownloaded(String.valueOf(videoViewActivity.videoId))) {
            PackageManager pm = videoViewActivity.getPackageManager();
            boolean app_installed;
            try {
                // Installation is detected by whether getPackageInfo throws NameNotFoundException;
                // the returned info itself is not used.
                pm.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException exception) {
                app_installed = false;

            }

            if (!app_installed) {
                Toast.makeText(videoViewActivity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            } else {
                // This must match the name the download writes: the external storage root, the
                // "Hindi Video Status" folder, then videoId plus "VID.mp4". For example, videoId
                // 42 gives <root>/Hindi Video Status/42VID.mp4.
                String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                File file1 = new File(path);

                // The package name is passed as the authority, so the app's FileProvider must be
                // declared with that authority, or getUriForFile throws IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                waIntent.setPackage("com.instagram.android");
                videoViewActivity.startActivity(waIntent);
            }
        } else {
            videoViewActivity.showAdAfterDelay(3);
        }
    }
}
