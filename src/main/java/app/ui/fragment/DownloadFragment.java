package app.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;

import java.util.ArrayList;

import app.adapter.DownloadAdapter;
import app.database.DownloadDatabase;
import app.model.response.DownloadedVideo;

/**
 * Lists the saved downloads. downloadDb holds the DownloadDatabase, and the RecyclerView gets a
 * DownloadAdapter built from it.
 */
public class DownloadFragment extends Fragment {
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int MODE_DEFAULT = 0;
    public i.c.b.c.a.z.a interstitialAd;
    public View rootView;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public DownloadDatabase downloadDb;
    public RecyclerView recyclerview;
    public ArrayList<DownloadedVideo> downloadItems;
    public DownloadFragment() {

    }


    /**
     * The result arrives asynchronously. interstitialAd stays null until a load succeeds and is
     * reset to null on failure, so every reader must null-check it.
     */
    public final void loadInterstitialAd() {
        i.c.b.c.a.f adRequest = new i.c.b.c.a.f(new i.c.b.c.a.f.a());
        i.c.b.c.a.z.a.a(getActivity(), getString(R.string.Google_Interstitial), adRequest,
                new DownloadCloseHandler(this));
    }
    public void openVideoView(Intent intent) {
        startActivity(intent);
    }

    /**
     * The saved downloads, read from the database.
     */
    public ArrayList<DownloadedVideo> loadItems() {
        return downloadDb.getDownloads();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        downloadDb = new DownloadDatabase(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait Show Ads.....");
        // downloadItems is null on the first creation. When the view is re-created, the previous list is
        // emptied before a fresh one is read.
        if(downloadItems != null){
            downloadItems.clear();
        }
        loadInterstitialAd();
        preferences =  getActivity().getPreferences(MODE_DEFAULT);
        recyclerview = rootView.findViewById(R.id.recyclerview_download);
        downloadItems = loadItems();
        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        DownloadAdapter adapter = new DownloadAdapter(getActivity(), downloadItems, new ListItemClickListener(this));
        recyclerview.setAdapter(adapter);
        return rootView;
    }
    /**
     * Needs onCreateView to have run first, because it uses rootView and downloadDb. It re-reads the
     * database and installs a new adapter with a different click listener.
     */
    public void setLayout(){
        recyclerview = rootView.findViewById(R.id.recyclerview_download);
        downloadItems = loadItems();

        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        DownloadAdapter adapter = new DownloadAdapter(getActivity(), downloadItems, new ListItemOpenListener(this));
        recyclerview.setAdapter(adapter);
    }
}
