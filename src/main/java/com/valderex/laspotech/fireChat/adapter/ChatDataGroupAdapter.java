/*
 * Shows a live Firestore query of ChatData messages as a group chat list, giving each row one of
 * ten layouts based on who sent the message and what kind it is. getItemViewType turns each item
 * into a code from 0 to 9. onCreateViewHolder inflates the layout for that code into one of the
 * nested holder classes. onBindViewHolder then fills the holder, picking its branch by the
 * holder's class. A ChatInterFace registered through setUp receives taps, long presses, read
 * reports, data-change and error signals, and each of these calls is skipped while it is null. The
 * list set through setSelectedIds is read and trimmed on every bind and decides which rows are
 * drawn highlighted.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class ChatDataGroupAdapter extends FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder> {
    /**
     * One PrettyTime instance formats every row's timestamp as relative text, such as "5 minutes
     * ago", for tv_time_chat.
     */
    public PrettyTime p = new PrettyTime();
    /**
     * Supplies the current user's chat ID. Both getItemViewType and onBindViewHolder compare it,
     * ignoring case, against a message's sender and its delete marker. It is built from the
     * application instance, so the adapter needs no Context from its caller.
     */
    public PreferenceManager preferenceManager = new PreferenceManager(AppLevel.getInstance());
    /**
     * Package-private and null until setUp is called. Every use checks for null first, so rows
     * bound before setUp simply trigger no callbacks.
     */
    ChatInterFace chatInterFace;
    /**
     * Messages drawn with the dark overlay. Membership is tested with List.contains and removed
     * with List.remove, so both depend on how ChatData defines equals.
     */
    private List<ChatData> selectedMessage = new ArrayList<>();

    /**
     * The options hold the query and the snapshot parser. FirestoreRecyclerAdapter owns them and
     * supplies the items behind getItem and the model passed to onBindViewHolder.
     */
    public ChatDataGroupAdapter(@NonNull FirestoreRecyclerOptions<ChatData> options) {
        super(options);
    }

    // Even view types are the current user's messages, odd ones are messages from others.
    @Override
    public int getItemViewType(int position) {
        // Each message must have a sender and a type, because both are dereferenced here. For
        // example, an image sent by the current user gives 2, a location from someone else gives
        // 9, and an unknown type from the current user falls back to 0, so it is drawn as text.
        if (getItem(position).getMsgBy().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 0;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return 2;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return 4;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return 6;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return 8;
            else
                return 0;
        } else {
            // Messages from other users get the odd code one above the matching even code, and
            // unknown types fall back to 1, the incoming text layout.
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 1;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return 3;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return 5;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return 7;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return 9;
            else
                return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code from getItemViewType has exactly one layout and holder pair. For example, 4
        // inflates the own-document layout into MyDocHolderView, and 7 inflates the incoming
        // contact layout into OtherContactHolderView. Every layout is inflated without attaching
        // to the parent, as RecyclerView requires.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_chat_view, parent, false);
            return new MyTextHolderChat(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_chat_view, parent, false);
            return new OtherTextHolderChat(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_img_chat_view, parent, false);
            return new MyImageHolderChat(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_img_chat_view, parent, false);
            return new OtherImageHolderChat(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_doc_chat_view, parent, false);
            return new MyDocHolderView(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_doc_chat_view, parent, false);
            return new OtherDocHolderView(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, parent, false);
            return new MyContactHolderView(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, parent, false);
            return new OtherContactHolderView(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, parent, false);
            return new MyLocationHolderView(view);
        } else if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, parent, false);
            return new OtherLocationHolderView(view);
        } else {
            // getItemViewType only ever returns 0 to 9, so this branch is reached only if a new
            // code is added there without a matching branch here.
            return null;
        }

    }

    @Override
    public void onDataChanged() {
        // The super call runs first, so the base adapter finishes its own handling of the latest
        // snapshot before the host is told through dataChanged.
        super.onDataChanged();

        if (chatInterFace != null) {
            chatInterFace.dataChanged();
        }
    }

    public void setSelectedIds(List<ChatData> messageModels) {
        // The caller's list object is stored itself, not copied. Removals made during binding
        // therefore also shrink the caller's list. notifyDataSetChanged then rebinds every visible
        // row so the highlights match the new selection.
        this.selectedMessage = messageModels;
        notifyDataSetChanged();
    }

    public void setUp(ChatInterFace chatInterFace) {
        // Only one listener is held, and a later call replaces the earlier one.
        this.chatInterFace = chatInterFace;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatData model) {
        // Delegate.tv_block_date is a shared static view outside this list. Each bind overwrites
        // it with that row's date as two-digit day, two-digit month and four-digit year, so it
        // shows the date of whichever row was bound most recently, for example while scrolling.
        // Rows with no timestamp leave it unchanged.
        if (Delegate.tv_block_date != null) {
            if (model.getTimeStamp() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                Delegate.tv_block_date.setText("" + simpleDateFormat.format(model.getTimeStamp()));
                Delegate.tv_block_date.setVisibility(View.VISIBLE);
            }
        }
        // Branches are chosen by the holder's class rather than the view type code. Each holder
        // class from onCreateViewHolder has exactly one branch, and an unmatched holder is left
        // unbound.
        if (holder instanceof MyTextHolderChat) {
            MyTextHolderChat textHolderChat = (MyTextHolderChat) holder;
            // A message counts as deleted here when its delete marker equals the current user's
            // ID, ignoring case. A null marker means not deleted, and the null check avoids
            // calling equalsIgnoreCase on null.
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                textHolderChat.tv_msg_chat.setContent("You deleted this message");
                textHolderChat.tv_time_chat.setVisibility(View.GONE);
                textHolderChat.imgSingleTick.setVisibility(View.GONE);
                textHolderChat.imgDoubleTick.setVisibility(View.GONE);
                textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                // A deleted row must never stay highlighted, so it is dropped from the selection.
                // Because the list is the caller's own, the caller's selection shrinks too.
                selectedMessage.remove(model);
                // Holders are recycled. Clearing the long-press listener and installing an empty
                // click listener stops this row from keeping listeners that an earlier bind set
                // for a different message.
                textHolderChat.rootView.setOnLongClickListener(null);
                textHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // Every view the deleted branch hides must be shown again here, because a recycled
                // holder keeps whatever state its last bind left behind.
                textHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    // overlay_dark_30 marks a selected row, and a transparent background marks an
                    // unselected one. Both are set explicitly so a recycled highlight never
                    // carries over.
                    textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                }
                textHolderChat.tv_msg_chat.setContent(model.getMsgData());
                // The reply card is always hidden in this list and given an empty listener,
                // replacing any listener a previous bind left on it.
                textHolderChat.cardReplyView.setVisibility(View.GONE);
                textHolderChat.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The timestamp is formatted relative to now, so the text is fixed at bind time
                // and only refreshes when the row is rebound.
                textHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The tick state follows the message status. MSG_SENDED shows the single tick,
                // MSG_READED shows the double tick, and any other status shows neither. The status
                // must be non-null because it is dereferenced.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    textHolderChat.imgSingleTick.setVisibility(View.VISIBLE);
                    textHolderChat.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    textHolderChat.imgSingleTick.setVisibility(View.GONE);
                    textHolderChat.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    textHolderChat.imgSingleTick.setVisibility(View.GONE);
                    textHolderChat.imgDoubleTick.setVisibility(View.GONE);
                }
                // A tap on the row goes to onClick. The long-press listener below sends the
                // message to deleteChat and returns true, which consumes the gesture so no tap is
                // also delivered.
                textHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                textHolderChat.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof OtherTextHolderChat) {
            // The deleted check uses the current user's ID here as well, even though this row's
            // sender is someone else. It shows the same notice text and hides the sender name.
            OtherTextHolderChat textHolderChat = (OtherTextHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                textHolderChat.tv_msg_chat.setContent("You deleted this message");
                textHolderChat.tv_time_chat.setVisibility(View.GONE);
                textHolderChat.imgSingleTick.setVisibility(View.GONE);
                textHolderChat.imgDoubleTick.setVisibility(View.GONE);
                textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                // As in the other branches, this drops the message from the shared selection so it
                // is never drawn highlighted.
                selectedMessage.remove(model);
                textHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                textHolderChat.tv_msg_from.setVisibility(View.GONE);
            } else {
                // The empty-string prefix means the marquee view always receives a String built
                // from the sender name.
                textHolderChat.tv_msg_from.setVisibility(View.VISIBLE);
                textHolderChat.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                textHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    textHolderChat.rootView.setBackgroundColor(textHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                }
                textHolderChat.tv_msg_chat.setContent(model.getMsgData());
                textHolderChat.cardReplyView.setVisibility(View.GONE);
                textHolderChat.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                textHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Ticks are always hidden on incoming messages. Only the current user's own rows
                // show delivery state.
                textHolderChat.imgSingleTick.setVisibility(View.GONE);
                textHolderChat.imgDoubleTick.setVisibility(View.GONE);
                // An incoming message still at MSG_SENDED is reported through readData on every
                // bind. The call repeats on each rebind for as long as the status the host
                // receives stays MSG_SENDED.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }
        } else if (holder instanceof MyImageHolderChat) {
            // The deleted own-image row shows the notice in the caption view and hides the image
            // and progress bar. The caption is made visible explicitly because the caption logic
            // below can leave it hidden.
            MyImageHolderChat imageHolderChat = (MyImageHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                imageHolderChat.tv_msg_chat.setContent("You deleted this message");
                imageHolderChat.tv_msg_chat.setVisibility(View.VISIBLE);
                imageHolderChat.tv_time_chat.setVisibility(View.GONE);
                imageHolderChat.imgSingleTick.setVisibility(View.GONE);
                imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                imageHolderChat.ps_bar.setVisibility(View.GONE);
                imageHolderChat.iv_img_chat.setVisibility(View.GONE);
                imageHolderChat.rootView.setBackgroundColor(imageHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                // Keeps the shared selection free of deleted messages, as in the text branch.
                selectedMessage.remove(model);
                imageHolderChat.rootView.setOnLongClickListener(null);
                imageHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {

                // Restores the time view, which the deleted branch hides on a recycled holder.
                imageHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    imageHolderChat.rootView.setBackgroundColor(imageHolderChat.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    imageHolderChat.rootView.setBackgroundColor(imageHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                }
                // The caption is shown only when the message text is non-null and not blank after
                // trimming. For example, "  " hides the caption, while " hi " shows it untrimmed.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    imageHolderChat.tv_msg_chat.setContent(model.getMsgData());
                    imageHolderChat.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    imageHolderChat.tv_msg_chat.setVisibility(View.GONE);
                }

                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    imageHolderChat.imgSingleTick.setVisibility(View.VISIBLE);
                    imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    imageHolderChat.imgSingleTick.setVisibility(View.GONE);
                    imageHolderChat.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    imageHolderChat.imgSingleTick.setVisibility(View.GONE);
                    imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                }
                imageHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The progress bar is hidden before the image loads. The image is loaded by
                // Tools.displayImage from the message's image value using the application context.
                imageHolderChat.ps_bar.setVisibility(View.GONE);
                imageHolderChat.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImage(AppLevel.getInstance(), imageHolderChat.iv_img_chat, model.getMsgImg());
                // A tap on the picture goes to onImageClick, while a tap elsewhere on the row goes
                // to onClick. The two listeners are set on different views.
                imageHolderChat.iv_img_chat.setOnClickListener(v -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }
                });
                imageHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                imageHolderChat.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherImageHolderChat) {
            // The incoming image branch mirrors the own one, but has no tick logic, row tap or
            // long press. It shows the sender name and reports unread messages through readData.
            OtherImageHolderChat imageHolderChat = (OtherImageHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                imageHolderChat.tv_msg_chat.setContent("You deleted this message");
                imageHolderChat.tv_time_chat.setVisibility(View.GONE);
                imageHolderChat.imgSingleTick.setVisibility(View.GONE);
                imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                imageHolderChat.iv_img_chat.setVisibility(View.GONE);
                imageHolderChat.rootView.setBackgroundColor(imageHolderChat.rootView.getResources().getColor(android.R.color.transparent));
                // Removes the deleted message from the shared selection, as in every deleted
                // branch.
                selectedMessage.remove(model);
                imageHolderChat.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                imageHolderChat.tv_msg_from.setVisibility(View.GONE);
            } else {
                imageHolderChat.tv_msg_from.setVisibility(View.VISIBLE);
                imageHolderChat.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                imageHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                imageHolderChat.iv_img_chat.setVisibility(View.VISIBLE);
                // The image is loaded before the caption is decided, and the caption follows the
                // same non-blank rule as the own-image branch.
                Tools.displayImage(AppLevel.getInstance(), imageHolderChat.iv_img_chat, model.getMsgImg());
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    imageHolderChat.tv_msg_chat.setContent(model.getMsgData());
                    imageHolderChat.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    imageHolderChat.tv_msg_chat.setVisibility(View.GONE);
                }
                imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                imageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                imageHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // A tap on the picture is the only interaction on incoming image rows, forwarding
                // the model to onImageClick.
                imageHolderChat.iv_img_chat.setOnClickListener(v -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }
                });
                // As with incoming text, every bind of an image still at MSG_SENDED calls readData
                // again.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }

        } else if (holder instanceof MyDocHolderView) {
            // Own document rows show a fixed document icon when the file already exists on local
            // storage. Otherwise they start downloading it into that location and show a spinner.
            MyDocHolderView docHolderView = (MyDocHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                docHolderView.tv_msg_chat.setContent("You deleted this message");
                docHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                docHolderView.tv_time_chat.setVisibility(View.GONE);
                docHolderView.imgSingleTick.setVisibility(View.GONE);
                docHolderView.imgDoubleTick.setVisibility(View.GONE);
                docHolderView.ps_bar.setVisibility(View.GONE);
                docHolderView.iv_img_chat.setVisibility(View.GONE);
                docHolderView.rootView.setBackgroundColor(docHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Drops the deleted message from the shared selection so its row cannot remain
                // highlighted.
                selectedMessage.remove(model);
                docHolderView.rootView.setOnLongClickListener(null);
                docHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {

                // Restores the time view and recomputes the highlight, since this holder may have
                // last shown a deleted or selected message.
                docHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    docHolderView.rootView.setBackgroundColor(docHolderView.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    docHolderView.rootView.setBackgroundColor(docHolderView.rootView.getResources().getColor(android.R.color.transparent));
                }
                // The caption uses the same non-blank rule as the image rows.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    docHolderView.tv_msg_chat.setContent(model.getMsgData());
                    docHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    docHolderView.tv_msg_chat.setVisibility(View.GONE);
                }

                // Tick logic is the same as the other own-message rows. SENDED gives one tick,
                // READED gives two, and anything else gives none.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    docHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    docHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    docHolderView.imgSingleTick.setVisibility(View.GONE);
                    docHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    docHolderView.imgSingleTick.setVisibility(View.GONE);
                    docHolderView.imgDoubleTick.setVisibility(View.GONE);
                }
                docHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                docHolderView.ps_bar.setVisibility(View.GONE);
                docHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                // Replaces the process-wide VM policy with one built from a default builder, which
                // enables no checks. It affects the whole app, not just this row, and runs on
                // every bind of this branch.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The extension comes from the message's remote value through a Tools helper. If
                // it returns ".pdf" for chat ID "abc", the local path checked next ends in
                // Document/abc.pdf.
                String fileExtension = Tools.getUrlExtenssion(model.getMsgImg());

                // The local copy is named after the chat ID, so the same message maps to the same
                // file on every bind. Whether that file exists decides between showing it and
                // downloading it.
                File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + fileExtension.trim());
                if (filePath.exists()) {
                    docHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                    // The icon comes from getDocTypeImage, which is the same drawable for every
                    // URL. It does not reflect the file's actual type or contents.
                    Tools.displayImageOriginal(AppLevel.getInstance(), docHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    docHolderView.lin_to_download.setVisibility(View.GONE);
                    // Once the file exists, tapping the icon hands its absolute local path to
                    // onDocClick.
                    docHolderView.iv_img_chat.setOnClickListener(v -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(filePath.getPath());
                        }
                    });
                    // Integer division truncates the size. For example, 1536 bytes shows as "1
                    // KB", and any file under 1024 bytes shows as "0 KB".
                    long size = (filePath.length() / 1024);
                    docHolderView.tv_file_name.setText(filePath.getName());
                    docHolderView.tv_file_size.setText(size + " KB");
                } else {
                    // When the file is missing, the download row is shown with the spinner and
                    // without the download icon, and the transfer starts right away, with no tap
                    // needed.
                    docHolderView.lin_to_download.setVisibility(View.VISIBLE);
                    docHolderView.iv_download.setVisibility(View.GONE);
                    docHolderView.ps_bar.setVisibility(View.VISIBLE);
                    // The target folder and name are built to match the path checked above, so a
                    // finished download is found by the existence check on the next bind.
                    String fileName = model.getChatId() + fileExtension;
                    String filePat = Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/";

                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    // Each bind that finds no local file issues a new request. The start, pause,
                    // cancel and progress listeners do nothing. Only the object passed to start
                    // receives the result, and it is given this adapter, the holder, the model and
                    // the extension so it can update the row.
                    PRDownloader.download(model.getMsgImg(), filePat, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {

                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {

                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {

                                }
                            })
                            .start(new ChatDataGroupAdapter$12(this, docHolderView, model, fileExtension));
                }

                // The row's tap and long-press listeners are set after the file branch, so they
                // apply whether the file was present or being downloaded.
                docHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                docHolderView.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    // Returning true consumes the long press, so deleteChat fires without a
                    // following tap reaching onClick.
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherDocHolderView) {
            // The incoming document branch follows the own one for the file check and download,
            // but has no ticks, row tap or long press. It shows the sender name.
            OtherDocHolderView docHolderView = (OtherDocHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                docHolderView.tv_msg_chat.setContent("You deleted this message");
                docHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                docHolderView.tv_time_chat.setVisibility(View.GONE);
                docHolderView.imgSingleTick.setVisibility(View.GONE);
                docHolderView.imgDoubleTick.setVisibility(View.GONE);
                docHolderView.iv_img_chat.setVisibility(View.GONE);
                docHolderView.rootView.setBackgroundColor(docHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Deleted messages leave the shared selection so a recycled row cannot stay
                // highlighted.
                selectedMessage.remove(model);
                docHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                docHolderView.tv_msg_from.setVisibility(View.GONE);
            } else {
                docHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                docHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                // Restores the time view, which the deleted branch hides.
                docHolderView.tv_time_chat.setVisibility(View.VISIBLE);

                docHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // The caption follows the same non-blank rule as the other media rows.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    docHolderView.tv_msg_chat.setContent(model.getMsgData());
                    docHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    docHolderView.tv_msg_chat.setVisibility(View.GONE);
                }


                // As in the own-document branch, this resets the process-wide VM policy on every
                // bind.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                String fileExtension = Tools.getUrlExtenssion(model.getMsgImg());

                // Local path is the fixed document folder plus the chat ID plus the trimmed
                // extension, the same naming the own-document branch uses.
                File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + fileExtension.trim());
                if (filePath.exists()) {
                    docHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                    // Shows the fixed document drawable and hides the download row once the file
                    // is on disk, then reports the file size in whole kilobytes.
                    Tools.displayImageOriginal(AppLevel.getInstance(), docHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    docHolderView.lin_to_download.setVisibility(View.GONE);
                    docHolderView.iv_img_chat.setOnClickListener(v -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(filePath.getPath());
                        }
                    });
                    // Truncating division by 1024, as in the own-document branch, so a 2047-byte
                    // file shows as "1 KB".
                    long size = (filePath.length() / 1024);
                    docHolderView.tv_file_name.setText(filePath.getName());
                    docHolderView.tv_file_size.setText(size + " KB");
                } else {
                    // A missing file shows the spinner and starts downloading on every such bind.
                    docHolderView.lin_to_download.setVisibility(View.VISIBLE);
                    docHolderView.iv_download.setVisibility(View.GONE);
                    docHolderView.ps_bar.setVisibility(View.VISIBLE);
                    String fileName = model.getChatId() + fileExtension;
                    String filePat = Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/";

                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    // Only the object passed to start acts on the download's outcome. The other
                    // four listeners are empty.
                    PRDownloader.download(model.getMsgImg(), filePat, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {

                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {

                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {

                                }
                            })
                            .start(new ChatDataGroupAdapter$20(this, docHolderView, model, fileExtension));
                }
                // Ticks stay hidden on incoming document rows.
                docHolderView.imgDoubleTick.setVisibility(View.GONE);
                docHolderView.imgDoubleTick.setVisibility(View.GONE);
                // This runs after the existence check, so it replaces the listener set above. It
                // passes the local path once the file is on disk, else the message's remote value.
                docHolderView.iv_img_chat.setOnClickListener(v -> {
                    if (chatInterFace != null) {
                        chatInterFace.onDocClick(filePath.exists() ? filePath.getPath() : model.getMsgImg());
                    }
                });
                // Relative time text is set last, after the file branch, using the shared
                // PrettyTime instance.
                docHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

            }

        } else if (holder instanceof MyContactHolderView) {
            // Contact messages carry a name and a number joined by "@" in the message text. The
            // deleted branch writes plain text because these holders use TextView rather than
            // SeeMoreTextView.
            MyContactHolderView locationHolderView = (MyContactHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                locationHolderView.tv_msg_chat.setText("You deleted this message");
                locationHolderView.tv_msg_number.setVisibility(View.GONE);
                locationHolderView.tv_add_contact.setVisibility(View.GONE);
                locationHolderView.tv_time_chat.setVisibility(View.GONE);
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Removes the deleted contact message from the shared selection, as in every other
                // deleted branch.
                selectedMessage.remove(model);
                locationHolderView.rootView.setOnLongClickListener(null);
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // All four views are made visible first, because a recycled holder may come from
                // the deleted branch, which hides them.
                locationHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                locationHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                // split with limit 2 breaks only at the first "@". For example, "Ann@12@3" gives
                // the name "Ann" and the number "12@3". Text without "@" skips this block, so the
                // name and number views keep whatever they showed before and the add button stays
                // visible. The message text must be non-null here.
                if (model.getMsgData().contains("@")) {
                    String newString[] = model.getMsgData().split("@", 2);
                    locationHolderView.tv_msg_chat.setText("" + newString[0]);
                    // On the current user's own contact rows, the add button is hidden whenever
                    // the text could be split.
                    locationHolderView.tv_add_contact.setVisibility(View.GONE);
                    locationHolderView.tv_msg_number.setText("" + newString[1]);
                    locationHolderView.cardReplyView.setVisibility(View.GONE);
                }

                if (selectedMessage.contains(model)) {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                }
                locationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The tick rules match the other own-message rows.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    locationHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    locationHolderView.imgSingleTick.setVisibility(View.GONE);
                    locationHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    locationHolderView.imgSingleTick.setVisibility(View.GONE);
                    locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                }
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                // The long press is consumed after being forwarded to deleteChat, as with the
                // other own rows.
                locationHolderView.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof OtherContactHolderView) {
            // Incoming contact rows show the sender name and an add-contact button that forwards
            // to ContactAdd, but have no ticks, row tap or long press.
            OtherContactHolderView locationHolderView = (OtherContactHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                locationHolderView.tv_msg_chat.setText("You deleted this message");
                locationHolderView.tv_msg_number.setVisibility(View.GONE);
                locationHolderView.tv_add_contact.setVisibility(View.GONE);
                locationHolderView.tv_time_chat.setVisibility(View.GONE);
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Drops the deleted contact message from the shared selection.
                selectedMessage.remove(model);
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                locationHolderView.tv_msg_from.setVisibility(View.GONE);
            } else {
                locationHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                locationHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                locationHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                // The same first-"@" split as the own branch. Here the add button stays visible
                // and gets its listener only when the text contains "@". Otherwise it keeps
                // whatever listener a previous bind attached.
                if (model.getMsgData().contains("@")) {
                    String newString[] = model.getMsgData().split("@", 2);
                    locationHolderView.tv_msg_chat.setText("" + newString[0]);
                    locationHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                    locationHolderView.tv_msg_number.setText("" + newString[1]);
                    locationHolderView.cardReplyView.setVisibility(View.GONE);
                    // The button forwards the whole model, so the host reads the name and number
                    // from the message text itself.
                    locationHolderView.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chatInterFace != null) {
                                chatInterFace.ContactAdd(model);
                            }
                        }
                    });
                }

                if (selectedMessage.contains(model)) {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                }
                locationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Incoming contacts never show ticks.
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
            }

        } else if (holder instanceof MyLocationHolderView) {
            // Location rows draw a preview image from the stored coordinates and show an optional
            // caption. In the deleted branch, the image is hidden and the notice takes the caption
            // view.
            MyLocationHolderView locationHolderView = (MyLocationHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                locationHolderView.tv_msg_chat.setContent("You deleted this message");
                locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                locationHolderView.tv_time_chat.setVisibility(View.GONE);
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                locationHolderView.iv_img_chat.setVisibility(View.GONE);
                locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Keeps the deleted location message out of the shared selection.
                selectedMessage.remove(model);
                locationHolderView.rootView.setOnLongClickListener(null);
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {

                locationHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                }
                // The caption uses the same non-blank rule, though here visibility is set before
                // the content.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                    locationHolderView.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    locationHolderView.tv_msg_chat.setVisibility(View.GONE);
                }
                locationHolderView.ps_bar.setVisibility(View.GONE);
                locationHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // The preview comes from Tools.viewImageFromLatLong with the message's coordinate
                // value and the application context. No network URL is read from the message for
                // this.
                Tools.viewImageFromLatLong(AppLevel.getInstance(),locationHolderView.iv_img_chat, model.getLocation_lat_long());
                locationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The tick rules match the other own-message rows.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    locationHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    locationHolderView.imgSingleTick.setVisibility(View.GONE);
                    locationHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    locationHolderView.imgSingleTick.setVisibility(View.GONE);
                    locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                }
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                // The long press is consumed after deleteChat, like the other own rows.
                locationHolderView.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof OtherLocationHolderView) {
            // Incoming location rows show the sender name, caption and preview, but have no tap or
            // long-press handlers on the row.
            OtherLocationHolderView locationHolderView = (OtherLocationHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                locationHolderView.tv_msg_chat.setContent("You deleted this message");
                locationHolderView.tv_time_chat.setVisibility(View.GONE);
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                locationHolderView.iv_img_chat.setVisibility(View.GONE);
                locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                // Removes the deleted message from the shared selection.
                selectedMessage.remove(model);
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                locationHolderView.tv_msg_from.setVisibility(View.GONE);
            } else {
                locationHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                locationHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                locationHolderView.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)) {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(R.color.overlay_dark_30));

                } else {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getResources().getColor(android.R.color.transparent));
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                    locationHolderView.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    locationHolderView.tv_msg_chat.setVisibility(View.GONE);
                }

                // The preview view is made visible again before loading, because the deleted
                // branch hides it on recycled holders.
                locationHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(AppLevel.getInstance(),locationHolderView.iv_img_chat, model.getLocation_lat_long());

                locationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);

                // An incoming location still at MSG_SENDED calls readData on each bind, like
                // incoming text and image rows.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }

        }
    }

    /**
     * Shows the exception's localized message as a short toast on the application context, so no
     * Activity reference is needed, then tells the host through error().
     */
    @Override
    public void onError(@NonNull FirebaseFirestoreException e) {
        super.onError(e);

        Toast.makeText(AppLevel.getInstance(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        if (chatInterFace != null) {
            chatInterFace.error();
        }
    }

    /**
     * Returns the same document drawable for every input. The URL parameter does not affect the
     * result.
     */
    int getDocTypeImage(String url) {
        return R.drawable.document_new;
    }

    /**
     * Callbacks from rows to the hosting screen. Every call site checks that the listener is
     * non-null, and all of them run on whatever thread delivers the view event or bind.
     */
    public interface ChatInterFace {
        /**
         * Fired by a tap on the root view of rows sent by the current user, for every message
         * type.
         */
        void onClick(ChatData chatData);

        /**
         * Fired by a long press on rows sent by the current user that are not shown as deleted.
         */
        void deleteChat(ChatData chatData);

        /**
         * Fired after each snapshot update reaches the adapter, through onDataChanged.
         */
        void dataChanged();

        /**
         * Fired after the query reports an error and the toast has been shown.
         */
        void error();

        /**
         * Fired while binding incoming text, image and location messages whose status is still
         * MSG_SENDED, once per bind.
         */
        void readData(ChatData model);

        /**
         * Fired by a tap on the picture in own and incoming image rows.
         */
        void onImageClick(ChatData model);

        /**
         * Receives the local file path once the document exists. For incoming rows whose file is
         * not yet on disk, it receives the message's remote value instead.
         */
        void onDocClick(String path);

        /**
         * Fired only from incoming contact rows whose text contains "@".
         */
        void ContactAdd(ChatData model);
    }

    /**
     * Views for the current user's text rows, bound by ButterKnife from the layout inflated for
     * code 0. Each annotated ID must exist in that layout.
     */
    public static class MyTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public MyTextHolderChat(@NonNull View itemView) {
            super(itemView);
            // Binding must happen in the constructor, before onBindViewHolder reads any field.
            // ButterKnife fails at this point if a required ID is missing from the inflated
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for incoming text rows (code 1). Adds tv_msg_from for the sender name, which the text
     * branch shows or hides.
     */
    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tv_msg_from)
        public FincasysTextView tv_msg_from;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the current user's image rows (code 2). Includes the progress bar that binding
     * hides before loading.
     */
    public static class MyImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public MyImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for incoming image rows (code 3). The sender name field is bound to the tv_user_name
     * ID, so the layout must define that ID rather than tv_msg_from.
     */
    public static class OtherImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        public OtherImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the current user's document rows (code 4). Includes the file name, size, download
     * icon and download row that the file-existence check toggles.
     */
    public static class MyDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;

        public MyDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for incoming document rows (code 5). Same file views as the own version, plus the
     * sender name bound to tv_user_name.
     */
    public static class OtherDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        public OtherDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the current user's contact rows (code 6). Here tv_msg_chat is a plain TextView,
     * which is why binding uses setText instead of setContent.
     */
    public static class MyContactHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public MyContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for incoming contact rows (code 7). The add-contact view gets its listener during
     * binding, and the sender name is bound to tv_user_name.
     */
    public static class OtherContactHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        public OtherContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the current user's location rows (code 8). iv_img_chat shows the coordinate-based
     * preview.
     */
    public static class MyLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        public MyLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for incoming location rows (code 9). Has no progress bar, and the sender name is bound
     * to tv_user_name.
     */
    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
