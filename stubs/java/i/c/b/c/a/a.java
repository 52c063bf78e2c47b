// Ad stand-in: the real SDK's ad error; no network, no real ads.
package i.c.b.c.a;

public class a {
}
