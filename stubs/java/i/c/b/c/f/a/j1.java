// Ad stand-in: the real SDK's native ad request, built from its builder; no network, no real ads.
package i.c.b.c.f.a;

public class j1 {

    public j1(i1 builder) {
    }
}
