/*
 * Retrofit turns each method into a GET request relative to ApiClient's base address, sending the
 * arguments as query parameters, such as videos?token=…&app_id=…. Each method returns an unstarted
 * Call.
 */
package app.api;

import app.model.response.SimpleVideoResponse;
import app.model.response.VideoResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The video API: all of an app's videos, one category's, and a text search.
 */
public interface ApiInterface {
    @GET("videos")
    Call<VideoResponse> getVideos(@Query("token") String token, @Query("app_id") String appId);

    @GET("category")
    Call<VideoResponse> getCategoryVideos(@Query("token") String token, @Query("category_id") String categoryId, @Query("app_id") String appId);

    @GET("search")
    Call<SimpleVideoResponse> searchVideos(@Query("token") String token, @Query("text") String text, @Query("app_id") String appId, @Query("category_id") String categoryId);
}
