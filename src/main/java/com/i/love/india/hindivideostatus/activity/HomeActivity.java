/*
 * Builds the home screen: a banner with HomeAdListener, an interstitial request, and the category
 * and rate buttons, each wired to a listener given this activity. Back never leaves directly; it
 * opens an exit dialog whose two buttons receive both the activity and the dialog.
 */
package com.i.love.india.hindivideostatus.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.i.love.india.hindivideostatus.R;

import i.c.b.b.j1.d;
import i.c.b.c.a.f;
import app.ui.listeners.EmptyAdEventListener;
import app.ui.listeners.ExitAppListener;
import app.ui.listeners.HomeAdListener;
import app.ui.listeners.HomeCategoryClickListener;
import app.ui.listeners.HomeRateListener;
import app.ui.listeners.RateAppDialogListener;

/**
 * Home screen with the category and rate buttons, a banner and an interstitial; back shows the
 * exit dialog.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Written only by the load callback below, null before loading ends and after a failure;
     * nothing in this class reads it.
     */
    public i.c.b.c.a.z.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        d.o(this, EmptyAdEventListener.INSTANCE);

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new HomeAdListener(this));
        adView.a(new f(new f.a()));

        i.c.b.c.a.z.a.a(this, getString(R.string.Google_Interstitial), new f(new f.a()), new i.c.b.c.a.z.b() {
            @Override
            public void a(i.c.b.c.a.l_2 adError) {
                interstitialAd = null;
            }

            @Override
            public void b(i.c.b.c.a.z.a ad) {
                interstitialAd = ad;
            }
        });

        findViewById(R.id.btn_category).setOnClickListener(new HomeCategoryClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new HomeRateListener(this));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press, and super.onBackPressed is not called, so the
        // back key alone never finishes this activity.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitAppListener(this, dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppDialogListener(this, dialog));
        dialog.show();
    }
}
