/*
 * Backs a RecyclerView of videos. onCreateViewHolder inflates a row, onBindViewHolder fills its
 * title and views from the list at that position, and each holder's click calls the shared
 * listener with the holder's current adapter position. Subclasses reuse the holder and override
 * only the binding and the count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.hindivideostatus.R;

import java.util.List;

import app.model.response.VideoResponse;

/**
 * Lists videos by title and view count; a tap hands the row's position to the listener.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final List<VideoResponse.VideoItem> videos;
    public final OnItemClickListener listener;

    public VideoAdapter(Context context, List<VideoResponse.VideoItem> videos, OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(videos.get(position).videoTitle, videos.get(position).viewCount);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, viewText;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_video_title);
            viewText = itemView.findViewById(R.id.txt_video_views);
            // The position is read at click time, not bind time, so it follows rows that have
            // moved since binding.
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
        }

        public void bind(String title, String views) {
            titleText.setText(title);
            // The count is shown as given, with a suffix: "1200" becomes "1200 views".
            viewText.setText(views + " views");
        }
    }
}
