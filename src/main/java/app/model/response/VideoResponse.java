package app.model.response;

import java.util.List;

/**
 * Only success == 1 is treated as data by the fragments. Any other value shows "No Data Found".
 */
public class VideoResponse {
    @com.google.gson.annotations.SerializedName("success")
    private int success;
    @com.google.gson.annotations.SerializedName("VideoData")
    private List<VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoItem> getVideoList() {
        return videos;
    }

    /**
     * viewCount and likedCount are strings, not numbers. appName and category are stored but have no
     * getters, so no caller can read them.
     */
    public static class VideoItem {
        @com.google.gson.annotations.SerializedName("video_Title")
        public String videoTitle;
        @com.google.gson.annotations.SerializedName("VideoID")
        public int videoId;
        @com.google.gson.annotations.SerializedName("VideoUrl")
        public String videoPath;
        @com.google.gson.annotations.SerializedName("ThumbUrl")
        public String imagePath;
        @com.google.gson.annotations.SerializedName("View")
        public String viewCount;
        @com.google.gson.annotations.SerializedName("Liked")
        public String likedCount;
        @com.google.gson.annotations.SerializedName("Download")
        public String downloadCount;
        @com.google.gson.annotations.SerializedName("Tag")
        public String videotag;
        @com.google.gson.annotations.SerializedName("App")
        private String appName;
        @com.google.gson.annotations.SerializedName("Category")
        private String category;
        public String getDownloadUrl() {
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
