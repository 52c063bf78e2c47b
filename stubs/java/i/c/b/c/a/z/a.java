// Ad stand-in: the real SDK's interstitial ad (load, set callback, show); no network, no real ads.
package i.c.b.c.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i.c.b.c.a.f;
import i.c.b.c.a.k_2;

public abstract class a {
    private k_2 callback;

    /** Loads: answers loaded with a new ad, posted on the main looper. */
    public static void a(Context context, String unitId, f request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a() {
                });
            }
        });
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** Shows: reports shown and then dismissed at once, drawing nothing. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
