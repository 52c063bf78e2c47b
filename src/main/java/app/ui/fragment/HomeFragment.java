package app.ui.fragment;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;

import java.util.ArrayList;

import app.adapter.DownloadAdapter;
import app.adapter.VideoAdapter;
import app.apis.ApiClient;
import app.apis.ApiService;
import app.database.DownloadDatabase;
import app.model.response.DownloadedVideo;
import app.model.response.VideoResponse;
import app.rate.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What is shown depends on AppConfig.categoryId: "0" loads all videos from the API, "19" lists
 * local downloads, and any other value loads that category from the API.
 */
public class HomeFragment extends Fragment {

    public RecyclerView videoList;

    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int MODE_HOME = 0;
    public i.c.b.c.a.z.a interstitialAd;
    public View rootView;
    public ProgressBar progressBar;
    public SharedPreferences mPref;
    public DownloadDatabase downloadDb;
    public ProgressDialog mProgressDialog;
    public ArrayList<DownloadedVideo> mList;



    /**
     * Loads asynchronously. interstitialAd is null until a load succeeds and becomes null again on
     * failure.
     */
    public final void loadInterstitialAd() {
        i.c.b.c.a.f adRequest = new i.c.b.c.a.f(new i.c.b.c.a.f.a());
        i.c.b.c.a.z.a.a(e(), getString(R.string.Google_Interstitial), adRequest,
                new i.c.b.c.a.z.b() {
                    @Override
                    public void a(i.c.b.c.a.l_2 adError) {
                        interstitialAd = null;

                    }
                    @Override
                    public void b(i.c.b.c.a.z.a interstitialAd1) {
                        interstitialAd = interstitialAd1;
                        // `this` here is the anonymous load callback, not the fragment.
                        interstitialAd.b(new HomeAdContentCallback(this));
                    }
                });
    }
    /**
     * Static, and does nothing while no ad has loaded.
     */
    public static void showInterstitialAd(HomeFragment home) {
        if (home.interstitialAd != null) {
            home.interstitialAd.d(home.e());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        downloadDb = new DownloadDatabase(e());
        loadInterstitialAd();
        mProgressDialog = new ProgressDialog(e());
        mProgressDialog.setMessage("Please Wait Show Ads.....");
        progressBar = rootView.findViewById(R.id.progrss_home);
        videoList = rootView.findViewById(R.id.recyclerview_home);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(e());
        videoList.setLayoutManager(linearLayoutManager);
        videoList.setItemAnimator(new h.v.b.k_2());
        mPref =  e().getPreferences(MODE_HOME);
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<VideoResponse> call;
        // categoryId must be set before this view is created. A null value throws here, because
        // equalsIgnoreCase is called on it.
        if (AppConfig.categoryId.equalsIgnoreCase("0")){
            call = apiService.getVideos(getString(R.string.token), getString(R.string.App_Id));
            // The callback uses progressBar, videoList and e(), which is why they are assigned
            // earlier in this method.
            call.enqueue(new Callback<VideoResponse>() {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    // With a null body, or when onFailure runs, the progress bar stays visible and
                    // no adapter is set.
                    if (response.body() != null) {
                        // Only success == 1 shows the list. Any other value shows a toast and
                        // leaves the progress bar showing.
                        if (response.body().getSuccess() == 1) {
                            progressBar.setVisibility(View.GONE);
                            VideoAdapter videoAdapter = new VideoAdapter(e(), response.body().getVideos(),
                                    new AllVideosClickListener(this, response));
                            videoList.setAdapter(videoAdapter);

                        } else {
                            Toast.makeText(e(), "No Data Found", Toast.LENGTH_LONG).show();

                        }
                    }
                }
                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {

                }
            });
        }else if (AppConfig.categoryId.equalsIgnoreCase("19")){
            // Category "19" lists the locally saved downloads
            progressBar.setVisibility(View.GONE);
            // Read from the local database synchronously, with no network call.
            mList = downloadDb.getDownloads();
            DownloadAdapter adapter = new DownloadAdapter(
                    e(),
                    mList,
                    new HomeDownloadClickListener(this)
            );

            videoList.setAdapter(adapter);
        }else {
            // The category id is sent exactly as stored in AppConfig.
            call = apiService.getCategoryVideos(getString(R.string.token), AppConfig.categoryId, getString(R.string.App_Id));
            call.enqueue(new Callback<VideoResponse>() {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                    if (response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            progressBar.setVisibility(View.GONE);
                            VideoAdapter videoAdapter = new VideoAdapter(e(), response.body().getVideos(),
                                    new CategoryVideosClickListener(this, response));
                            videoList.setAdapter(videoAdapter);

                        } else {
                            Toast.makeText(e(), "No Data Found", Toast.LENGTH_LONG).show();

                        }
                    }
                }
                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {

                }
            });
        }
        return rootView;
    }



}
