// Ad stand-in: the real SDK's wrapper around an ad listener; no network, no real ads.
package i.c.b.c.f.a;

import i.c.b.c.a.c;

public class ts2 {

    public ts2(c listener) {
    }
}
