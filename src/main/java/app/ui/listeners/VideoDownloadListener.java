/*
 * Drives the download dialog from okdownload's DownloadListener1 callbacks. taskStart wires the
 * cancel card, progress updates the bar and label, and taskEnd closes the dialog. Only when the
 * download completed does taskEnd record it in the downloads table and share it. The video fields
 * it records are read from the activity at the end.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.i.love.india.hindivideostatus.activity.VideoViewActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * Shows the download's percent in the dialog; once complete, records the download and shares it in mode share.
 */
public final class VideoDownloadListener extends DownloadListener1 {
    public final VideoViewActivity videoViewActivity;
    public final ProgressBar progressBar;
    public final TextView percent;
    public final TextView actionTitle;
    public final CardView cancelSend;
    public final Dialog dialog;
    public final int share;

    public VideoDownloadListener(VideoViewActivity videoViewActivity, ProgressBar progressBar, TextView percent, TextView actionTitle, CardView cancelSend, Dialog dialog, int share) {
        this.videoViewActivity = videoViewActivity;
        this.progressBar = progressBar;
        this.percent = percent;
        this.actionTitle = actionTitle;
        this.cancelSend = cancelSend;
        this.dialog = dialog;
        this.share = share;
    }

    @Override
    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
        // The cancel card does nothing until the task starts. Cancelling ends the task through
        // taskEnd with a cause other than COMPLETED, so nothing is recorded.
        cancelSend.setOnClickListener(view -> task.cancel());
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
        // An unknown length (0) shows 0%.
        int progress = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        // Closes the dialog for every end cause, including errors and cancel.
        dialog.dismiss();
        if (cause == EndCause.COMPLETED) {
            // addDownload replaces any earlier row for this id, so a repeated download leaves one
            // entry.
            videoViewActivity.databaseHelper.addDownload(videoViewActivity.videoId, videoViewActivity.videoPath, videoViewActivity.imagePath, videoViewActivity.viewCount, videoViewActivity.downloadCount, videoViewActivity.likedCount, videoViewActivity.videoTitle);
            // The video is saved now, so VideoShareTask takes its share branch.
            new VideoShareTask(videoViewActivity, share).run();
        }
    }
}
