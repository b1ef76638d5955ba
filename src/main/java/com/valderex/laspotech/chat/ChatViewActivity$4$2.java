/*
 * Handles row events from the one-to-one chat adapter by acting on the ChatViewActivity reached
 * through this$1.this$0. Taps and long-presses drive the activity's selection state in
 * isMultiSelect, selectedMessage and actionMode. A delete goes to the server and
 * ChatViewActivity$4$2$1 gets the row position to finish it. Media, documents and map links open
 * through intents, openFile or a dialog. Audio keeps one ExoPlayerView in viewPlay and the playing
 * row in palyView, so switching rows pauses the old player and redraws its row.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.adapter.ChatViewAdapter;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

import java.io.File;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

/**
 * Row callbacks of the one-to-one chat list (inner class 2 of inner class 4). Positions are adapter
 * positions.
 */
public class ChatViewActivity$4$2 implements ChatViewAdapter.ChatDelete {
    public final ChatViewActivity$4 this$1;
    public final ChatResponse response;

    public ChatViewActivity$4$2(ChatViewActivity$4 this$1, ChatResponse response) {
        this.this$1 = this$1;
        this.response = response;
    }

    @Override
    public void onClick(int position) {
        // A tap only counts in selection mode, where it toggles the row. Outside that mode it does
        // nothing here.
        if (this$1.this$0.isMultiSelect) {
            this$1.this$0.multiSelect(position);
        }
    }

    @Override
    public void chatDel(int pos, String chatId) {
        ChatViewActivity activity = this$1.this$0;
        // The request runs on an io thread and its result arrives on a new thread, not the main
        // thread. Any view change in ChatViewActivity$4$2$1 must therefore be moved to the main
        // thread.
        activity.call.chat_delete("getdelChat", chatId, activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ChatViewActivity$4$2$1(this, pos));
    }

    @Override
    public void loadmore(int pageNo, int type) {
    }

    @Override
    public void playingView(int position) {
        ChatViewActivity activity = this$1.this$0;
        // Only a change of row matters. Example: with palyView 3, position 5 redraws row 3 and
        // stores 5. Position 3 again does nothing.
        if (activity.palyView != position) {
            if (activity.chatViewAdapter != null) {
                activity.chatViewAdapter.notifyItemChanged(activity.palyView);
            }
            activity.palyView = position;
        }
    }

    @Override
    public void ContactAdd(String chatId) {
        // Contact messages are "name@digits"; the text is split at the first "@" only.
        try {
            // Example: "a@b@c" gives name "a" and phone "b@c". With no "@" the array has one
            // element, so s[1] throws. The catch then only prints the trace, and no contact screen
            // opens.
            String[] s = chatId.split("@", 2);
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.NAME, s[0]);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, s[1]);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            this$1.this$0.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void playAudio(int position, String filePath, File file, ExoPlayerView voicePlayerView, LinearLayout linDownload, LinearLayout linPlayer) {
        // The downloaded file is played when present, else the remote path. Only one player runs.
        ChatViewActivity activity = this$1.this$0;
        // References are compared. A different player is paused before it is replaced. The same
        // player is left running and only gets a new source.
        if (activity.viewPlay != null && activity.viewPlay != voicePlayerView) {
            activity.viewPlay.pausePlayer();
        }
        activity.viewPlay = voicePlayerView;
        voicePlayerView.setSource(file != null && file.exists() ? file.getAbsolutePath() : filePath);
        linDownload.setVisibility(View.GONE);
        linPlayer.setVisibility(View.VISIBLE);
        // This call redraws the previously playing row and records position as palyView.
        playingView(position);
    }

    @Override
    public void playVideo(int adapterPosition, String file, ChatResponse.Chat chatDetailsSub) {
        // The argument is a local path, so Uri.fromFile turns it into a file Uri. onDocClick
        // instead parses its argument as a full Uri.
        this$1.this$0.openFile(Uri.fromFile(new File(file)));
    }

    @Override
    public void onDocClick(String msgImg) {
        this$1.this$0.openFile(Uri.parse(msgImg));
    }

    @Override
    public void locationDiration(String location_lat_long, String fromer) {
        // location_lat_long is "lat,lng", the form addLocationChat sends.
        this$1.this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + location_lat_long)));
    }

    @Override
    public void onImageClick(String imagepath) {
        // Each tap shows a new ImageViewFragment dialog under the tag "dialogPop".
        new ImageViewFragment(imagepath, false).show(this$1.this$0.getSupportFragmentManager(), "dialogPop");
    }

    @Override
    public void onReplyMessageClick(int pos, ChatResponse.Chat chatDetailsSub) {
        // Scrolls to the first message whose id equals the reply target; with no match the list
        // stays where it is.
        ChatViewAdapter adapter = this$1.this$0.chatViewAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Null items are skipped and ids compare without case. Example: a reply id "AB12"
            // matches item id "ab12" at index 7, so the list scrolls to 7. A null reply id never
            // matches, because equalsIgnoreCase(null) is false.
            if (adapter.getItem(i) != null && adapter.getItem(i).getChatId().equalsIgnoreCase(chatDetailsSub.getChatIdReply())) {
                this$1.this$0.recy_chat_quotation.smoothScrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onLongClick(int position) {
        // A long-press outside selection mode starts a fresh selection and action mode; the
        // pressed message is then toggled.
        ChatViewActivity activity = this$1.this$0;
        if (!activity.isMultiSelect) {
            activity.selectedMessage = new ArrayList<>();
            activity.isMultiSelect = true;
            // An action mode is started only when none is held. A mode still open from earlier is
            // reused, and no second one is started.
            if (activity.actionMode == null) {
                activity.actionMode = activity.startSupportActionMode(activity);
            }
        }
        // The row is toggled in both branches, so a long-press made during selection mode acts
        // like a tap.
        activity.multiSelect(position);
    }
}
