/*
 * Starts HomeActivity from the splash screen when run.
 */
package app.ui.listeners;

import android.content.Intent;

import com.i.love.india.hindivideostatus.activity.HomeActivity;
import com.i.love.india.hindivideostatus.activity.SplashActivity;

/**
 * Leaves the splash screen for HomeActivity.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashNavigateRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {
        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
        // Finishing the splash removes it from the back stack, so Back from home does not return
        // to it.
        splashActivity.finish();
    }
}
