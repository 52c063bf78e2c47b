package app.ui.listeners;

/**
 * Single shared ad init listener; a() does nothing.
 */
public final class NoopAdLoadListener implements i.c.b.c.a.x.c {
    public static final NoopAdLoadListener INSTANCE = new NoopAdLoadListener();

    @Override
    public final void a(i.c.b.c.a.x.b status) {
    }
}
