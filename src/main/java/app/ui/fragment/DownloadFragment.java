package app.ui.fragment;

import android.app.ProgressDialog;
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
 * Lists the saved downloads. mAdapter holds the DownloadDatabase, and the RecyclerView gets a
 * DownloadAdapter built from it.
 */
public class DownloadFragment extends Fragment {
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int MODE_DEFAULT = 0;
    public i.c.b.c.a.z.a interstitialAd;
    public View rootView;
    public SharedPreferences mPref;
    public ProgressDialog mProgressDialog;
    public DownloadDatabase mAdapter;
    public RecyclerView recyclerview;
    public ArrayList<DownloadedVideo> mList;
    public DownloadFragment() {

    }


    /**
     * The result arrives asynchronously. interstitialAd stays null until a load succeeds and is
     * reset to null on failure, so every reader must null-check it.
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
                        // Inside this anonymous callback, `this` is the callback object, not the
                        // fragment.
                        interstitialAd.b(new DownloadAdContentCallback(this));
                    }
                });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        mAdapter = new DownloadDatabase(e());
        mProgressDialog = new ProgressDialog(e());
        mProgressDialog.setMessage("Please Wait Show Ads.....");
        // mList is null on the first creation. When the view is re-created, the previous list is
        // emptied before a fresh one is read.
        if(mList != null){
            mList.clear();
        }
        loadInterstitialAd();
        mPref =  e().getPreferences(MODE_DEFAULT);
        recyclerview = rootView.findViewById(R.id.recyclerview_download);
        mList = mAdapter.getDownloads();
        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(e()));
        DownloadAdapter adapter = new DownloadAdapter(e(), mList, new DownloadItemClickListener(this));
        recyclerview.setAdapter(adapter);
        return rootView;
    }
    /**
     * Needs onCreateView to have run first, because it uses rootView and mAdapter. It re-reads the
     * database and installs a new adapter with a different click listener.
     */
    public void reloadDownloads(){
        recyclerview = rootView.findViewById(R.id.recyclerview_download);
        mList = mAdapter.getDownloads();

        recyclerview.setNestedScrollingEnabled(true);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(e()));
        DownloadAdapter adapter = new DownloadAdapter(e(), mList, new ReloadedDownloadItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }
}
