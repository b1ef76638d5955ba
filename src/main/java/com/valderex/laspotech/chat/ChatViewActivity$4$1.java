/*
 * Hides the activity's new-message banner after any scroll that leaves the last adapter item fully
 * visible. The layout manager is cast to LinearLayoutManager, and a null manager skips the check.
 */
package com.valderex.laspotech.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of inner class 4: once the last message is fully visible the new-message banner
 * hides.
 */
public class ChatViewActivity$4$1 extends RecyclerView.OnScrollListener {
    public final ChatViewActivity$4 this$1;

    public ChatViewActivity$4$1(ChatViewActivity$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: with 20 messages the banner hides once position 19 is completely visible; a
        // last row that is only partly shown keeps the banner.
        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == this.this$1.this$0.chatViewAdapter.getItemCount() - 1) {
            this.this$1.this$0.relLayNewMessage.setVisibility(View.GONE);
        }
    }
}
