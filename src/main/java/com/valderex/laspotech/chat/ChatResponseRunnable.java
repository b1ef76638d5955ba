/*
 * Applies a fetched chat list to the screen held by callback.this$0 when run. It first sets the
 * block state from the response, which happens only when sentTo is "0". On a "200" status it then
 * hands the data to the adapter, creating the adapter on first use, and scrolls or shows a
 * new-message banner according to scrollType. Any other status hides the list and shows
 * tv_stat_chat instead. Fields such as lastCount, chatViewAdapter and the block flags live on
 * this$0 and persist across runs, so each run compares against what earlier runs left.
 */
package com.valderex.laspotech.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.ChatViewAdapter;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.google.gson.Gson;

import java.util.Objects;

public final class ChatResponseRunnable implements Runnable {
    public final ChatViewActivity$4 callback;
    
    public final ChatResponse response;
    
    public final String scrollType;
    
    public ChatResponseRunnable(final ChatViewActivity$4 callback, final ChatResponse response, final String scrollType) {
        this.callback = callback;
        this.response = response;
        this.scrollType = scrollType;
    }
    
    @Override
    public final void run() {
        final ChatViewActivity$4 callback = this.callback;
        final ChatResponse response = this.response;
        final String scrollType = this.scrollType;
        new Gson().toJson(response);
        // The record button is re-enabled on every run, whatever the status turns out to be.
        callback.this$0.recordButton.setEnabled(true);
        if (callback.this$0.sentTo.equalsIgnoreCase("0") == true) {
            // A null or "0" block status means neither side is blocked: send, attachment and more
            // are all clickable, and the menu offers "Block".
            if (response.getBlockStatus() == null || response.getBlockStatus().equalsIgnoreCase("0") == true) {
                callback.this$0.tv_block_data.setVisibility(View.GONE);
                callback.this$0.iv_btn_send.setClickable(true);
                callback.this$0.imgAttachment.setClickable(true);
                callback.this$0.btn_more.setClickable(true);
                callback.this$0.selfBlock = false;
                callback.this$0.animals = new String[] {"Block"};
                callback.this$0.strBlockUnBlock = "Block";
                // Menu item 0 is retitled from strBlockUnBlock, so the popup offers the action
                // that fits the current block state.
                callback.this$0.popupMenu.getMenu().getItem(0).setTitle(callback.this$0.strBlockUnBlock);
            } else {
                callback.this$0.tv_block_data.setVisibility(View.VISIBLE);
                // A status of "1" disables send, attachment and more. Any other non-zero value
                // keeps them enabled, switches the menu to "Unblock" and sets selfBlock to true.
                if (response.getBlockStatus().equalsIgnoreCase("1") == true) {
                    callback.this$0.tv_block_data.setText(("You are block by " + callback.this$0.userName));
                    callback.this$0.iv_btn_send.setClickable(false);
                    callback.this$0.imgAttachment.setClickable(false);
                    callback.this$0.btn_more.setClickable(false);
                } else {
                    callback.this$0.tv_block_data.setText(("You block " + callback.this$0.userName));
                    callback.this$0.iv_btn_send.setClickable(true);
                    callback.this$0.imgAttachment.setClickable(true);
                    callback.this$0.btn_more.setClickable(true);
                    callback.this$0.animals = new String[] {"Unblock"};
                    callback.this$0.strBlockUnBlock = "Unblock";
                    callback.this$0.popupMenu.getMenu().getItem(0).setTitle(callback.this$0.strBlockUnBlock);
                    callback.this$0.selfBlock = true;
                }
            }
        } else {
            // When sentTo is not "0", the block status is ignored and all three inputs are
            // enabled.
            callback.this$0.tv_block_data.setVisibility(View.GONE);
            callback.this$0.iv_btn_send.setClickable(true);
            callback.this$0.imgAttachment.setClickable(true);
            callback.this$0.btn_more.setClickable(true);
        }
        if (response.getStatus().equalsIgnoreCase("200") == true) {
            boolean isNewMessage = false;
            callback.this$0.chatRespData = response;
            callback.this$0.progressBar.setVisibility(View.GONE);
            callback.this$0.recy_chat_quotation.setVisibility(View.VISIBLE);
            callback.this$0.tv_stat_chat.setVisibility(View.GONE);
            if (callback.this$0.chatViewAdapter != null) {
                callback.this$0.chatViewAdapter.UpdateData(callback.this$0.chatRespData);
                // lastCount only grows here. With lastCount 10 and 12 items, lastCount becomes 12
                // and isNewMessage becomes true. An equal or smaller count leaves both unchanged.
                if (callback.this$0.lastCount < callback.this$0.chatViewAdapter.getItemCount()) {
                    callback.this$0.lastCount = callback.this$0.chatViewAdapter.getItemCount();
                    isNewMessage = true;
                }
            } else {
                // On the first successful load, the adapter, the scroll listener and the pool
                // sizes are set up once, and lastCount is seeded from the item count, so this load
                // never counts as a new message.
                callback.this$0.chatViewAdapter = new ChatViewAdapter(callback.this$0, callback.this$0.chatRespData, callback.this$0.tv_block_date);
                callback.this$0.recy_chat_quotation.setAdapter(callback.this$0.chatViewAdapter);
                callback.this$0.recy_chat_quotation.addOnScrollListener(new ChatViewActivity$4$1(callback));
                // Keeps up to 50 recycled views each for view types 7 and 8.
                callback.this$0.recy_chat_quotation.getRecycledViewPool().setMaxRecycledViews(7, 50);
                callback.this$0.recy_chat_quotation.getRecycledViewPool().setMaxRecycledViews(8, 50);
                callback.this$0.lastCount = callback.this$0.chatViewAdapter.getItemCount();
            }
            // A scrollType of "1", or any value other than "2", jumps to the last item. Only "2"
            // checks how far the user is from the bottom.
            if (scrollType.equalsIgnoreCase("1") == true) {
                if (callback.this$0.recy_chat_quotation != null && callback.this$0.chatViewAdapter != null) {
                    callback.this$0.recy_chat_quotation.scrollToPosition(callback.this$0.chatViewAdapter.getItemCount() - 1);
                }
            } else if (scrollType.equalsIgnoreCase("2") == true) {
                final int lastVisiblePos = ((LinearLayoutManager) Objects.requireNonNull(callback.this$0.recy_chat_quotation.getLayoutManager())).findLastVisibleItemPosition();
                // If more than 5 items lie past the last visible one, the user is treated as
                // scrolled up. For example, 30 items with position 20 last visible gives 10, so
                // the list stays put and the banner shows only if isNewMessage is set. If 5 or
                // fewer remain, the banner hides and the list jumps to the end.
                if ((callback.this$0.chatViewAdapter.getItemCount() - lastVisiblePos) > 5) {
                    if (isNewMessage == true) {
                        callback.this$0.relLayNewMessage.setVisibility(View.VISIBLE);
                    } else {
                        callback.this$0.relLayNewMessage.setVisibility(View.GONE);
                    }
                } else {
                    callback.this$0.relLayNewMessage.setVisibility(View.GONE);
                    if (callback.this$0.recy_chat_quotation != null && callback.this$0.chatViewAdapter != null) {
                        callback.this$0.recy_chat_quotation.scrollToPosition(callback.this$0.chatViewAdapter.getItemCount() - 1);
                    }
                }
                // callReadToUser is called only on the "2" path.
                callback.this$0.callReadToUser();
            } else {
                if (callback.this$0.recy_chat_quotation != null && callback.this$0.chatViewAdapter != null) {
                    callback.this$0.recy_chat_quotation.scrollToPosition(callback.this$0.chatViewAdapter.getItemCount() - 1);
                }
            }
            // A new interface object capturing this response is set on every successful run,
            // replacing the one set before.
            callback.this$0.chatViewAdapter.setUpInterface(new ChatViewActivity$4$2(callback, response));
        } else {
            // On failure, tv_block_date, the spinner and the list are hidden, and the tv_stat_chat
            // text is shown.
            callback.this$0.tv_block_date.setVisibility(View.GONE);
            callback.this$0.progressBar.setVisibility(View.GONE);
            callback.this$0.recy_chat_quotation.setVisibility(View.GONE);
            callback.this$0.tv_stat_chat.setVisibility(View.VISIBLE);
        }
    }
}
