// Ad stand-in: the real SDK's ad client factory; no network, no real ads.
package i.c.b.c.f.a;

public class xt2 {
}
