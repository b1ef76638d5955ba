/*
 * Applies the result of one getChats request to the group chat screen on the UI thread. A valid
 * reply replaces the activity's chatRespData, stops the spinners, and either creates the adapter
 * with a ChatItemClickListener built around this subscriber and the same response, on the first
 * load, or pushes the new data into the existing adapter. It also resets or keeps the reply state
 * the send paths read and decides whether to scroll to the bottom.
 */
package com.valderex.laspotech.chat;

import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.ChatViewGroupAdapter;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

public class GroupMessagesSubscriber extends Subscriber {
    /**
     * The screen all results are written into; ChatItemClickListener and ChatDeleteSubscriber
     * reach the activity through this field.
     */
    final ChatViewGroupActivity activity;

    public GroupMessagesSubscriber(ChatViewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Results are delivered on a new thread, so UI work is posted back to the main thread.
        activity.runOnUiThread(() -> {
            // The spinner stops and the status shows (ChatErrorHandler), then the toast.
            new ChatErrorHandler(new ChatViewGroupActivity$5(activity), e).run();
            if (RestClient.isNetworkAvailable(e)) {
                Tools.toast(activity, activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
            } else {
                Tools.toast(activity, activity.getResources().getString(R.string.ERROR_NETWORK), VariableBag.ERROR);
            }

        });
    }

    @Override
    public void onNext(Object o) {
        ChatResponse chatResponce = (ChatResponse) o;
        activity.runOnUiThread(() -> {
            // Only result 1 continues; null, 0 or any other value shows the server error and
            // leaves the current list and spinner as they were.
            if (chatResponce.getResult() == null) {
                Tools.toast(activity, activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                return;
            }
            if (chatResponce.getResult() == 0) {
                Tools.toast(activity, activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                return;
            }
            if (chatResponce.getResult() != 1) {
                Tools.toast(activity, activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                return;
            }
            // The block date text is always set, but shown only when the unblock date is present
            // and not "0".
            activity.tv_block_date.setText(chatResponce.getBlockAccessDatetime());
            activity.tv_block_date.setVisibility(View.GONE);
            if (chatResponce.getUnblockDate() != null && !chatResponce.getUnblockDate().equalsIgnoreCase("0")) {
                activity.tv_block_date.setVisibility(View.VISIBLE);
            }
            // A null or "0" reply id from the server clears the local reply state; any other value
            // leaves it as it was.
            if (chatResponce.getResultGroupReplayChatId() == null) {
                activity.chatReplyId = "0";
                activity.chatReplyMessage = "";
                activity.isImageReply = false;
            } else if (chatResponce.getResultGroupReplayChatId().equalsIgnoreCase("0")) {
                activity.chatReplyId = "0";
                activity.chatReplyMessage = "";
                activity.isImageReply = false;
            }
            // Stored before the null-chat check below, so showQuotedMessage and the send paths use
            // this response even when its chat list is null.
            activity.chatRespData = chatResponce;
            activity.swipeRefreshChat.setRefreshing(false);
            activity.recy_chat_quotation.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);

            // A null chat list stops here, after the spinners have been stopped.
            if (chatResponce.getChat() == null) {
                return;
            }
            activity.tv_stat_chat.setVisibility(View.GONE);
            // An empty list hides the RecyclerView and shows tv_stat_chat, but the adapter is
            // still created or updated below.
            if (chatResponce.getChat().size() <= 0) {
                activity.recy_chat_quotation.setVisibility(View.GONE);
                activity.tv_stat_chat.setVisibility(View.VISIBLE);
            }
            // Only the first load builds the adapter and listener, so the listener keeps this
            // first response while later loads reach the adapter through UpdateData.
            if (activity.chatViewAdapter == null) {
                activity.chatViewAdapter = new ChatViewGroupAdapter(activity, chatResponce, activity.tv_block_date);
                activity.chatViewAdapter.setUpInterface(new ChatItemClickListener(GroupMessagesSubscriber.this, chatResponce));
                activity.recy_chat_quotation.setAdapter(activity.chatViewAdapter);
                activity.recy_chat_quotation.scrollToPosition(chatResponce.getChat().size() - 1);
                Tools.log("@@@@@", "elseif scrol p " + (chatResponce.getChat().size() - 1));
            } else {
                activity.chatViewAdapter.UpdateData(chatResponce);
                // Scrolls to the bottom unless the unread marker sits on the last row: with 20
                // rows, position 19 keeps the scroll, while 12 or -1 scroll to row 19.
                if ((chatResponce.getChat().size() - 1) != chatResponce.getUnreadchatPosition() || chatResponce.getUnreadchatPosition() == -1) {
                    activity.recy_chat_quotation.scrollToPosition(chatResponce.getChat().size() - 1);
                    Tools.log("@@@@@", "if p initat : " + (chatResponce.getChat().size() - 1));
                }

            }
            // With an image reply pending, the input is filled with the strYouSent text followed
            // by the quoted message's data, using the first row whose id matches chatReplyId.
            if (activity.isImageReply && activity.chatRespData != null) {
                for (int i = 0; i < activity.chatRespData.getChat().size(); i++) {
                    if (activity.chatRespData.getChat().get(i) != null && activity.chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(activity.chatReplyId)) {
                        activity.et_msg_chat.setText(activity.getResources().getString(R.string.strYouSent) + activity.chatRespData.getChat().get(i).getMsgData());
                        break;
                    }
                }

            }


        });

    }
}
