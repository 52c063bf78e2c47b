/*
 * Gson maps a response's success flag and VideoData array onto this class, reusing VideoResponse's
 * VideoItem type for the entries.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimpleVideoResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("VideoData")
    private List<VideoResponse.VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoResponse.VideoItem> getVideos() {
        return videos;
    }
}
