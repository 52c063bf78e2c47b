// Ad stand-in: the real SDK's logger; no network, no real ads.
package i.c.b.c.c.k;

import android.util.Log;

public class a {
    private static final String TAG = "Ads";

    public static void K2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void x2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
