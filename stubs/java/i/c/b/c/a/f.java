// Ad stand-in: the ad request the real SDK builds from its builder; no network, no real ads.
package i.c.b.c.a;

public class f {

    public f(f.a builder) {
    }

    public static class a {

        public a() {
        }
    }
}
