package app.ui.fragment;

/**
 * The home list callback for all of the app's videos.
 */
public class HomeVideosCallback extends HomeResponseCallback {
    public HomeVideosCallback(HomeFragment home) {
        super(home);
    }
}
