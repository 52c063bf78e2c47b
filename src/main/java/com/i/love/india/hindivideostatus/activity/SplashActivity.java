/*
 * Shows a fullscreen splash screen with the title font set and an AppOpenManager created for this
 * activity. It then starts two jobs that run independently: a SplashNavigateRunnable posted to
 * fire after three seconds, and a StartupTask running on a background pool.
 */
package com.i.love.india.hindivideostatus.activity;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.utils.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;

import i.c.b.b.j1.d;
import app.rate.StartupTask;
import app.ui.listeners.NoopAdLoadListener;
import app.ui.listeners.SplashNavigateRunnable;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS =
            0;
    public AppOpenManager appOpenManager;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);


        setContentView(R.layout.activity_splash);

        d.o(this, NoopAdLoadListener.INSTANCE);


        appOpenManager = new AppOpenManager(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");


        // Title text font
        TextView txt_status = findViewById(R.id.txt_action_title);
        Typeface face = Typeface.createFromAsset(getAssets(),"Montserrat-SemiBold.ttf");
        txt_status.setTypeface(face);


        // Handler() binds to the main looper because onCreate runs there, so the runnable executes
        // on the UI thread 3000 ms later.
        new Handler().postDelayed(new SplashNavigateRunnable(this), 3000);

        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue. It is given no arguments.
        new StartupTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }
}
