/*
 * Turns the item callbacks of ChatViewGroupAdapter into actions on the group chat screen:
 * scrolling to a quoted message, opening images, maps, files and contacts, deleting one message,
 * tracking the playing row and driving multi-select. It reaches the activity through the
 * GroupMessagesSubscriber that built it and keeps the ChatResponse the adapter was first given, so
 * position-based callbacks index into that list.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.ContactsContract;

import com.valderex.laspotech.chat.adaptor.ChatViewGroupAdapter;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

import java.io.File;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

public class ChatItemClickListener implements ChatViewGroupAdapter.ChatDelete {
    final GroupMessagesSubscriber subscriber;
    /**
     * The response the adapter was created with; ChatDeleteSubscriber removes entries from it by
     * position.
     */
    final ChatResponse chatResponse;

    public ChatItemClickListener(GroupMessagesSubscriber subscriber, ChatResponse chatResponse) {
        this.subscriber = subscriber;
        this.chatResponse = chatResponse;
    }

    @Override
    public void onReplyMessageClick(int position, ChatResponse.Chat chat) {
        // Linear search for the first message whose id matches the quoted id, ignoring case; rows
        // with a null id are skipped, and when nothing matches nothing scrolls.
        for (int i = 0; i < chatResponse.getChat().size(); i++) {

            if (chatResponse.getChat().get(i).getChatId() != null && chatResponse.getChat().get(i).getChatId().equalsIgnoreCase(chat.getChatIdReply())) {
                subscriber.activity.recy_chat_quotation.smoothScrollToPosition(i);
                break;

            }
        }


    }

    @Override
    public void loadmore(int totalItemsCount, int newTotalcount) {
    }

    @Override
    public void onImageClick(String path) {
        new ImageViewFragment(path, false).show(subscriber.activity.getSupportFragmentManager(), "dialogPop");
    }

    @Override
    public void locationDiration(String latLang, String address) {
        // The "lat,lng" text stored with a location message is appended to a maps query URL and
        // opened with a VIEW intent.
        String uri = "http://maps.google.com/maps?q=loc:" + latLang;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        subscriber.activity.startActivity(intent);
    }

    @Override
    public void onDocClick(String path) {
        subscriber.activity.openFile(Uri.parse(path));
    }

    @Override
    public void chatDel(int position, String id) {
        // The delete runs on the io scheduler and its result is delivered on a new thread;
        // ChatDeleteSubscriber posts its UI work back to the main thread.
        subscriber.activity.call.chat_delete_group("getdelChat", id, subscriber.activity.preferenceManager.getSocietyId(),
                        subscriber.activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ChatDeleteSubscriber(ChatItemClickListener.this, position));
    }

    @Override
    public void ContactAdd(String JsonContact) {
        try {
            // Contact text has the form "name@number" and is split at the first @ only, so
            // "Ann@12@3" gives name "Ann" and phone "12@3"; text without @ leaves one element, the
            // s[1] read throws, and the catch only prints it.
            String[] s = JsonContact.split("@", 2);
            Intent intentGG = new Intent(Intent.ACTION_INSERT);
            intentGG.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intentGG.putExtra(ContactsContract.Intents.Insert.NAME, s[0]);
            intentGG.putExtra(ContactsContract.Intents.Insert.PHONE, s[1]);
            intentGG.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            subscriber.activity.startActivity(intentGG);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void chatClick(ChatResponse.Chat chat, int position, String senderName) {
        Intent i = new Intent(subscriber.activity, MemberDetailsActivity.class);
        // The message's msgFor and msgBy are passed as the member name and id that the details
        // screen reads.
        i.putExtra("recidentName", chat.getMsgFor());
        i.putExtra("recidentId", chat.getMsgBy());
        subscriber.activity.startActivity(i);
    }

    @Override
    public void playVideo(int position, String filePath, ChatResponse.Chat chat) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri uri = Uri.fromFile(new File(filePath));
        subscriber.activity.openFile(uri);
    }

    @Override
    public void playingView(int position) {
        // A new playing position makes the previously stored row redraw, then becomes the stored
        // one; tapping the same position again changes nothing.
        if (subscriber.activity.palyView != position) {
            if (subscriber.activity.chatViewAdapter != null) {
                subscriber.activity.chatViewAdapter.notifyItemChanged(subscriber.activity.palyView);
            }
            subscriber.activity.palyView = position;

        }
    }

    @Override
    public void onClick(int position) {
        // Taps only toggle selection while multi-select is on; otherwise they do nothing here.
        if (subscriber.activity.isMultiSelect) {
            subscriber.activity.multiSelect(position);
        }
    }

    @Override
    public void onLongClick(int position) {
        // The first long press starts multi-select with an empty selection and opens the action
        // mode once, with the activity as its callback; every long press then toggles the pressed
        // row through multiSelect.
        if (!subscriber.activity.isMultiSelect) {
            subscriber.activity.selectedMessage = new ArrayList<>();
            subscriber.activity.isMultiSelect = true;
            if (subscriber.activity.actionMode == null) {
                subscriber.activity.actionMode = subscriber.activity.startSupportActionMode(subscriber.activity);
            }
        }
        subscriber.activity.multiSelect(position);
    }
}
