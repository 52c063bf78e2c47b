/*
 * Drives MainActivity through Robolectric against the stub server and the local database. start
 * picks the category before setup, loaded waits for a page's list to reach an expected size and
 * then lays it out, and titles reads the row titles back; OpenVideoTest and PlayerTest reuse these
 * helpers. The tests cover the four pager pages, the drawer rows and the search overlay.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.CategoryActivity;
import com.i.love.india.hindivideostatus.activity.MainActivity;
import com.i.love.india.hindivideostatus.activity.VideoViewActivity;

import java.util.ArrayList;
import java.util.List;

import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.db.DatabaseHelper;
import app.rate.AppConfig;
import app.ui.fragment.HomeFragment;

/** MainActivity's pages, drawer and search. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    /**
     * Reads only attached child views, so the list must be measured and laid out first or the
     * result is empty.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_video_title)).getText().toString());
        }
        return titles;
    }

    static RecyclerView loaded(MainActivity main, int page, int id, int count) {
        // The fragment comes from the pager adapter's list, so page is its index there, not the
        // current item.
        RecyclerView list = main.pagerAdapter.fragments.get(page).getView().findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measuring and laying out attaches the rows as child views so titles can read them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static MainActivity start(String categoryId) {
        // Set before building, so the category is in place when setup runs the activity's
        // lifecycle.
        AppConfig.categoryId = categoryId;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void saveVideo(DatabaseHelper db, boolean download, String id, String title, String views) {
        if (download) {
            // Argument order is id, path, image, views, download count, like count, title, as in
            // ShareTest's full call.
            db.addDownload(id, "http://x/" + id + ".mp4", "img", views, "5", "6", title);
        } else {
            db.addLike(id, "http://x/" + id + ".mp4", "img", views, "5", "6", title);
        }
    }

    @Test
    public void homePageListsTheCategoryAndReloadsWhenShownAgain() {
        MainActivity main = start("3");
        RecyclerView list = loaded(main, 0, R.id.recyclerview_home, 3);
        assertEquals(List.of("Happy Birthday Wishes", "Love Song Status", "Diwali Festival Wishes"), titles(list));
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Leaving page 0 and coming back must give the home list a new adapter with the same three
        // items, which shows the page reloads on return.
        main.viewPager.setCurrentItem(1);
        main.viewPager.setCurrentItem(0);
        waitFor(() -> ((HomeFragment) main.pagerAdapter.fragments.get(0)).videoList.getAdapter() != first);
        assertEquals(3, ((HomeFragment) main.pagerAdapter.fragments.get(0)).videoList.getAdapter().getItemCount());
    }

    @Test
    public void homePageShowsAllVideosOrTheDownloadsOrNoData() {
        // Category 0 gives all six stub videos, category 19 the saved downloads, and category 2
        // nothing but the toast.
        assertEquals(6, loaded(start("0"), 0, R.id.recyclerview_home, 6).getAdapter().getItemCount());

        saveVideo(new DatabaseHelper(RuntimeEnvironment.getApplication()), true, "9", "Saved One", "1");
        assertEquals(List.of("Saved One"), titles(loaded(start("19"), 0, R.id.recyclerview_home, 1)));

        start("2");
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherPagesListTrendingFavouriteAndDownloadsWithTheirTitles() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Saved before start, so the favourite and download pages have a like and a download to
        // show.
        saveVideo(db, false, "4", "Liked Video", "10");
        saveVideo(db, true, "5", "Downloaded Video", "20");
        MainActivity main = start("0");
        TextView title = main.findViewById(R.id.txt_action_title);
        // Page 1 lists all six videos; only the first three titles are checked.
        assertEquals(List.of("Happy Birthday Wishes", "Love Song Status", "Good Morning Status"),
                titles(loaded(main, 1, R.id.recyclerview_home, 6)).subList(0, 3));
        main.viewPager.setCurrentItem(1);
        assertEquals("Trending", title.getText().toString());
        main.viewPager.setCurrentItem(2);
        assertEquals("Favourite", title.getText().toString());
        assertEquals(List.of("Liked Video"), titles(loaded(main, 2, R.id.recyclerview_download, 1)));
        // Added after the activity started; it still shows on the download page, so that page
        // reads the database again when shown.
        saveVideo(db, true, "6", "Second Download", "30");
        main.viewPager.setCurrentItem(3);
        assertEquals("Download", title.getText().toString());
        assertEquals(List.of("Downloaded Video", "Second Download"), titles(loaded(main, 3, R.id.recyclerview_download, 2)));
    }

    @Test
    public void drawerRowsMarkThemselvesCloseTheMenuAndGoToTheirPage() {
        MainActivity main = start("0");
        main.findViewById(R.id.lout_navigation).performClick();
        assertTrue(main.drawerLayout.c());
        DuoMenuView menu = (DuoMenuView) main.drawerLayout.getMenuView();
        // The six drawer rows are the menu view's last six children; counting from the first, row
        // 3 opens page 2, row 1 starts CategoryActivity and row 5 finishes the activity.
        int firstRow = menu.getChildCount() - 6;
        menu.getChildAt(firstRow + 3).performClick();
        assertFalse(main.drawerLayout.c());
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("Favourite", ((TextView) main.findViewById(R.id.txt_action_title)).getText().toString());
        assertTrue(menu.getChildAt(firstRow + 3).isSelected());

        main.findViewById(R.id.lout_navigation).performClick();
        // A second navigation click followed by lout_menu_item must leave c() false.
        main.findViewById(R.id.lout_menu_item).performClick();
        assertFalse(main.drawerLayout.c());
        menu.getChildAt(firstRow + 1).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.getChildAt(firstRow + 5).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchListsMatchesOverThePagerAndBackStepsOut() {
        MainActivity main = start("0");
        // A touch down on the search field is enough to swap the pager for the search list.
        main.searchText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, main.searchRecycler.getVisibility());
        assertEquals(View.GONE, main.viewPager.getVisibility());
        // Typed a key at a time: "d" matches five videos, "di" only one.
        main.searchText.append("d");
        waitFor(() -> main.searchRecycler.getAdapter() != null && main.searchRecycler.getAdapter().getItemCount() == 5);
        main.searchText.append("i");
        waitFor(() -> main.searchRecycler.getAdapter().getItemCount() == 1);
        main.searchRecycler.measure(0, 0);
        main.searchRecycler.layout(0, 0, 1000, 5000);
        assertEquals(List.of("Diwali Festival Wishes"), titles(main.searchRecycler));
        // The only match is video 6, and a tap opens the player with its id.
        main.searchRecycler.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("6", open.getStringExtra("VideoID"));

        // Back first closes search, then from page 3 returns to page 0 without finishing, and a
        // third back finishes.
        main.onBackPressed();
        assertEquals(View.GONE, main.searchRecycler.getVisibility());
        assertEquals(View.VISIBLE, main.viewPager.getVisibility());
        main.viewPager.setCurrentItem(3);
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
