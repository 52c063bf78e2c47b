/*
 * Shared singleton implementing x.c. Its a(b) callback ignores the argument and does nothing.
 */
package app.ui.listeners;

public final class EmptyAdEventListener implements i.c.b.c.a.x.c {
    public static final EmptyAdEventListener INSTANCE = new EmptyAdEventListener();

    @Override
    public final void a(i.c.b.c.a.x.b status) {
    }
}
