// Ad stand-in: the real SDK's banner ad listener (c = load failed); no network, no real ads.
package i.c.b.c.a;

public abstract class c {

    public void c(l_2 error) {
    }
}
