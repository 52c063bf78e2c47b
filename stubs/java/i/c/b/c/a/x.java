// Ad stand-in: the real SDK's initialization listener and status; no network, no real ads.
package i.c.b.c.a;

public class x {

    public interface b {
    }

    public interface c {
        void a(x.b status);
    }
}
