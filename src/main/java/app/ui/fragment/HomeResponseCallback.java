/*
 * Retrofit callback for a VideoResponse. If the body has success 1, it hides the progress bar and
 * sets a VideoAdapter over the video list. Any other success value shows a "No Data Found" toast.
 * A failed call hides the bar and shows the same toast.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.Toast;

import app.adapter.VideoAdapter;
import app.model.response.VideoResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills HomeFragment's list from a video response. It must only run after home's onCreateView,
 * since it writes to home.progressBar and home.videoList.
 */
public class HomeResponseCallback implements Callback<VideoResponse> {

    public final HomeFragment home;

    public HomeResponseCallback(HomeFragment home) {
        this.home = home;
    }



    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        // Retrofit gives a null body for a non-2xx status. That skips both branches, so no toast
        // appears and the progress bar stays as it was.
        if (response.body() != null) {
            if (response.body().getSuccess() == 1) {
                home.progressBar.setVisibility(View.GONE);
                VideoAdapter  videoAdapter = new VideoAdapter(home.getActivity(), response.body().getVideoList(),
                        new HomeResponseItemClickListener(this, response));
                home.videoList.setAdapter(videoAdapter);

            } else {
                Toast.makeText(home.getActivity(), "No Data Found", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        home.progressBar.setVisibility(View.GONE);
        Toast.makeText(home.getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
    }
}
