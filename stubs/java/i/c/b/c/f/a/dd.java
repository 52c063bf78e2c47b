// Ad stand-in: the real SDK's mediation adapter creator; no network, no real ads.
package i.c.b.c.f.a;

public class dd {
}
