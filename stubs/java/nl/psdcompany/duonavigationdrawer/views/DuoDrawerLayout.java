// Drawer stand-in: a small replacement for the navigation drawer library.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the content and a {@link DuoMenuView}. The menu starts hidden; opening shows it over the
 * content and closing hides it, telling the listener of the slide and the new state.
 */
public class DuoDrawerLayout extends FrameLayout {

    public l.a.a.b.b listener;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof DuoMenuView) {
            child.setVisibility(GONE);
        }
    }

    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setDrawerListener(l.a.a.b.b listener) {
        this.listener = listener;
    }

    /** Whether the menu is open (shown). */
    public boolean c() {
        return getMenuView().getVisibility() == VISIBLE;
    }

    public void openDrawer() {
        View menu = getMenuView();
        menu.setVisibility(VISIBLE);
        menu.bringToFront();
        if (listener != null) {
            listener.onDrawerSlide(menu, 1f);
            listener.onDrawerOpened(menu);
        }
    }

    public void closeDrawer() {
        View menu = getMenuView();
        menu.setVisibility(GONE);
        if (listener != null) {
            listener.onDrawerSlide(menu, 0f);
            listener.onDrawerClosed(menu);
        }
    }
}
