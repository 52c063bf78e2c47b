// Ad stand-in: the real SDK's request parcel factory (a = the instance); no network, no real ads.
package i.c.b.c.f.a;

import android.content.Context;

public class at2 {
    public static final at2 a = new at2();

    /** Turns a request into what the loader service takes: here the request itself. */
    public j1 a(Context context, j1 request) {
        return request;
    }
}
