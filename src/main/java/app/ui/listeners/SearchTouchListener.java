package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.i.love.india.hindivideostatus.activity.MainActivity;

/**
 * Touching the search box shows the result list over the pager; the touch goes on to the box.
 */
public final class SearchTouchListener implements View.OnTouchListener {
    public final MainActivity mainActivity;

    public SearchTouchListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        mainActivity.viewPager.setVisibility(View.GONE);
        mainActivity.searchRecycler.setVisibility(View.VISIBLE);
        return false;
    }
}
