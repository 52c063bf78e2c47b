package app.adapter;

import android.content.Context;

import java.util.List;

import app.model.response.VideoResponse;

/**
 * The search results: the same rows as the video lists.
 */
public class SearchVideoAdapter extends VideoAdapter {
    public SearchVideoAdapter(Context context, List<VideoResponse.VideoItem> videos, OnItemClickListener listener) {
        super(context, videos, listener);
    }
}
