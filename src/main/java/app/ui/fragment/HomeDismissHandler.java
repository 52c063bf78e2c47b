package app.ui.fragment;

/**
 * Holds the fragment whose list its tap listener opens videos from.
 */
public class HomeDismissHandler {
    public final HomeFragment fragment;

    public HomeDismissHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
