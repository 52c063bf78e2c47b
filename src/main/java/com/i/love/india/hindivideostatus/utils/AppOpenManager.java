package com.i.love.india.hindivideostatus.utils;

import android.app.Activity;

import com.i.love.india.hindivideostatus.R;

import i.c.b.c.a.f;

/**
 * Loads a full-screen ad for the given activity and shows it as soon as it is loaded.
 */
public class AppOpenManager {
    public AppOpenManager(Activity activity) {
        i.c.b.c.a.z.a.a(activity, activity.getString(R.string.Google_Interstitial), new f(new f.a()), new i.c.b.c.a.z.b() {
            @Override
            public void b(i.c.b.c.a.z.a ad) {
                ad.d(activity);
            }
        });
    }
}
