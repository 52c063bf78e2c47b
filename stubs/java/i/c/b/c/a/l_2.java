// Ad stand-in: the real SDK's load error; no network, no real ads.
package i.c.b.c.a;

public class l_2 extends a {
}
