// Ad stand-in: the real SDK's entry point, which initializes the SDK; no network, no real ads.
package i.c.b.b.j1;

import android.content.Context;

import i.c.b.c.a.x;

public class d {

    /** Initializes: reports a status to the listener at once. */
    public static void o(Context context, x.c listener) {
        listener.a(new x.b() {
        });
    }
}
