/*
 * Checks which list taps open VideoViewActivity at once and which go through a shown dialog first,
 * and that the extras carry the tapped video. tap clicks a row and, for the delayed case, checks
 * that nothing has started and a dialog is up, then advances the main clock by one second and
 * expects the dialog gone and the start to follow.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.MainActivity;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.db.DatabaseHelper;

/** A tap on a list opens the player, every other tap behind the dialog and a 1 s delay. */
@RunWith(RobolectricTestRunner.class)
public class OpenVideoTest extends AppTestBase {

    private static Intent tap(MainActivity main, RecyclerView list, int row, boolean delayed) {
        list.getChildAt(row).performClick();
        if (delayed) {
            // Checked with peek so nothing is taken off the queue of started activities.
            assertNull(shadowOf(main).peekNextStartedActivity());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeTapsAlternateBetweenDelayedAndDirectOpens() {
        MainActivity main = MainScreenTest.start("3");
        RecyclerView list = MainScreenTest.loaded(main, 0, R.id.recyclerview_home, 3);
        // Rows 0, 1 and 2 hold videos 3, 4 and 6 of category 3; the first and third taps are
        // delayed and the second is direct.
        Intent first = tap(main, list, 0, true);
        assertEquals("3", first.getStringExtra("VideoID"));
        // The server's base url varies by run, so only the end of the path is checked.
        assertTrue(first.getStringExtra("VideoPath").endsWith("/files/3.mp4"));
        assertEquals("Happy Birthday Wishes", first.getStringExtra("VideoTitle"));
        assertEquals("8900", first.getStringExtra("VideoView"));
        assertEquals("640", first.getStringExtra("VideoDownload"));
        assertEquals("1200", first.getStringExtra("Videoliked"));
        assertEquals("4", tap(main, list, 1, false).getStringExtra("VideoID"));
        assertEquals("6", tap(main, list, 2, true).getStringExtra("VideoID"));
    }

    @Test
    public void savedListsOpenTheSavedVideo() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        MainScreenTest.saveVideo(db, true, "9", "Saved One", "7");
        MainActivity main = MainScreenTest.start("19");
        // A saved video opens with its stored values, including the fake path saved in the
        // database rather than a server url.
        Intent saved = tap(main, MainScreenTest.loaded(main, 0, R.id.recyclerview_home, 1), 0, true);
        assertEquals("9", saved.getStringExtra("VideoID"));
        assertEquals("Saved One", saved.getStringExtra("VideoTitle"));
        assertEquals("http://x/9.mp4", saved.getStringExtra("VideoPath"));

        main.viewPager.setCurrentItem(3);
        // Counting from the home tap, this second tap opens directly.
        assertEquals("9", tap(main, MainScreenTest.loaded(main, 3, R.id.recyclerview_download, 1), 0, false).getStringExtra("VideoID"));
        main.viewPager.setCurrentItem(2);
        main.viewPager.setCurrentItem(3);
        // Switching to page 2 and back reloads the list; this third tap is delayed again, as the
        // first was.
        assertEquals("9", tap(main, MainScreenTest.loaded(main, 3, R.id.recyclerview_download, 1), 0, true).getStringExtra("VideoID"));
    }
}
