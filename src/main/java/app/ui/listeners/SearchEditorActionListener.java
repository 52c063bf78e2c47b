/*
 * Reacts only to the keyboard's search action, hiding the soft keyboard for the edited view's
 * window.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.i.love.india.hindivideostatus.activity.MainActivity;

/**
 * The keyboard's search key hides the keyboard; the results come from the search box's watcher.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MainActivity mainActivity;

    public SearchEditorActionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action leaves it to the view's default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened; returning true then marks the action
        // consumed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true;
    }
}
