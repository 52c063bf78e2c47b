// Ad stand-in: the real SDK's native ad options, built from their builder; no network, no real ads.
package i.c.b.c.a.v;

public class d {

    public d(d.a builder) {
    }

    public static class a {

        public a() {
        }
    }
}
