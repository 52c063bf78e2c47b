package app.model.response;

import java.util.List;

/**
 * Only success == 1 is treated as data by the fragments. Any other value shows "No Data Found".
 */
public class VideoResponse {
    @i.c.f.b0.b("success")
    private int success;
    @i.c.f.b0.b("VideoData")
    private List<VideoItem> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * viewCount and liked are strings, not numbers. appName and category are stored but have no
     * getters, so no caller can read them.
     */
    public static class VideoItem {
        @i.c.f.b0.b("video_Title")
        private String videoTitle;
        @i.c.f.b0.b("VideoID")
        private int videoId;
        @i.c.f.b0.b("VideoUrl")
        private String videoUrl;
        @i.c.f.b0.b("ThumbUrl")
        private String thumbUrl;
        @i.c.f.b0.b("View")
        private String viewCount;
        @i.c.f.b0.b("Liked")
        private String liked;
        @i.c.f.b0.b("Download")
        private String downloadUrl;
        @i.c.f.b0.b("Tag")
        private String tag;
        @i.c.f.b0.b("App")
        private String appName;
        @i.c.f.b0.b("Category")
        private String category;
        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getLiked() {
            return liked;
        }

        public String getTag() {
            return tag;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }


        public int getVideoId() {
            return videoId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getViewCount() {
            return viewCount;
        }


    }
}
