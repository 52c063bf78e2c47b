package app.ui.fragment;

/**
 * Holds the fragment whose list its tap listener opens videos from.
 */
public class StatusOpenHandler {
    public final HomeFragment fragment;

    public StatusOpenHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
