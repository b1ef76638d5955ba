/*
 * Turns a list of track entries into three kinds of rows. getItemViewType returns 2 for a date
 * entry, 1 when complainsTrackBy is exactly "1", and 0 otherwise; onCreateViewHolder inflates the
 * matching layout. Both message layouts share TrackViewHolder, which is given the ids of its
 * message and date views. onBindViewHolder fills each row and hides the status, photo and voice
 * player when the entry has none. Photo taps go to the optional click listener.
 */
package com.valderex.laspotech.compaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * The track of one complaint, in the row layouts of the request track: date separators (2),
 * the student's entries (0) and the office's entries (1).
 */
public class ComplainDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so the caller must call a notify method after changing it.
     */
    private final List<ComplainResponse.Track> trackList;
    /**
     * May stay null; photo taps are then ignored.
     */
    private SetOnClickListener onClickListener;

    public ComplainDetailsAdapter(Context context, List<ComplainResponse.Track> trackList) {
        this.context = context;
        this.trackList = trackList;
    }

    public void setOnClickListener(SetOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The date check comes first, so a date entry is always a separator row, whatever its
        // complainsTrackBy.
        if (trackList.get(position).isDate()) {
            return 2;
        } else if ("1".equals(trackList.get(position).getComplainsTrackBy())) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 or 2 falls through to the resident layout.
        if (viewType == 1) {
            return new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_society_new, parent, false), R.id.tvComplainSocietyMessage, R.id.tvComplainSocietyDate);
        } else if (viewType == 2) {
            return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_middle_date, parent, false));
        }
        return new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_resident_new, parent, false), R.id.tvComplainDetails, R.id.tvComplainDate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ComplainResponse.Track track = trackList.get(position);
        // The branch is chosen by holder class; this matches the view type because
        // onCreateViewHolder builds DateViewHolder only for type 2.
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).tvDate.setText(track.getMsg_date_view());
        } else {
            TrackViewHolder trackHolder = (TrackViewHolder) holder;
            trackHolder.tvMessage.setText(track.getComplainsTrackMsg());
            trackHolder.tvDate.setText(track.getComplainsTrackDateTime());
            // Visibility is set in both branches on every bind, because a recycled row keeps the
            // visibility left by the previous entry.
            if (track.getComplaintStatusView() != null && track.getComplaintStatusView().length() > 0) {
                trackHolder.tvComplainStatus.setText(track.getComplaintStatusView());
                trackHolder.tvComplainStatus.setVisibility(View.VISIBLE);
            } else {
                trackHolder.tvComplainStatus.setVisibility(View.GONE);
            }
            // Values of 5 characters or fewer count as no photo, as in the request track.
            if (track.getComplainsTrackImg() != null && track.getComplainsTrackImg().length() > 5) {
                trackHolder.ivComplain.setVisibility(View.VISIBLE);
                Tools.displayImageViewURL(context, trackHolder.ivComplain, track.getComplainsTrackImg());
                // A new listener is set on each bind and reads onClickListener at tap time, so a
                // listener set after binding still receives taps.
                trackHolder.ivComplain.setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onImageClick(track.getComplainsTrackImg());
                    }
                });
            } else {
                trackHolder.ivComplain.setVisibility(View.GONE);
            }
            // The voice note plays in the row's player, with the same threshold, as in the request track.
            if (track.getComplainsTrackVoice() != null && track.getComplainsTrackVoice().length() > 5) {
                trackHolder.andExoPlayerView.setVisibility(View.VISIBLE);
                trackHolder.andExoPlayerView.setSource(track.getComplainsTrackVoice());
            } else {
                trackHolder.andExoPlayerView.setVisibility(View.GONE);
            }
        }
    }

    public interface SetOnClickListener {
        void onImageClick(String imgURL);
    }

    /**
     * Used for both message layouts: the constructor's ids pick the message and date views, while
     * tvComplainStatus, ivComplain and andExoPlayerView are looked up by fixed ids, so both
     * layouts must define all three.
     */
    public static class TrackViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMessage;
        public TextView tvDate;
        public TextView tvComplainStatus;
        public ImageView ivComplain;
        public ExoPlayerView andExoPlayerView;

        public TrackViewHolder(@NonNull View itemView, int messageId, int dateId) {
            super(itemView);
            tvMessage = itemView.findViewById(messageId);
            tvDate = itemView.findViewById(dateId);
            tvComplainStatus = itemView.findViewById(R.id.tvComplainStatus);
            ivComplain = itemView.findViewById(R.id.ivComplain);
            andExoPlayerView = itemView.findViewById(R.id.andExoPlayerView);
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
