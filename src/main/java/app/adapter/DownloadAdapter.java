/*
 * Binds locally stored videos into the row layout inherited from VideoAdapter. The base list is
 * passed as null, so the binding and the item count are both overridden to read downloads instead.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.model.response.DownloadedVideo;

/**
 * Lists videos kept in the local database, in the same rows as VideoAdapter.
 */
public class DownloadAdapter extends VideoAdapter {
    public final List<DownloadedVideo> downloads;

    public DownloadAdapter(Context context, List<DownloadedVideo> downloads, OnItemClickListener listener) {
        super(context, null, listener);
        this.downloads = downloads;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(downloads.get(position).videoTitle, downloads.get(position).viewCount);
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }
}
