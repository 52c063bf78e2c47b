/*
 * Handles the WhatsApp share button on the video screen. It first closes the floating menu if it
 * is open. If the database marks the video as downloaded and WhatsApp is installed, it sends the
 * saved mp4 through a FileProvider URI with read access granted; if WhatsApp is missing, it shows
 * a toast. If the video is not downloaded, it calls showAdAfterDelay(1) and shows the progress
 * dialog.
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

public final class VideoWhatsAppShareListener implements View.OnClickListener {
    public final VideoViewActivity videoViewActivity;
    public final FloatingActionMenu floatingMenu;

    public VideoWhatsAppShareListener(VideoViewActivity videoViewActivity, FloatingActionMenu floatingMenu) {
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
                // the returned info is discarded.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException exception) {
                app_installed = false;
            }

            if (app_installed) {
                // This matches the file name VideoShareTask downloads to: the folder plus videoId
                // plus "VID.mp4". For example, videoId 7 gives <root>/Hindi Video Status/7VID.mp4.
                String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                File file1 = new File(path);

                // The authority is the package name, so the app's FileProvider must be declared
                // with it, or getUriForFile throws IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Without this read grant, the receiving app could not open the content URI that
                // points into this app's files.
                waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                waIntent.setPackage("com.whatsapp");
                videoViewActivity.startActivity(waIntent);
            } else {
                Toast.makeText(videoViewActivity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            videoViewActivity.showAdAfterDelay(1);
            // progressDialog is the same field that VideoShareTask.run() dismisses when it
            // finishes or when it stops to request storage permission.
            videoViewActivity.progressDialog.show();
        }
    }
}
