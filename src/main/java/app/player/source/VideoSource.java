package app.player.source;

import android.net.Uri;

import java.util.List;

/**
 * The video the player plays: its address, a display name and the qualities offered for it.
 */
public final class VideoSource extends VideoSourceBase {
    public String displayName;
    public Uri uri;
    public List<VideoSourceBase.Quality> qualities;

    public VideoSource(String uri) {
        this.uri = Uri.parse(uri);
    }
}
