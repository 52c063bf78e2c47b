package app.model.response;

import java.util.List;

/**
 * Same shape as VideoResponse, reusing its VideoItem type for each entry.
 */
public class SimpleVideoResponse {

    @com.google.gson.annotations.SerializedName("success")
    private int success;
    @com.google.gson.annotations.SerializedName("VideoData")
    private List<VideoResponse.VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoResponse.VideoItem> getVideos() {
        return videos;
    }
}
