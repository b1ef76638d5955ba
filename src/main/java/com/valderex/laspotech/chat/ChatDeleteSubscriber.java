/*
 * Applies the server reply to a single-message delete started by ChatItemClickListener.chatDel, on
 * the UI thread. It reaches the screen through listener.subscriber.activity and edits
 * listener.chatResponse, the list object the adapter was built with.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Handles single-message delete for the item at position in the listener's response. Network
 * errors are logged and shown as a toast.
 */
public class ChatDeleteSubscriber extends Subscriber {
    private final ChatItemClickListener listener;
    /**
     * Index into listener.chatResponse's chat list as it was when the delete was requested.
     */
    private final int position;

    public ChatDeleteSubscriber(ChatItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Tools.log("retrofitCall", "onError: " + e.getMessage());
        // Results are delivered on a new thread (observeOn in chatDel), so the toast is posted to
        // the UI thread.
        listener.subscriber.activity.runOnUiThread(() -> Tools.toast(listener.subscriber.activity, "Unable to delete message", VariableBag.ERROR));
    }

    @Override
    public void onNext(Object o) {
        CommonResponse commonResponce = (CommonResponse) o;
        listener.subscriber.activity.runOnUiThread(() ->
        {
            // Checked in order: a null status or any value other than "0", "1" or "5" gives the
            // generic server error, "0" shows the server's own message, "5" recreates the
            // activity, and only "1" changes the list.
            if (commonResponce.getStatus() == null) {
                Tools.toast(listener.subscriber.activity, listener.subscriber.activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                return;
            }
            if (commonResponce.getStatus().equals("0")) {
                Tools.toast(listener.subscriber.activity, commonResponce.getMessage(), VariableBag.ERROR);
                return;
            }
            if (commonResponce.getStatus().equals("5")) {
                listener.subscriber.activity.recreate();
                return;
            }
            if (!commonResponce.getStatus().equals("1")) {
                Tools.toast(listener.subscriber.activity, listener.subscriber.activity.getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                return;
            }
            // Deleting the last row reloads the whole conversation; any other row is removed
            // locally. With 10 messages, position 9 calls getChats, while position 4 drops index 4
            // and the adapter is told of the removal and given the shortened list.
            if (position == listener.chatResponse.getChat().size() - 1) {
                listener.subscriber.activity.getChats();
            } else {
                listener.chatResponse.getChat().remove(position);
                listener.subscriber.activity.chatViewAdapter.notifyItemRemoved(position);
                listener.subscriber.activity.chatViewAdapter.UpdateData(listener.chatResponse);
            }


        });

    }
}
