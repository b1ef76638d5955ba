/*
 * Displays emoji categories as text cells, each showing the category's character in an
 * EmojiTextView. onCreateViewHolder inflates list_emoji into a holder that binds its view, and
 * onBindViewHolder sets the character and a click listener. A click reports the position and the
 * category item to the listener given to setOnClickListener. With no listener set, clicks do
 * nothing.
 */
package com.valderex.laspotech.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.StickerModel;
import com.valderex.laspotech.networkResponce.EmojiResponse;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiAdapter extends RecyclerView.Adapter<ChatEmojiAdapter.ViewHolder> {
    public ArrayList<StickerModel> stickerModels;
    private final Context context;
    /**
     * Fixed at construction. No method here replaces it or calls notify methods, so changes made
     * to this list elsewhere need the caller to refresh the adapter.
     */
    private final List<EmojiResponse.EmojiCategory> emojiList;
    private OnClickListener onClickListener;

    public ChatEmojiAdapter(Context context, List<EmojiResponse.EmojiCategory> emojiList) {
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
        // getCharacter supplies the text, so the cell shows a character rather than an image.
        holder.ivSticker.setText(emojiList.get(position).getCharacter());

        // The null check lets the adapter be used before setOnClickListener is called. The
        // position captured at bind time picks the item passed back.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.ClickImage(position, emojiList.get(position), true);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_emoji, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The third argument is always true from this adapter.
     */
    public interface OnClickListener {
        void ClickImage(int position, EmojiResponse.EmojiCategory emoji, Boolean animate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSticker)
        public EmojiTextView ivSticker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
