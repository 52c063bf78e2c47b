/*
 * Increments a start counter off the main thread. Then, on the main thread, it asks for a rating
 * when the new count is a multiple of three.
 */
package app.rate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.i.love.india.hindivideostatus.activity.SplashActivity;

/**
 * Counts app starts in SharedPreferences and shows RateAppDialog on every third start.
 */
public class StartupTask extends AsyncTask<String, Void, Integer> {
    public final SplashActivity activity;

    public StartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(String... params) {
        SharedPreferences preferences = activity.getSharedPreferences("startup", Context.MODE_PRIVATE);
        // A first start reads the default 0 and stores 1.
        int count = preferences.getInt("start_count", 0) + 1;
        preferences.edit().putInt("start_count", count).commit();
        return count;
    }

    @Override
    protected void onPostExecute(Integer count) {
        // Starts 3, 6, 9 and so on show the dialog.
        if (count % 3 == 0) {
            new RateAppDialog(activity).show();
        }
    }
}
