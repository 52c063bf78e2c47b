package app.ui.fragment;

import java.util.ArrayList;

import app.model.response.DownloadedVideo;

/**
 * The liked videos, in the download list's rows.
 */
public class FavouriteFragment extends DownloadFragment {
    @Override
    public ArrayList<DownloadedVideo> loadItems() {
        return downloadDb.getLikes();
    }
}
