package app.model.response;

import java.util.List;

/**
 * Same shape as VideoResponse, reusing its VideoItem type for each entry.
 */
public class SimpleVideoResponse {

    @i.c.f.b0.b("success")
    private int success;
    @i.c.f.b0.b("VideoData")
    private List<VideoResponse.VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoResponse.VideoItem> getVideos() {
        return videos;
    }
}
