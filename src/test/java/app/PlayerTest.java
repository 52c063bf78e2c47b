/*
 * Opens VideoViewActivity directly with the extras a list tap would send and checks the shown
 * counts, the uri handed to ExoVideoView's VideoView, the related list, the fullscreen and back
 * controls and the like button against the database. open, text and noLimits are shared helpers;
 * ShareTest reuses open.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseHelper;
import app.model.response.DownloadedVideo;
import app.rate.AppConfig;

/** The player screen and its like control. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    /** Opens video 3 of the stub data as a list tap does, playing videoPath. */
    static VideoViewActivity open(String videoPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("VideoID", "3").putExtra("VideoPath", videoPath)
                .putExtra("ImagePath", System.getProperty("api.base.url") + "files/3.png")
                .putExtra("VideoTitle", "Happy Birthday Wishes").putExtra("VideoView", "8900")
                .putExtra("VideoDownload", "640").putExtra("Videoliked", "1200");
        // setup takes the activity through create, start and resume, so its views and listeners
        // are in place when this returns.
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    static String text(VideoViewActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    static boolean noLimits(VideoViewActivity player) {
        // Used as the sign of fullscreen: the tests expect this flag set after one Full click and
        // cleared after the next.
        return (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0;
    }

    @Test
    public void playerShowsTheVideoListsItsCategoryAndHasBackAndFullscreenControls() {
        // The related list follows the static category, so it must be set before the activity
        // opens.
        AppConfig.categoryId = "3";
        String base = System.getProperty("api.base.url");
        VideoViewActivity player = open(base + "files/3.mp4");
        // Order here is title, views, likes, downloads, while the extras give downloads 640 and
        // likes 1200.
        assertEquals(List.of("Happy Birthday Wishes", "8900", "1200", "640"), List.of(text(player, R.id.txt_title),
                text(player, R.id.txt_view), text(player, R.id.txt_like), text(player, R.id.txt_download)));
        // Robolectric's shadow VideoView records the uri it was given, so this proves the
        // VideoView got VideoPath unchanged.
        assertEquals(base + "files/3.mp4", shadowOf(player.videoView.videoView).getVideoURIString());

        RecyclerView list = player.findViewById(R.id.recyclerview_random);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        assertEquals(List.of("Happy Birthday Wishes", "Love Song Status", "Diwali Festival Wishes"), MainScreenTest.titles(list));
        // Row 1 is video 4; its extras come from the stub server, with paths under the same base
        // url.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("4", base + "files/4.mp4", base + "files/4.png", "Love Song Status", "2750", "260", "530"),
                List.of("VideoID", "VideoPath", "ImagePath", "VideoTitle", "VideoView", "VideoDownload", "Videoliked")
                        .stream().map(next::getStringExtra).toList());

        View shareBar = player.findViewById(R.id.lout_share);
        // One Full click hides the share bar and sets the no-limits flag; a second click undoes
        // both.
        player.videoView.fullscreenControl.performClick();
        assertEquals(View.GONE, shareBar.getVisibility());
        assertTrue(noLimits(player));
        player.videoView.fullscreenControl.performClick();
        assertEquals(View.VISIBLE, shareBar.getVisibility());
        assertFalse(noLimits(player));

        // Outside fullscreen the Back control finishes the activity.
        player.videoView.backControl.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void backControlInFullscreenLeavesFullscreenAndTheBackKeyLeavesTheScreen() {
        VideoViewActivity player = open("http://x/3.mp4");
        player.videoView.fullscreenControl.performClick();
        // In fullscreen, Back only leaves fullscreen: the activity stays open and the share bar
        // and window flag are back to normal.
        player.videoView.backControl.performClick();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lout_share).getVisibility());
        assertFalse(noLimits(player));
        // The back key leaves the screen.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void likeStoresTheVideoShowsItWhenReopenedAndATapRemovesIt() {
        VideoViewActivity player = open("http://x/3.mp4");
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        View like = player.findViewById(R.id.lout_like);
        ImageView icon = player.findViewById(R.id.img_likee);

        like.performClick();
        // One tap stores the like and swaps the icon to the selected drawable.
        assertTrue(db.isLiked("3"));
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        DownloadedVideo liked = db.getLikes().get(0);
        // The stored row keeps the extras as given, with downloads 640 and likes 1200 in their own
        // fields.
        assertEquals(List.of("3", "http://x/3.mp4", "Happy Birthday Wishes", "8900", "640", "1200"), List.of(liked.videoId,
                liked.videoPath, liked.videoTitle, liked.viewCount, liked.downloadCount, liked.likedCount));

        // Opened again, the liked video shows the selected icon; one tap removes the like.
        VideoViewActivity reopened = open("http://x/3.mp4");
        ImageView reopenedIcon = reopened.findViewById(R.id.img_likee);
        assertEquals(R.drawable.ic_icon_like_selected, shadowOf(reopenedIcon.getDrawable()).getCreatedFromResId());
        reopened.findViewById(R.id.lout_like).performClick();
        assertFalse(db.isLiked("3"));
        assertEquals(R.drawable.ic_icon_like_unselected, shadowOf(reopenedIcon.getDrawable()).getCreatedFromResId());
        // Unliking deletes the stored row rather than leaving it marked.
        assertTrue(db.getLikes().isEmpty());
    }

    @Test
    public void playerInCategoryZeroListsAllOfTheAppsVideos() {
        // Category 0 makes the related list hold all six stub videos instead of one category's
        // three.
        AppConfig.categoryId = "0";
        RecyclerView list = open("http://x/3.mp4").findViewById(R.id.recyclerview_random);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
