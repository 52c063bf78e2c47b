// Ad stand-in: the real SDK's task that makes the native loader builder; no network, no real ads.
package i.c.b.c.f.a;

import android.content.Context;

public class ut2 {

    public ut2(xt2 clientFactory, Context context, String adUnitId, dd adapterCreator) {
    }

    public p_2 d(Context context, boolean remote) {
        return new p_2();
    }
}
