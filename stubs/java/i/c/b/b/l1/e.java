// Ad stand-in: the real SDK's precondition helper (not-null check); no network, no real ads.
package i.c.b.b.l1;

public class e {

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
