package app.ui.fragment;

/**
 * Holds the fragment whose list its tap listener opens videos from.
 */
public class StatusDismissHandler {
    public final HomeFragment fragment;

    public StatusDismissHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
