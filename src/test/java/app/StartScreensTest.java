package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;


import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.activity.CategoryActivity;
import com.i.love.india.hindivideostatus.activity.HomeActivity;
import com.i.love.india.hindivideostatus.activity.MainActivity;
import com.i.love.india.hindivideostatus.activity.SplashActivity;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.rate.AppConfig;

/** The splash, home and category screens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest extends AppTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next started
     * activity, and it gives null when none is left.
     */
    private static String startedUri(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void splashShowsTitleThenOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Hindi Video Status", ((TextView) splash.findViewById(R.id.txt_action_title)).getText().toString());
        // Stopping at 2900 ms and then at 3000 ms pins the splash delay between those two values:
        // the splash is not finishing yet at the first point, but Home has started by the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyThirdStartAsksForARatingWhoseRateButtonOpensTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        SplashActivity splash = null;
        for (int start = 1; start <= 3; start++) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            int expected = start;
            // The stored count goes 1, 2, 3 over the loop, and waiting for it to match makes the
            // dialog check below see this start's decision.
            waitFor(() -> context.getSharedPreferences("startup", 0).getInt("start_count", 0) == expected);
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog is an AlertDialog only after the third start, so starts one and
            // two must show none.
            assertEquals(start == 3, ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the rate choice, and it must open the store through the market
        // scheme.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.i.love.india.hindivideostatus", startedUri(splash));
    }

    @Test
    public void homeButtonsNeedAConnectionAndBackOffersExitOrRate() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_category).performClick();
        // Robolectric reports a connection by default, so the button opens the category screen.
        assertEquals(CategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both the mobile and wifi network info makes the app's check see no connection,
        // so the same button shows a toast instead.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        home.findViewById(R.id.btn_category).performClick();
        assertEquals("Please Connect Your Connection", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.btn_rate).performClick();
        // The home rate button uses the https store link, unlike the market link in the rating
        // dialog.
        assertEquals("https://play.google.com/store/apps/details?id=com.i.love.india.hindivideostatus", startedUri(home));

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_rate).performClick();
        assertTrue(startedUri(home).endsWith("?id=com.i.love.india.hindivideostatus"));
        // Rate also dismisses the exit dialog.
        assertFalse(exit.isShowing());

        // A second back press shows a new exit dialog, and getLatestDialog returns that one.
        home.onBackPressed();
        // The empty checkPermission allows everything, including removing this manager later;
        // checkExit turns System.exit into an exception, so the exit button's status can be read
        // while the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
            fail("Exit did not leave the app");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            // Removed in finally so that later tests run without it.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void categoryButtonSetsTheCategoryAndMovesOnAfterTheAd() {
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertTrue(category.interstitialAd != null);
        category.findViewById(R.id.btn_category_three).performClick();
        assertEquals("3", AppConfig.categoryId);
        assertEquals(MainActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }
}
