/*
 * Shows the tracking thread of one request as a RecyclerView list in which each Track becomes a
 * date separator, a resident message row or a society message row. getItemViewType maps each track
 * to type 2, 1 or 0, onCreateViewHolder inflates the layout for that number, and onBindViewHolder
 * fills the matching holder. The two message rows are filled the same way: a status label colored
 * by keywords in its text, an optional image and an optional voice clip played through
 * ExoPlayerView. Image taps and clip starts go to one SetOnClickListener set through
 * setOnClickListener; until then those events are dropped.
 */
package com.valderex.laspotech.newTheme.requests;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.exoplayer2.Player;

import java.util.List;

/**
 * The type numbers 0, 1 and 2 returned by getItemViewType must match the branches in
 * onCreateViewHolder, because the holder class chosen there decides which instanceof branch of
 * onBindViewHolder runs.
 */
public class RequestDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so changes the caller makes to it show up here only
     * after the adapter is notified.
     */
    private final List<RequestResponseDetail.Track> requestResponse;

    private final Context context;
    /**
     * Stays null until setOnClickListener is called; every callback site checks for null before
     * calling it.
     */
    private SetOnClickListener onClickListener;

    /**
     * Only the list reference is kept for rows; the layouts are inflated from the parent's context
     * in onCreateViewHolder, while this context is used for drawables, colors and image loading.
     */
    public RequestDetailsAdapter(Context context, List<RequestResponseDetail.Track> requestDetails) {
        this.context = context;
        this.requestResponse = requestDetails;

    }

    private void checkStatus(String status,TextView tvComplainStatus){
        if (status.equalsIgnoreCase("0")) {
            tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
        } else if (status.equalsIgnoreCase("1")) {
            tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_closed));
            tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_closed_text));
        } else if (status.equalsIgnoreCase("2")) {
            tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reopen));
            tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_reopen_text));
        } else if (status.equalsIgnoreCase("3")) {
            tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
            tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
        }
    }

    /**
     * One row per track, date separators included, so an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        return requestResponse.size();
    }

    /**
     * A date flag wins over the sender field. For example, a track with isDate true gives 2 even
     * if its requestTrackBy is "1". Otherwise "1" gives 1, and "0", null or any other value keeps
     * the default 0, which is the resident layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (requestResponse.get(position).isDate()) {
            type = 2;
        } else if (requestResponse.get(position).getRequestTrackBy() != null && requestResponse.get(position).getRequestTrackBy().equals("0")) {
        } else if (requestResponse.get(position).getRequestTrackBy() != null && requestResponse.get(position).getRequestTrackBy().equals("1")) {
            type = 1;
        }
        return type;
    }

    /**
     * Each branch reads the track at the bound position and sets the text, visibility and colors
     * of its holder. Each recycled view is reset here: the status label, image and player are
     * shown or hidden on every bind.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof DateViewHolder) {

            ((DateViewHolder) holder).tvDate.setText(requestResponse.get(position).getMsg_date_view());

        } else if (holder instanceof ResidentViewHolder) {

            ((ResidentViewHolder) holder).tvComplainDetails.setText(requestResponse.get(position).getRequestTrackMsg());
            ((ResidentViewHolder) holder).tvComplainDate.setText(requestResponse.get(position).getRequestTrackDateTime());

            // A null or empty status hides the label entirely instead of leaving text from an
            // earlier bind on a recycled view.
            if (requestResponse.get(position).getComplaintStatusView() != null && requestResponse.get(position).getComplaintStatusView().length() > 0) {
                ((ResidentViewHolder) holder).tvComplainStatus.setText(requestResponse.get(position).getComplaintStatusView());
                ((ResidentViewHolder) holder).tvComplainStatus.setVisibility(View.VISIBLE);
                // The order of the keyword checks matters. For "Reopened", the lowercase text
                // contains "open", so the first test also excludes "reopen" and the second branch
                // matches it. "In Progress" matches the third, and "Closed" matches the fourth
                // through "close". A text such as "Pending" matches none and keeps the background
                // and color already on the view.
                if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("open") && !requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("reopen")) {
                    ((ResidentViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
                    ((ResidentViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("reopen")) {
                    ((ResidentViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
                    ((ResidentViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("in progress")) {
                    ((ResidentViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
                    ((ResidentViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("close") || requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("closed")) {
                    ((ResidentViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_closed));
                    ((ResidentViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_closed_text));
                }
            } else {
                ((ResidentViewHolder) holder).tvComplainStatus.setVisibility(View.GONE);
            }

            // A URL must be longer than five characters to count. An empty string or a
            // five-character value like "a.jpg" hides the image.
            if (requestResponse.get(position).getRequestTrackImg() != null && requestResponse.get(position).getRequestTrackImg().length() > 5) {
                ((ResidentViewHolder) holder).ivComplain.setVisibility(View.VISIBLE);
                // Loading is delegated to Tools.displayImageViewURL with the adapter's context and
                // the holder's ImageView.
                Tools.displayImageViewURL(context, ((ResidentViewHolder) holder).ivComplain, requestResponse.get(position).getRequestTrackImg());
            } else {
                ((ResidentViewHolder) holder).ivComplain.setVisibility(View.GONE);
            }

            // The voice clip follows the same rule: a null value or one of five or fewer
            // characters hides the player.
            if (requestResponse.get(position).getRequestTrackVoice() != null && requestResponse.get(position).getRequestTrackVoice().length() > 5) {
                ((ResidentViewHolder) holder).andExoPlayerView.setVisibility(View.VISIBLE);
                // If setSource or adding the listener throws, the error is only printed and the
                // player stays visible.
                try {
                    ((ResidentViewHolder) holder).andExoPlayerView.setSource(requestResponse.get(position).getRequestTrackVoice());
                    ((ResidentViewHolder) holder).andExoPlayerView.getPlayer().addListener(new Player.Listener() {
                        // The listener is registered on the player returned by getPlayer right
                        // after setSource, and it captures the holder and position of this bind.
                        @Override
                        public void onIsPlayingChanged(boolean isPlaying) {
                            // The callback is forwarded only when this clip starts playing.
                            if (isPlaying) {
                                // The listener receives the track, its position and the player
                                // view of the row.
                                if (onClickListener != null) {
                                    onClickListener.isPlaying(requestResponse.get(position), position, ((ResidentViewHolder) holder).andExoPlayerView);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ((ResidentViewHolder) holder).andExoPlayerView.setVisibility(View.GONE);
            }

            ((ResidentViewHolder) holder).ivComplain.setOnClickListener(view -> {
                // On tap, the track's image URL and this row's player view are passed on, and the
                // tap is ignored while no listener is set.
                if (onClickListener != null)
                    onClickListener.onImageClick(requestResponse.get(position).getRequestTrackImg(), ((ResidentViewHolder) holder).andExoPlayerView);
            });

        } else if (holder instanceof SocietyViewHolder) {

            ((SocietyViewHolder) holder).tvComplainSocietyMessage.setText(requestResponse.get(position).getRequestTrackMsg());
            ((SocietyViewHolder) holder).tvComplainSocietyDate.setText(requestResponse.get(position).getRequestTrackDateTime());

            // Society rows use the same rules as resident rows for status, image and voice. The
            // only difference is the label text, which can carry the admin name.
            if (requestResponse.get(position).getComplaintStatusView() != null && requestResponse.get(position).getComplaintStatusView().length() > 0) {
                // With an admin name the label reads, for example, "Closed  by Admin" (two spaces
                // before "by"). With a null or empty name it is just the status text.
                if (requestResponse.get(position).getAdminName() != null && requestResponse.get(position).getAdminName().length() > 0) {
                    ((SocietyViewHolder) holder).tvComplainStatus.setText(requestResponse.get(position).getComplaintStatusView() + "  by " + requestResponse.get(position).getAdminName());
                } else {
                    ((SocietyViewHolder) holder).tvComplainStatus.setText(requestResponse.get(position).getComplaintStatusView());
                }
                ((SocietyViewHolder) holder).tvComplainStatus.setVisibility(View.VISIBLE);
                // Same keyword order as for resident rows, so "reopen" is tested before the plain
                // "open" case can match.
                if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("open") && !requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("reopen")) {
                    ((SocietyViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
                    ((SocietyViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("reopen")) {
                    ((SocietyViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
                    ((SocietyViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("in progress")) {
                    ((SocietyViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
                    ((SocietyViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
                } else if (requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("close") || requestResponse.get(position).getComplaintStatusView().toLowerCase().contains("closed")) {
                    ((SocietyViewHolder) holder).tvComplainStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_closed));
                    ((SocietyViewHolder) holder).tvComplainStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_closed_text));
                }
            } else {
                ((SocietyViewHolder) holder).tvComplainStatus.setVisibility(View.GONE);
            }

            // The same five-character threshold as for resident rows decides whether the image is
            // shown.
            if (requestResponse.get(position).getRequestTrackImg() != null && requestResponse.get(position).getRequestTrackImg().length() > 5) {
                ((SocietyViewHolder) holder).ivComplain.setVisibility(View.VISIBLE);
                Tools.displayImageViewURL(context, ((SocietyViewHolder) holder).ivComplain, requestResponse.get(position).getRequestTrackImg());
            } else {
                ((SocietyViewHolder) holder).ivComplain.setVisibility(View.GONE);
            }

            // Same voice handling as for resident rows: visible player, source set, then a
            // play-state listener.
            if (requestResponse.get(position).getRequestTrackVoice() != null && requestResponse.get(position).getRequestTrackVoice().length() > 5) {
                ((SocietyViewHolder) holder).andExoPlayerView.setVisibility(View.VISIBLE);
                try {
                    ((SocietyViewHolder) holder).andExoPlayerView.setSource(requestResponse.get(position).getRequestTrackVoice());
                    ((SocietyViewHolder) holder).andExoPlayerView.getPlayer().addListener(new Player.Listener() {
                        @Override
                        public void onIsPlayingChanged(boolean isPlaying) {
                            // As for resident rows, only a start of play is forwarded to the listener.
                            if (isPlaying) {
                                // The row's own player view is passed, so the receiver can tell
                                // which row started playing.
                                if (onClickListener != null) {
                                    onClickListener.isPlaying(requestResponse.get(position), position, ((SocietyViewHolder) holder).andExoPlayerView);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ((SocietyViewHolder) holder).andExoPlayerView.setVisibility(View.GONE);
            }

            ((SocietyViewHolder) holder).ivComplain.setOnClickListener(view -> {
                // The image tap is forwarded with this society row's player view.
                if (onClickListener != null)
                    onClickListener.onImageClick(requestResponse.get(position).getRequestTrackImg(), ((SocietyViewHolder) holder).andExoPlayerView);
            });
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 0, 1 or 2, and getItemViewType returns no
        // other value.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            // Type 0 is the default from getItemViewType, so tracks with requestTrackBy "0", null
            // or an unknown value all use this resident layout.
            View residentItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_resident_new, parent, false);
            viewHolder = new ResidentViewHolder(residentItem);
        } else if (viewType == 1) {
            View residentItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_society_new, parent, false);
            viewHolder = new SocietyViewHolder(residentItem);
        } else if (viewType == 2) {
            View residentItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_complaint_middle_date, parent, false);
            viewHolder = new DateViewHolder(residentItem);
        }
        return viewHolder;
    }

    /**
     * Holds the views of a resident message row, filled by ButterKnife from the IDs in
     * item_view_complaint_resident_new.
     */
    public static class ResidentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvComplainDetails)
        public TextView tvComplainDetails;

        @BindView(R.id.tvComplainDate)
        public TextView tvComplainDate;

        @BindView(R.id.tvComplainStatus)
        public TextView tvComplainStatus;

        @BindView(R.id.ivComplain)
        public ImageView ivComplain;

        @BindView(R.id.andExoPlayerView)
        public ExoPlayerView andExoPlayerView;

        public ResidentViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            // ButterKnife assigns each @BindView field from itemView, so the inflated layout must
            // contain every listed ID.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a society message row. It shares the status, image and player IDs with
     * the resident holder but has its own message and date IDs.
     */
    public static class SocietyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvComplainSocietyMessage)
        public TextView tvComplainSocietyMessage;

        @BindView(R.id.tvComplainSocietyDate)
        public TextView tvComplainSocietyDate;

        @BindView(R.id.tvComplainStatus)
        public TextView tvComplainStatus;

        @BindView(R.id.ivComplain)
        public ImageView ivComplain;

        @BindView(R.id.andExoPlayerView)
        public ExoPlayerView andExoPlayerView;

        public SocietyViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the single date label of a separator row, bound from getMsg_date_view.
     */
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        public TextView tvDate;

        public DateViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks the adapter raises. onImageClick and isPlaying are called from bound rows;
     * implementers get the row's ExoPlayerView along with the data.
     */
    public interface SetOnClickListener {
        void onImageClick(String imgURL, ExoPlayerView andExoPlayerView);

        void onClick(boolean isMute);

        /**
         * Called each time a row's player reports that playing began, with the track at the
         * position captured at bind time.
         */
        void isPlaying(RequestResponseDetail.Track requestResponse, int position, ExoPlayerView andExoPlayerView);
    }


    /**
     * Replaces any earlier listener. Rows already bound read this field when an event fires, so
     * they use the new listener without being rebound.
     */
    public void setOnClickListener(SetOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
