package app.ui.fragment;

/**
 * Holds the fragment whose list its tap listener opens videos from.
 */
public class HomeOpenHandler {
    public final HomeFragment fragment;

    public HomeOpenHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
