// Ad stand-in: the real SDK's client registry (j = instance, b = client factory); no network, no real ads.
package i.c.b.c.f.a;

public class zt2 {
    public static final zt2 j = new zt2();

    public final xt2 b = new xt2();
}
