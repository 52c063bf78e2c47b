package app.util;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

public class Utils {
    /**
     * Shows the dialog and returns a main-thread Handler for the delayed step that dismisses it.
     */
    public static Handler delayHandler(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Handler(Looper.getMainLooper());
    }
}
