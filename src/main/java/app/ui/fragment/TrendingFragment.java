/*
 * Reuses HomeFragment's list but loads all of the app's videos and sorts them by view count,
 * highest first, before the inherited callback displays them.
 */
package app.ui.fragment;

import com.i.love.india.hindivideostatus.R;

import java.util.Collections;
import java.util.Comparator;

import app.api.ApiClient;
import app.api.ApiInterface;
import app.model.response.VideoResponse;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's videos from the API, most viewed first.
 */
public class TrendingFragment extends HomeFragment {
    @Override
    public void setLayout() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getVideos(getString(R.string.token), getString(R.string.App_Id)).enqueue(new HomeResponseCallback(this) {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (response.body() != null && response.body().getVideoList() != null) {
                    // The sort reorders the response's own list in place, so super sees it sorted:
                    // counts "50", "1200", "300" come out 1200, 300, 50.
                    Collections.sort(response.body().getVideoList(),
                            Comparator.comparingLong((VideoResponse.VideoItem video) -> Long.parseLong(video.viewCount)).reversed());
                }
                super.onResponse(call, response);
            }
        });
    }
}
