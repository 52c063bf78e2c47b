/*
 * Runs the player's share and download buttons against a fixed external storage folder, the stub
 * server and the database. A video counts as saved when both its file and a download row exist, as
 * openSaved makes them; unsaved videos go through a one-second progress dialog and then a download
 * dialog, which downloadDialog picks out. Each test checks the intent that leaves the app, the
 * toast, the stored row and the file on disk.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.db.DatabaseHelper;

/** The floating menu's WhatsApp, Instagram, share and download buttons. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {
    DatabaseHelper db;
    File saved;

    @Before
    public void setUp() {
        // The okdownload provider is set up before each test, ahead of any download.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // As on a device: one fixed external storage (FileProvider keeps the root it first saw)
        // that reports free space (okdownload checks it before writing).
        File storage = new File("target/external-storage").getAbsoluteFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Registered with the same block count as total, free and available, so the space check
        // passes.
        ShadowStatFs.registerStats(storage, 100000, 100000, 100000);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Where the app keeps video 3: a Hindi Video Status folder, with the id followed by
        // VID.mp4.
        saved = new File(storage, "Hindi Video Status/3VID.mp4");
        // The storage folder lasts between tests, so a file left by an earlier one is removed
        // first.
        saved.delete();
    }

    VideoViewActivity openSaved() throws Exception {
        saved.getParentFile().mkdirs();
        // Any content will do here; these tests never read it back.
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        db.addDownload("3", "http://x/3.mp4", "img", "8900", "640", "1200", "Happy Birthday Wishes");
        return PlayerTest.open("http://x/3.mp4");
    }

    static void shared(Intent send, String pkg) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // pkg is null for the chooser's inner intent, which targets no package.
        assertEquals(pkg, send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content uri under the app's provider authority, named after the
        // saved file.
        assertEquals("content://com.i.love.india.hindivideostatus/videos/3VID.mp4", stream.toString());
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Adds the package to Robolectric's package manager under that name only.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The download dialog (layout_dailoge), shown after the progress dialog. */
    static Dialog downloadDialog() {
        // Index 1 because the progress dialog is the first dialog shown; the txt_percent check
        // confirms the pick.
        Dialog dialog = ShadowDialog.getShownDialogs().get(1);
        assertTrue(dialog.findViewById(R.id.txt_percent) != null);
        return dialog;
    }

    @Test
    public void whatsAppAndInstagramShareTheSavedFileByPackageOrAskToInstall() throws Exception {
        VideoViewActivity player = openSaved();
        player.findViewById(R.id.whatsapp_share).performClick();
        // Messages are matched exactly as the app writes them, including its spelling.
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.instagram_share).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp");
        install("com.instagram.android");
        player.findViewById(R.id.whatsapp_share).performClick();
        Intent whatsApp = shadowOf(player).getNextStartedActivity();
        shared(whatsApp, "com.whatsapp");
        // The WhatsApp intent must also grant read access to the content uri.
        assertTrue((whatsApp.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        player.findViewById(R.id.instagram_share).performClick();
        shared(shadowOf(player).getNextStartedActivity(), "com.instagram.android");
    }

    @Test
    public void shareButtonOffersTheSavedFileInTheChooser() throws Exception {
        VideoViewActivity player = openSaved();
        player.findViewById(R.id.fabshare).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shared(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null);
        // A saved file is shared without any toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void downloadButtonDownloadsRecordsAndSharesAnUnsavedVideo() throws Exception {
        VideoViewActivity player = PlayerTest.open(System.getProperty("api.base.url") + "files/3.mp4");
        player.findViewById(R.id.download_share).performClick();
        assertTrue(player.progressDialog.isShowing());
        // The dialog switch comes one second after the click: at 999 ms only the progress dialog
        // has shown, and one more millisecond brings the download dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Dialog dialog = downloadDialog();
        assertFalse(player.progressDialog.isShowing());

        // The download runs on background threads; waitFor drains the main looper until the share
        // chooser has been started.
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertTrue(db.isDownloaded("3"));
        assertFalse(dialog.isShowing());
        // The saved file must match the stub server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/data/files/3.mp4")), Files.readAllBytes(saved.toPath()));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shared(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null);
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelCardCancelsARunningDownload() throws Exception {
        // About 30 MB, made here and kept out of git: its download runs long enough to be cancelled.
        File large = new File("stubs/data/files/large.mp4");
        large.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            // Sized with setLength rather than written out.
            file.setLength(30_000_000);
        }
        VideoViewActivity player = PlayerTest.open(System.getProperty("api.base.url") + "files/large.mp4");
        player.findViewById(R.id.download_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = downloadDialog();
        TextView percent = dialog.findViewById(R.id.txt_percent);
        // Okdownload reports progress as the clock moves on: tap once the percent has moved.
        waitFor(() -> {
            // Each check moves the main clock by 20 ms so progress can be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !"0%".equals(percent.getText().toString());
        });
        assertTrue(dialog.isShowing());
        // The send button on the download dialog cancels; afterwards nothing is recorded and
        // nothing is shared.
        dialog.findViewById(R.id.send).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(db.isDownloaded("3"));
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void downloadWithoutStoragePermissionAsksForItAndStartsNothing() {
        // Overrides the grant made in AppTestBase for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoViewActivity player = PlayerTest.open(System.getProperty("api.base.url") + "files/3.mp4");
        player.findViewById(R.id.download_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(player).getLastRequestedPermission().requestedPermissions);
        // After the full second the progress dialog is down and only one dialog has ever been
        // shown, so no download dialog appeared.
        assertFalse(player.progressDialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failedDownloadClosesTheDialogAndRecordsNothing() {
        VideoViewActivity player = PlayerTest.open(System.getProperty("api.base.url") + "files/missing.mp4");
        // fabshare on an unsaved video takes the same download path as download_share, and the
        // download of missing.mp4 is expected to fail.
        player.findViewById(R.id.fabshare).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = downloadDialog();
        waitFor(() -> !dialog.isShowing());
        assertFalse(db.isDownloaded("3"));
        // A failed download leaves no file behind and starts no share.
        assertFalse(saved.exists());
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
