package app.player.source;

import android.net.Uri;

/**
 * A quality entry of a VideoSource: its label (may carry spans) and the address it plays.
 */
public final class QualityOption extends VideoSourceBase.Quality {

    public QualityOption(CharSequence name, Uri uri) {
        super(name, uri);
    }
}
