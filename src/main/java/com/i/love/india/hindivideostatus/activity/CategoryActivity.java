/*
 * Shows the category buttons under a banner and requests an interstitial as soon as the screen is
 * created. The load result is kept in interstitialAd by InterstitialLoadCallback, and loadCategory
 * reads it later: with none stored it goes straight to MainActivity through continueAfterAd.
 */
package com.i.love.india.hindivideostatus.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.i.love.india.hindivideostatus.R;

import i.c.b.c.a.f;
import app.ui.listeners.CategoryAdCallbackAdapter;
import app.ui.listeners.CategoryAdListener;
import app.ui.listeners.CategoryFilterOneListener;
import app.ui.listeners.CategoryFilterThreeListener;
import app.ui.listeners.CategoryFilterZeroListener;

/**
 * Category screen: each button picks a category and moves on to MainActivity, after the
 * interstitial when one is loaded.
 */
public class CategoryActivity extends AppCompatActivity {
    /**
     * Null until the load callback stores an ad, and set back to null when loading fails, so a tap
     * before loading ends or after a failure takes the direct path.
     */
    public i.c.b.c.a.z.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new CategoryAdListener(this));
        adView.a(new f(new f.a()));

        i.c.b.c.a.z.a.a(this, getString(R.string.Google_Interstitial), new f(new f.a()), new InterstitialLoadCallback(this));

        findViewById(R.id.btn_category_all).setOnClickListener(new CategoryFilterZeroListener(this));
        findViewById(R.id.btn_category_one).setOnClickListener(new CategoryFilterOneListener(this));
        findViewById(R.id.btn_category_three).setOnClickListener(new CategoryFilterThreeListener(this));
    }

    /**
     * With an ad stored, this method never starts MainActivity itself; that step is left to the
     * callback registered when the ad arrived.
     */
    public void loadCategory() {
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            continueAfterAd();
        }
    }

    public void continueAfterAd() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Keeps the loaded interstitial on the activity and hands its dismissal to
     * CategoryAdCallbackAdapter.
     */
    public static class InterstitialLoadCallback extends i.c.b.c.a.z.b {
        public final CategoryActivity activity;

        public InterstitialLoadCallback(CategoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(i.c.b.c.a.l_2 adError) {
            activity.interstitialAd = null;
        }

        @Override
        public void b(i.c.b.c.a.z.a ad) {
            activity.interstitialAd = ad;
            // Registered on each ad as it arrives, before any tap can pass the ad to d.
            ad.b(new CategoryAdCallbackAdapter(this));
        }
    }
}
