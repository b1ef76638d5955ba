/*
 * Displays stickers from one emoji category as images that Glide loads from each entry's file path
 * or URL. onCreateViewHolder inflates list_sticker into a holder that binds its ImageView, and
 * onBindViewHolder starts the image load and sets a click listener. A click hands the position and
 * the sticker's file string to the listener set through setOnClickListener. Without a listener,
 * clicks are ignored.
 */
package com.valderex.laspotech.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.StickerModel;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ChatStickerAdapter extends RecyclerView.Adapter<ChatStickerAdapter.ViewHolder> {
    public ArrayList<StickerModel> stickerModels;
    private final Context context;
    /**
     * Set once in the constructor. The adapter never replaces it, so callers that change its
     * contents must notify the adapter themselves.
     */
    private final List<EmojiResponse.EmojiCategory.Emoji> emojiList;
    private OnClickListener onClickListener;

    public ChatStickerAdapter(Context context, List<EmojiResponse.EmojiCategory.Emoji> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads asynchronously into the holder's view and ties the request to the adapter's
        // context, so the image may appear after binding returns.
        Glide.with(context).load(emojiList.get(position).getEmojiFile())
                .into(holder.ivSticker);

        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Passes the file string rather than the sticker object, so the listener receives
                // the same path Glide loaded.
                onClickListener.ClickImage(position, emojiList.get(position).getEmojiFile(), true);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sticker, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The third argument is always true from this adapter.
     */
    public interface OnClickListener {
        void ClickImage(int position, String emoji, Boolean animate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSticker)
        public ImageView ivSticker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
