// Ad stand-in: the real SDK's wrapper around native ad options; no network, no real ads.
package i.c.b.c.f.a;

import i.c.b.c.a.v.d;

public class i5 {

    public i5(d options) {
    }
}
