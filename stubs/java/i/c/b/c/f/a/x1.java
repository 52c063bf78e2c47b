// Ad stand-in: the real SDK's fallback loader service used when building fails; no network, no real ads.
package i.c.b.c.f.a;

public class x1 extends m_2 {

    public x1(y1 loader) {
    }
}
