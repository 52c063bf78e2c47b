// Ad stand-in: the real SDK's empty loader behind the fallback service; no network, no real ads.
package i.c.b.c.f.a;

public class y1 {
}
