/*
 * Runnable behind the video screen's share actions. On API 23 and later it first makes sure
 * write-storage permission is held, then ensures the "Hindi Video Status" folder exists and builds
 * a non-cancelable download dialog. If the database marks the video as downloaded, it shares the
 * saved mp4 according to share. Otherwise it starts a native ad load for the dialog, shows the
 * dialog and enqueues a DownloadTask whose listener receives the dialog's widgets and the share
 * mode. It ends by calling d on interstitialAd if set and dismissing the activity's
 * progressDialog.
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;
import com.liulishuo.okdownload.DownloadTask;

import i.c.b.c.f.a.at2;
import i.c.b.c.f.a.dd;
import i.c.b.c.f.a.hg;
import i.c.b.c.f.a.i1;
import i.c.b.c.f.a.i5;
import i.c.b.c.f.a.j1;
import i.c.b.c.f.a.ts2;
import i.c.b.c.f.a.ut2;
import i.c.b.c.f.a.x1;
import i.c.b.c.f.a.xt2;
import i.c.b.c.f.a.y1;
import i.c.b.c.f.a.zt2;

import java.io.File;

public final class VideoShareTask implements Runnable {
    public final VideoViewActivity videoViewActivity;
    // 1 = WhatsApp, 3 = Instagram, 4 = share chooser, 5 = share chooser with a "Download Complete" toast
    public final int share;

    public VideoShareTask(VideoViewActivity videoViewActivity, int share) {
        this.videoViewActivity = videoViewActivity;
        this.share = share;
    }

    @Override
    public final void run() {
        int apiLevel = Build.VERSION.SDK_INT;
        // Runtime permission checks exist only from API 23 (M) on; older devices grant storage
        // access at install time. Without the permission, this tap only asks for it: the user taps
        // again once it is granted.
        if (apiLevel >= Build.VERSION_CODES.M) {
            int hasWRITE_EXTERNAL_STORAGE = videoViewActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 identifies this request in the activity's permission-result
                // callback.
                ActivityCompat.requestPermissions(videoViewActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // The early return skips the dismissal at the end of run(), so the progress dialog
                // has to be dismissed here as well.
                videoViewActivity.progressDialog.dismiss();
                return;
            }
        }
        // All saved videos live in one folder directly under the external storage root. Creating
        // it here lets the download below write straight into it.
        File root = Environment.getExternalStorageDirectory();
        File myDir = new File(root, "Hindi Video Status");
        myDir.mkdirs();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The download dialog is built on every run, but it is only shown on the not-downloaded
        // path.
        Dialog dialog = new Dialog(videoViewActivity, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        // Because the dialog is not cancelable, Back cannot close it while it is showing.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dailoge);
        TextView percent = dialog.findViewById(R.id.txt_percent);
        TextView actionTitle = dialog.findViewById(R.id.txt_action_title);
        ProgressBar progressBar = dialog.findViewById(R.id.progressbarr);
        CardView cancelSend = dialog.findViewById(R.id.send);
        // The activity's container field is pointed at the dialog's native ad layout before any ad
        // load starts.
        videoViewActivity.container = dialog.findViewById(R.id.google_native_lay);

        // This chooses between sharing an already saved file now and downloading the file first.
        if (videoViewActivity.databaseHelper.isDownloaded(videoViewActivity.videoId)) {
            // When the video is downloaded, a share value other than 1, 3, 4 or 5 matches no
            // branch and nothing is shared, but the interstitial call and dismissal at the end
            // still run.
            if (share == 1) {
                PackageManager pm = videoViewActivity.getPackageManager();
                boolean app_installed = false;
                try {
                    // Presence of the package is tested by whether getPackageInfo throws
                    // NameNotFoundException.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException exception) {
                    app_installed = false;
                }

                if (!app_installed) {
                    Toast.makeText(videoViewActivity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                } else {
                    // This is the same name the download writes: the folder plus videoId plus
                    // "VID.mp4". For example, videoId 42 gives <root>/Hindi Video
                    // Status/42VID.mp4.
                    String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                    File file1 = new File(path);

                    // The authority is the package name, so it must match the app's declared
                    // FileProvider authority, or getUriForFile throws IllegalArgumentException.
                    Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("video/*");
                    waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Grants the receiving app read access to the content URI; without it, the
                    // target cannot open a FileProvider file.
                    waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                    // setPackage sends the intent straight to that one app, so no chooser is
                    // shown.
                    waIntent.setPackage("com.whatsapp");
                    videoViewActivity.startActivity(waIntent);
                }

            } else if (share == 3) {
                PackageManager pm = videoViewActivity.getPackageManager();
                boolean app_installed = false;
                try {
                    pm.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException exception) {
                    app_installed = false;

                }

                if (!app_installed) {
                    Toast.makeText(videoViewActivity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                } else {
                    String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                    File file1 = new File(path);

                    Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("video/*");
                    waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                    waIntent.setPackage("com.instagram.android");
                    videoViewActivity.startActivity(waIntent);
                }

            } else if (share == 4) {
                // Mode 4 builds the same send intent without a target package and wraps it in a
                // chooser titled "Share via", letting the user pick any app that accepts video.
                String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                File file1 = new File(path);

                Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                videoViewActivity.startActivity(Intent.createChooser(waIntent, "Share via"));

            } else if (share == 5) {
                // Mode 5 is mode 4 plus a "Download Complete" toast shown after the chooser
                // starts.
                String path = Environment.getExternalStorageDirectory().toString() + "/" + "Hindi Video Status" + "/" + videoViewActivity.videoId + "VID" + ".mp4";
                File file1 = new File(path);

                Uri imageUri = FileProvider.getUriForFile(videoViewActivity.getApplicationContext(), videoViewActivity.getPackageName(), file1);

                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("video/*");
                waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                waIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + videoViewActivity.getPackageName());
                videoViewActivity.startActivity(Intent.createChooser(waIntent, "Share via"));

                Toast.makeText(videoViewActivity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Not downloaded yet: a native ad is requested for the dialog, and the video then
            // downloads while the dialog is showing.
            String adUnitId = videoViewActivity.getString(R.string.google_native);
            i.c.b.b.l1.e.j(videoViewActivity, "context cannot be null");
            xt2 clientFactory = zt2.j.b;
            dd adapterCreator = new dd();
            // Each registration on this builder sits in its own try block. A RemoteException from
            // one is passed to K2 with a message, and the remaining steps still run.
            i.c.b.c.f.a.p_2 loaderBuilder = (i.c.b.c.f.a.p_2) new ut2(clientFactory, videoViewActivity, adUnitId, adapterCreator).d(videoViewActivity, false);
            VideoNativeAdListener nativeAdListener = new VideoNativeAdListener(videoViewActivity);
            try {
                loaderBuilder.W2(new hg(nativeAdListener));
            } catch (RemoteException e) {
                i.c.b.c.c.k.a.K2("Failed to add google native ad listener", e);
            }
            VideoAdListener adListener = new VideoAdListener(videoViewActivity);
            try {
                loaderBuilder.G1(new ts2(adListener));
            } catch (RemoteException e) {
                i.c.b.c.c.k.a.K2("Failed to set AdListener.", e);
            }
            i.c.b.c.a.v.d.a nativeAdOptionsBuilder = new i.c.b.c.a.v.d.a();
            i.c.b.c.a.v.d nativeAdOptions = new i.c.b.c.a.v.d(nativeAdOptionsBuilder);
            try {
                loaderBuilder.A3(new i5(nativeAdOptions));
            } catch (RemoteException e) {
                i.c.b.c.c.k.a.K2("Failed to specify native ad options", e);
            }
            i.c.b.c.a.e adLoader;
            try {
                i.c.b.c.f.a.m_2 loaderService = loaderBuilder.b();
                at2 requestParcelFactory = at2.a;
                adLoader = new i.c.b.c.a.e(videoViewActivity, loaderService, requestParcelFactory);
            } catch (RemoteException e) {
                // If building fails, the loader is made from an x1 over an empty y1 instead, so
                // adLoader is set on both paths before the load call below.
                i.c.b.c.c.k.a.x2("Failed to build AdLoader.", e);
                y1 emptyLoader = new y1();
                x1 fallbackService = new x1(emptyLoader);
                at2 requestParcelFactory = at2.a;
                adLoader = new i.c.b.c.a.e(videoViewActivity, fallbackService, requestParcelFactory);
            }
            i1 requestBuilder = new i1();
            // One fixed string is added to the request builder's d list before the request is
            // built.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j1 adRequest = new j1(requestBuilder);
            try {
                // A RemoteException here is passed to x2 and does not stop the method. The dialog
                // is shown and the download enqueued whether or not an ad arrives.
                adLoader.c.f1(adLoader.a.a(adLoader.b, adRequest), 3);
            } catch (RemoteException e) {
                i.c.b.c.c.k.a.x2("Failed to load ads.", e);
            }

            dialog.show();

            // This is the same folder as above, handed to the task as a file URI. The name videoId
            // + "VID.mp4" is exactly what the share branches look for.
            File mediaStorageDir1 = new File(Environment.getExternalStorageDirectory() + "/Hindi Video Status");
            String videoUrl = videoViewActivity.videoPath;
            Uri directoryUri = Uri.fromFile(mediaStorageDir1);
            String fileName = videoViewActivity.videoId + "VID.mp4";
            // Priority 0 and the builder's default buffer sizes and sync interval are used. With
            // true and 16, okdownload delivers callbacks on the UI thread at least 16 ms apart.
            // There are no extra headers, the file name is fixed, and no Wi-Fi is required.
            DownloadTask downloadTask = new DownloadTask(videoUrl, directoryUri, 0,
                    DownloadTask.Builder.DEFAULT_READ_BUFFER_SIZE, DownloadTask.Builder.DEFAULT_FLUSH_BUFFER_SIZE,
                    DownloadTask.Builder.DEFAULT_SYNC_BUFFER_SIZE, DownloadTask.Builder.DEFAULT_SYNC_BUFFER_INTERVAL_MILLIS,
                    true, 16, null, fileName, false, false, null, null, null);

            // enqueue returns at once. Progress and completion go to VideoDownloadListener, which
            // is given the progress bar, the text views, the card, the dialog and the share mode.
            downloadTask.enqueue(new VideoDownloadListener(videoViewActivity, progressBar, percent, actionTitle, cancelSend, dialog, share));
        }

        // Runs on every path past the permission check, including the share modes and the
        // missing-app toasts.
        if (videoViewActivity.interstitialAd != null) {
            videoViewActivity.interstitialAd.d(videoViewActivity);
        }
        // The progress dialog is dismissed on every path past the permission check; the early
        // return above dismisses it itself.
        videoViewActivity.progressDialog.dismiss();
    }
}
