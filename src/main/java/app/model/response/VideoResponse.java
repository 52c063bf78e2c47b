/*
 * Gson fills this class from a video-list response: the success field and a VideoData array whose
 * entries become VideoItem objects. HomeResponseCallback checks getSuccess() against 1 before
 * reading getVideoList(). When the JSON has no VideoData key, the list stays null.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {
    @SerializedName("success")
    private int success;
    @SerializedName("VideoData")
    private List<VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes to the list is
     * seen by every other holder of this response.
     */
    public List<VideoItem> getVideoList() {
        return videos;
    }

    /**
     * viewCount and likedCount are strings, not numbers. appName and category are stored but have no
     * getters, so no caller can read them.
     */
    public static class VideoItem {
        /**
         * The JSON keys mix cases and styles, such as video_Title and VideoID. Each SerializedName
         * value must match the server key exactly, or the field keeps its default of null or 0.
         */
        @SerializedName("video_Title")
        public String videoTitle;
        @SerializedName("VideoID")
        public int videoId;
        @SerializedName("VideoUrl")
        public String videoPath;
        @SerializedName("ThumbUrl")
        public String imagePath;
        @SerializedName("View")
        public String viewCount;
        @SerializedName("Liked")
        public String likedCount;
        @SerializedName("Download")
        public String downloadCount;
        @SerializedName("Tag")
        public String videotag;
        @SerializedName("App")
        private String appName;
        @SerializedName("Category")
        private String category;
        public String getDownloadCount() {
            return downloadCount;
        }

        public String getLiked() {
            return likedCount;
        }

        public String getTag() {
            return videotag;
        }

        public String getThumbUrl() {
            return imagePath;
        }


        public int getVideoId() {
            return videoId;
        }

        public String getVideoUrl() {
            return videoPath;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getViewCount() {
            return viewCount;
        }


    }
}
