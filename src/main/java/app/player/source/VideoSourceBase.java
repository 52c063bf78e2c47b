package app.player.source;

import android.net.Uri;

/**
 * Base of a playable source; Quality is one selectable quality of it, a label and the address it plays.
 */
public class VideoSourceBase {

    public static class Quality {
        public final CharSequence name;
        public final Uri uri;

        public Quality(CharSequence name, Uri uri) {
            this.name = name;
            this.uri = uri;
        }
    }
}
