package app.rate;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the user to rate the app: Rate runs RateClickListener, Later runs NoOpClickListener.
 */
public class RateAppDialog {
    public final Context context;

    public RateAppDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Rate App")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", new RateClickListener(this))
                .setNegativeButton("Later", new NoOpClickListener(this))
                .show();
    }
}
