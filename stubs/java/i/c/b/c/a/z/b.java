// Ad stand-in: the real SDK's interstitial load callback (a failed, b loaded); no network, no real ads.
package i.c.b.c.a.z;

import i.c.b.c.a.l_2;

public abstract class b {

    public void a(l_2 error) {
    }

    public void b(a ad) {
    }
}
