package app.model.response;

/**
 * A video kept in the local database, as a download or as a like.
 */
public class DownloadedVideo {
    public String videoId, videoPath, imagePath, videoTitle, viewCount, downloadCount, likedCount;
}
