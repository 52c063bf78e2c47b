package app.ui.fragment;

/**
 * The home list callback for one category's videos.
 */
public class CategoryVideosCallback extends HomeResponseCallback {
    public CategoryVideosCallback(HomeFragment home) {
        super(home);
    }
}
