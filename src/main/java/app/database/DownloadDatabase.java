package app.database;

import android.content.Context;

import app.db.DatabaseHelper;

/**
 * The download list's view of the app's one database.
 */
public class DownloadDatabase extends DatabaseHelper {
    public DownloadDatabase(Context context) {
        super(context);
    }
}
