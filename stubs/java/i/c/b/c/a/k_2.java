// Ad stand-in: the real SDK's full-screen content callback; no network, no real ads.
package i.c.b.c.a;

public abstract class k_2 {

    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Shown. */
    public void c() {
    }

    /** Impression. */
    public void d() {
    }
}
