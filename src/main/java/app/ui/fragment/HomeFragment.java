/*
 * Shows a list of videos chosen by the shared AppConfig.categoryId. onCreateView inflates the
 * layout, opens the DownloadDatabase, calls loadInterstitialAd, finds the progress bar and
 * RecyclerView, and then calls setLayout. setLayout either enqueues a network call whose callback
 * fills videoList, or, for category "19", fills it at once from the database. The view fields must
 * be assigned before setLayout, because both paths use them.
 */
package app.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;

import java.util.ArrayList;

import app.adapter.DownloadAdapter;
import app.api.ApiClient;
import app.api.ApiInterface;
import app.database.DownloadDatabase;
import app.model.response.DownloadedVideo;
import app.model.response.VideoResponse;
import app.rate.AppConfig;
import retrofit2.Call;

public class HomeFragment extends Fragment {

    public RecyclerView videoList;

    public static final int MODE_HOME = 0;
    public i.c.b.c.a.z.a interstitialAd;
    public View rootView;
    public ProgressBar progressBar;
    public SharedPreferences preferences;
    public DownloadDatabase downloadDb;
    public ProgressDialog progressDialog;
    public ArrayList<DownloadedVideo> downloadedItems;



    /**
     * Passes a fresh request, the Google_Interstitial string resource and a StatusCloseHandler
     * bound to this fragment. Since onCreateView calls this, every time the view is re-created a
     * new call is made.
     */
    public final void loadInterstitialAd() {
        i.c.b.c.a.f adRequest = new i.c.b.c.a.f(new i.c.b.c.a.f.a());
        i.c.b.c.a.z.a.a(getActivity(), getString(R.string.Google_Interstitial), adRequest,
                new StatusCloseHandler(this));
    }
    public void openVideoView(Intent intent) {
        startActivity(intent);
    }

    /**
     * The null check makes this do nothing until interstitialAd is assigned, and nothing in this
     * class assigns it.
     */
    public static void showInterstitialAd(HomeFragment home) {
        if (home.interstitialAd != null) {
            home.interstitialAd.d(home.getActivity());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // This must exist before setLayout runs, because category "19" reads the downloads from it
        // synchronously.
        downloadDb = new DownloadDatabase(getActivity());
        loadInterstitialAd();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait Show Ads.....");
        progressBar = rootView.findViewById(R.id.progrss_home);
        videoList = rootView.findViewById(R.id.recyclerview_home);

        // setLayout only swaps the adapter, so the layout manager and animator set here stay in
        // place across its calls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        videoList.setLayoutManager(linearLayoutManager);
        videoList.setItemAnimator(new DefaultItemAnimator());
        // MODE_HOME is 0, which getPreferences takes as Context.MODE_PRIVATE.
        preferences =  getActivity().getPreferences(MODE_HOME);
        setLayout();
        return rootView;
    }

    /**
     * Loads the list of AppConfig.categoryId into videoList.
     */
    public void setLayout() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<VideoResponse> call;
        // AppConfig.categoryId must be non-null here, since equalsIgnoreCase is called on it. The
        // id picks one of three paths: "0" loads all videos for App_Id, "19" shows the local
        // downloads, and any other value, such as "7", is sent to getCategoryVideos.
        if (AppConfig.categoryId.equalsIgnoreCase("0")){
            call = apiService.getVideos(getString(R.string.token), getString(R.string.App_Id));
            // The callback uses progressBar, videoList and getActivity(), which is why onCreateView
            // assigns them first.
            call.enqueue(new HomeVideosCallback(this));
        }else if (AppConfig.categoryId.equalsIgnoreCase("19")){
            // Category "19" lists the locally saved downloads
            progressBar.setVisibility(View.GONE);
            // This path is synchronous: the adapter is set before onCreateView returns, with no
            // callback involved.
            downloadedItems = downloadDb.getDownloads();
            DownloadAdapter adapter = new DownloadAdapter(
                    getActivity(),
                    downloadedItems,
                    new DownloadedItemClickListener(this)
            );

            videoList.setAdapter(adapter);
        }else {
            call = apiService.getCategoryVideos(getString(R.string.token), AppConfig.categoryId, getString(R.string.App_Id));
            call.enqueue(new CategoryVideosCallback(this));
        }
    }



}
