/*
 * Turns a Firestore-backed list of ChatData documents into chat bubbles, one of ten row layouts
 * per message. getItemViewType picks the layout from two facts: whether the sender matches the
 * current chat user id from PreferenceManager, and the message type. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it by checking the holder's class. Two pieces of
 * shared state drive the bind. selectedMessage tints selected rows, and the ChatInterFace listener
 * set through setUp receives taps, long presses, read receipts, data changes and errors. Document
 * rows look for a local copy under the app's external files directory and start a PRDownloader
 * download when none exists.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.annotation.SuppressLint;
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

public class ChatDataAdapter extends FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder> {
    /**
     * A single PrettyTime instance formats the timestamp of every row into a relative phrase such
     * as "3 minutes ago" instead of a clock time.
     */
    public PrettyTime p = new PrettyTime();
    /**
     * Built once from the application instance. Its getChatUserId value decides which side a
     * message is drawn on, and whether a deleted message counts as deleted by the current user.
     */
    public PreferenceManager preferenceManager = new PreferenceManager(AppLevel.getInstance());
    /**
     * Stays null until setUp is called. Every callback site checks for null first, so rows still
     * bind and display with no listener attached; taps and read receipts are then dropped
     * silently.
     */
    ChatInterFace chatInterFace;

    /**
     * Messages drawn with the dark overlay background. Membership is tested with contains and
     * remove, so it depends on how ChatData defines equality. setSelectedIds replaces the whole
     * list, and onBindViewHolder removes any message found in the deleted state.
     */
    private List<ChatData> selectedMessage = new ArrayList<>();

    /**
     * The options carry the Firestore query and the snapshot parser for ChatData, and are passed
     * unchanged to FirestoreRecyclerAdapter. That class owns the item list that getItem reads
     * from.
     */
    public ChatDataAdapter(@NonNull FirestoreRecyclerOptions<ChatData> options) {
        super(options);
    }

    /**
     * Returns an even number for messages sent by the current user and the next odd number for
     * received ones: text 0/1, image 2/3, file 4/5, contact 6/7, location 8/9. For example, an
     * image whose msgBy equals the stored chat user id in any letter case gives 2, and the same
     * image from another user gives 3. Both getMsgBy and getMsgType are dereferenced, so every
     * document needs both fields. The numbers must stay in step with onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Even types are messages sent by the current user, odd types are received ones
        if (getItem(position).getMsgBy().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 0 ;
            else if(getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return  2;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return  4;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return  6;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return  8;
            // A message from the current user whose type matches none of the five constants falls
            // back to the outgoing text layout, 0.
            return 0;
        } else {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT))
                return 1;
            else if(getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE))
                return 3;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE))
                return  5;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT))
                return  7;
            else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION))
                return  9;

        }
        // The received-side twin of the fallback above: an unknown type from another user is drawn
        // with the incoming text layout, 1.
        return 1;
    }

    /**
     * Maps each view type to one layout and one holder class. The holder classes are what
     * onBindViewHolder tests with instanceof, so a new type needs a layout here, a number in
     * getItemViewType and a branch in the bind. Layouts are inflated with attachToRoot false
     * because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0 ) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_chat_view, viewGroup, false);
            return new MyTextHolderChat(view);
        } else if (viewType==1){
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_chat_view, viewGroup, false);
            return new OtherTextHolderChat(view);
        } else if (viewType == 2) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_img_chat_view, viewGroup, false);
            return new MyImageHolderChat(view);
        } else if (viewType == 3) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_img_chat_view, viewGroup, false);
            return new OtherImageHolderChat(view);
        } else if (viewType == 4) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_doc_chat_view, viewGroup, false);
            return new MyDocHolderView(view);
        } else if (viewType == 5) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_doc_chat_view, viewGroup, false);
            return new OtherDocHolderView(view);
        } else if (viewType == 6) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, viewGroup, false);
            return new MyContactHolderView(view);
        } else if (viewType == 7) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, viewGroup, false);
            return new OtherContactHolderView(view);
        } else if (viewType == 8) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, viewGroup, false);
            return new MyLocationHolderView(view);
        } else if (viewType == 9) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, viewGroup, false);
            return new OtherLocationHolderView(view);
        }
     // getItemViewType yields only 0 through 9, and each of those has a branch above. This line is
     // reached only for a view type value produced some other way.
     return null;
    }

    /**
     * FirestoreRecyclerAdapter calls this after a snapshot has been applied. super runs first, so
     * by the time dataChanged reaches the listener the item count and getItem already reflect the
     * new snapshot.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if(chatInterFace!=null){
            chatInterFace.dataChanged();
        }

    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later binds that drop deleted
     * messages from selectedMessage change that same list. notifyDataSetChanged rebinds every
     * visible row, so the overlay tint follows the new selection at once.
     */
    public void setSelectedIds(List<ChatData> messageModels){
        selectedMessage = messageModels;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is held; a later call replaces the earlier one. Passing null turns every
     * callback off, because each call site checks for null.
     */
    public void setUp(ChatInterFace listener){
        this.chatInterFace = listener;
    }

    /**
     * Each branch works in one of two modes. The deleted mode applies only when msgDelete equals
     * the current chat user id; a message whose msgDelete names someone else is drawn normally.
     * Holders are recycled, so each mode explicitly resets visibility, background and listeners
     * that the other mode may have changed on the same views.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatData model) {
        // Delegate.tv_block_date is a single shared view, so each bind overwrites it. It ends up
        // showing the date of whichever row was bound last. The timestamp is printed as
        // dd-MM-yyyy.
        if (Delegate.tv_block_date != null && model.getTimeStamp() != null) {
            // SimpleDateFormat uses the device's default locale and time zone. The day shown
            // therefore depends on where the device is set, not on where the message was sent.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Delegate.tv_block_date.setText("" + simpleDateFormat.format(model.getTimeStamp()));
            Delegate.tv_block_date.setVisibility(View.VISIBLE);
        }
        // Outgoing text bubble. In the deleted mode the placeholder text replaces the message, the
        // time and both ticks are hidden, the row loses its tint and its long press, and it leaves
        // the selection.
        if (holder instanceof MyTextHolderChat) {
            MyTextHolderChat myTextHolder = ((MyTextHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myTextHolder.tv_msg_chat.setContent("You deleted this message");
                myTextHolder.tv_time_chat.setVisibility(View.GONE);
                myTextHolder.imgSingleTick.setVisibility(View.GONE);
                myTextHolder.imgDoubleTick.setVisibility(View.GONE);
                myTextHolder.rootView.setBackgroundResource(android.R.color.transparent);
                // Deleted messages are taken out of the shared selection here, so a message
                // deleted while selected stops counting as selected. Nothing happens if it was not
                // in the list.
                selectedMessage.remove(model);
                myTextHolder.rootView.setOnLongClickListener(null);
                // The empty listener replaces whatever click handler the recycled holder carried
                // from an earlier row, so tapping a deleted bubble does nothing.
                myTextHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
            // The time view is shown again because a recycled holder may have hidden it while it
            // was showing a deleted message.
            myTextHolder.tv_time_chat.setVisibility(View.VISIBLE);

                // The tint comes only from list membership at bind time. Changing the selection
                // without notifying the adapter leaves rows with stale tints until they are
                // rebound.
                if (selectedMessage.contains(model)){
                    myTextHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    myTextHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                myTextHolder.tv_msg_chat.setContent(model.getMsgData());
                // The reply card is hidden in every normal outgoing text row and given a click
                // listener that does nothing.
                myTextHolder.cardReplyView.setVisibility(View.GONE);
                myTextHolder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The relative phrase is fixed at bind time and is not refreshed until the row is
                // bound again, so "just now" can stay on screen while the row remains visible.
                myTextHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Tick states: MSG_SENDED shows the single tick, MSG_READED shows the double tick,
                // and any other status hides both. getMsgStatus is dereferenced, so a status is
                // needed on every outgoing message.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myTextHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    myTextHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myTextHolder.imgSingleTick.setVisibility(View.GONE);
                    myTextHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myTextHolder.imgSingleTick.setVisibility(View.GONE);
                    myTextHolder.imgDoubleTick.setVisibility(View.GONE);
                }

                // A plain tap on an outgoing bubble hands the model to the listener's onClick.
                myTextHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                // A long press hands the model to deleteChat. This is only wired in the normal
                // mode; the deleted mode clears it so a deleted message cannot be long-pressed
                // again.
                myTextHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        // Returning true consumes the long press, so the click listener above
                        // does not also fire when the finger is lifted.
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherTextHolderChat) {
           // Incoming text bubble. No long-press listener is set in either mode, and in the normal
           // mode the root view gets no tap callback either.
           OtherTextHolderChat otherTextHolder = ((OtherTextHolderChat) holder);
            // The same deletion test as outgoing rows: it compares msgDelete with the current
            // user's id, not with the sender's id.
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                otherTextHolder.tv_msg_chat.setContent("You deleted this message");
                otherTextHolder.tv_time_chat.setVisibility(View.GONE);
                otherTextHolder.imgSingleTick.setVisibility(View.GONE);
                otherTextHolder.imgDoubleTick.setVisibility(View.GONE);
                otherTextHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherTextHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                // The time view is restored because the recycled holder may come from a deleted
                // row, which hid it.
                otherTextHolder.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    otherTextHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    otherTextHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                // setContent on SeeMoreTextView receives the raw message body; an empty body is
                // passed through unchanged.
                otherTextHolder.tv_msg_chat.setContent(model.getMsgData());

                otherTextHolder.cardReplyView.setVisibility(View.GONE);
                otherTextHolder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // The timestamp is read here without a null check, unlike the block-date code at
                // the top of the method.
                otherTextHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Incoming bubbles never show ticks, whatever the status field holds.
                otherTextHolder.imgSingleTick.setVisibility(View.GONE);
                otherTextHolder.imgDoubleTick.setVisibility(View.GONE);
                // Read receipt: every bind of an incoming message whose status is still MSG_SENDED
                // calls readData. Scrolling the row away and back before the status changes
                // reports the same message again.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }
        } else if (holder instanceof MyImageHolderChat) {
            // Outgoing image bubble. It mirrors the text row, with an image view, an optional
            // caption and a progress bar added.
            MyImageHolderChat myImageHolder = ((MyImageHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myImageHolder.tv_msg_chat.setContent("You deleted this message");
                myImageHolder.tv_time_chat.setVisibility(View.GONE);
                myImageHolder.imgSingleTick.setVisibility(View.GONE);
                myImageHolder.imgDoubleTick.setVisibility(View.GONE);
                // The deleted mode hides the progress bar and the picture and forces the caption
                // view visible, because the normal mode may have hidden it for an empty caption.
                myImageHolder.ps_bar.setVisibility(View.GONE);
                myImageHolder.iv_img_chat.setVisibility(View.GONE);
                myImageHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                myImageHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myImageHolder.rootView.setOnLongClickListener(null);
                myImageHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                myImageHolder.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    myImageHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    myImageHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                // The caption is shown only when msgData has non-blank text after trim. For
                // example, "  " or null hides the caption, while " hi " is shown as given.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myImageHolder.tv_msg_chat.setContent(model.getMsgData());
                    myImageHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    myImageHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myImageHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    myImageHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myImageHolder.imgSingleTick.setVisibility(View.GONE);
                    myImageHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myImageHolder.imgSingleTick.setVisibility(View.GONE);
                    myImageHolder.imgDoubleTick.setVisibility(View.GONE);
                }
                myImageHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The progress bar is hidden in every normal outgoing image row, and the picture
                // view is made visible before loading.
                myImageHolder.ps_bar.setVisibility(View.GONE);
                myImageHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // Loads the URL in msgImg into the bubble's image view through Tools, using the
                // application context rather than the row's context.
                Tools.displayImage(AppLevel.getInstance(), myImageHolder.iv_img_chat, model.getMsgImg());

                // A tap on the picture goes to onImageClick, while a tap elsewhere on the bubble
                // goes to onClick. The two actions are kept apart by attaching them to different
                // views.
                myImageHolder.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }

                });
                myImageHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                myImageHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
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
            // Incoming image bubble. This branch never reads selectedMessage, so its background is
            // set only by the deleted mode.
            OtherImageHolderChat otherImageHolder = ((OtherImageHolderChat) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                otherImageHolder.tv_msg_chat.setContent("You deleted this message");
                otherImageHolder.tv_time_chat.setVisibility(View.GONE);
                otherImageHolder.imgSingleTick.setVisibility(View.GONE);
                otherImageHolder.imgDoubleTick.setVisibility(View.GONE);
                // Only the picture is hidden here; the caption view keeps whatever visibility the
                // recycled holder had, while its content becomes the placeholder text.
                otherImageHolder.iv_img_chat.setVisibility(View.GONE);
                otherImageHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherImageHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                otherImageHolder.tv_time_chat.setVisibility(View.VISIBLE);
                otherImageHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // The picture is loaded before the caption check, so a blank caption still leaves
                // the image visible.
                Tools.displayImage(AppLevel.getInstance(), otherImageHolder.iv_img_chat, model.getMsgImg());
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherImageHolder.tv_msg_chat.setContent(model.getMsgData());
                    otherImageHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    otherImageHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                // Incoming image rows keep both ticks hidden in the normal mode.
                otherImageHolder.imgDoubleTick.setVisibility(View.GONE);
                otherImageHolder.imgDoubleTick.setVisibility(View.GONE);
                otherImageHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // A tap on an incoming picture goes to onImageClick, the same callback used by
                // outgoing images.
                otherImageHolder.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onImageClick(model);
                    }

                });
                // The same read receipt as incoming text: readData fires on each bind while the
                // status stays MSG_SENDED.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }

        } else if (holder instanceof MyDocHolderView) {
            // Outgoing document bubble. It shows a cached local file if present and otherwise
            // downloads it into the app's external files directory, keyed by chat id.
            MyDocHolderView myDocHolder = ((MyDocHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myDocHolder.tv_msg_chat.setContent("You deleted this message");
                myDocHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                myDocHolder.tv_time_chat.setVisibility(View.GONE);
                myDocHolder.imgSingleTick.setVisibility(View.GONE);
                myDocHolder.imgDoubleTick.setVisibility(View.GONE);
                // In the deleted mode the spinner and the document icon are hidden; the download
                // strip and the file name and size views are left as the recycled holder had them.
                myDocHolder.ps_bar.setVisibility(View.GONE);
                myDocHolder.iv_img_chat.setVisibility(View.GONE);
                myDocHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myDocHolder.rootView.setOnLongClickListener(null);
                myDocHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                myDocHolder.tv_time_chat.setVisibility(View.VISIBLE);
                // Same selection tint rule as the other outgoing rows, applied before the file
                // lookup.
                if (selectedMessage.contains(model)){
                    myDocHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    myDocHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myDocHolder.tv_msg_chat.setContent(model.getMsgData());
                    myDocHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    myDocHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                // Same three-way tick rule as outgoing text: single tick for MSG_SENDED, double
                // tick for MSG_READED, neither otherwise.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myDocHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    myDocHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myDocHolder.imgSingleTick.setVisibility(View.GONE);
                    myDocHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myDocHolder.imgSingleTick.setVisibility(View.GONE);
                    myDocHolder.imgDoubleTick.setVisibility(View.GONE);
                }
                myDocHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // The spinner is hidden first and shown again below only when a download has to
                // start.
                myDocHolder.ps_bar.setVisibility(View.GONE);
                myDocHolder.iv_img_chat.setVisibility(View.VISIBLE);

                // Installs a VmPolicy built from an empty builder. This replaces the process-wide
                // StrictMode VM policy with one that detects nothing, and it runs again on every
                // document bind.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The local copy is named from the chat id plus the extension Tools reads from the
                // msgImg URL. For example, a chat id of abc with an extension of .pdf gives a path
                // ending in /AppData/Document/abc.pdf.
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                final File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/Document/" + model.getChatId() + ext.trim());

                // When the file is on disk, the generic document icon is shown, the download strip
                // is hidden, and a tap on the icon passes the local absolute path to onDocClick.
                if (file.exists()) {
                    myDocHolder.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), myDocHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    myDocHolder.lin_to_download.setVisibility(View.GONE);
                    myDocHolder.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(file.getPath());
                        }

                    });
                    // The size is shown in whole kilobytes using integer division. For example,
                    // 1500 bytes shows as 1 KB, and any file under 1024 bytes shows as 0 KB.
                    long fileSize = file.length();
                    fileSize = fileSize / 1024;
                    myDocHolder.tv_file_name.setText(file.getName());
                    myDocHolder.tv_file_size.setText(fileSize + " KB");
                } else {
                    // When the file is missing, the download strip is shown with the spinner in
                    // place of the download icon. The download starts from the bind itself,
                    // without any tap.
                    myDocHolder.lin_to_download.setVisibility(View.VISIBLE);
                    myDocHolder.iv_download.setVisibility(View.GONE);
                    myDocHolder.ps_bar.setVisibility(View.VISIBLE);
                    // fileName joins the chat id and the extension without trimming, while the
                    // existence check above uses the trimmed extension.
                    String fileName = model.getChatId() + ext;
                    // Only the AppData folder is created here. The Document folder beneath it is
                    // given to the downloader as the target directory; the mkdirs result is
                    // ignored.
                    File direct = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/");
                    if (!direct.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        direct.mkdirs();

                    }
                    String path = direct.getPath() + File.separator + "Document/";
                    StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(policyBuilder.build());
                    // PRDownloader.download takes the URL, the directory and the file name, and
                    // build returns the request. The start, pause, cancel and progress listeners
                    // do nothing. The object passed to start is the download listener; it is built
                    // from this adapter, the holder, the model and the extension.
                    PRDownloader.download(model.getMsgImg(), path, fileName)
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
                            .start(new ChatDataAdapter$12(this, myDocHolder, model, ext));
                }

                // Tap and long-press wiring matches outgoing text: onClick for a tap, deleteChat
                // for a long press that consumes the event.
                myDocHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);

                        }
                    }
                });

                myDocHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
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
            // Incoming document bubble. It has the same cache-or-download flow as the outgoing
            // one, but no selection tint, no ticks, no root tap and no long press.
            OtherDocHolderView otherDocHolder = ((OtherDocHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                otherDocHolder.tv_msg_chat.setContent("You deleted this message");
                otherDocHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                otherDocHolder.tv_time_chat.setVisibility(View.GONE);
                otherDocHolder.imgSingleTick.setVisibility(View.GONE);
                otherDocHolder.imgDoubleTick.setVisibility(View.GONE);
                // The deleted mode hides only the icon and the ticks; the download strip and
                // spinner keep their previous visibility.
                otherDocHolder.iv_img_chat.setVisibility(View.GONE);
                otherDocHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherDocHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                otherDocHolder.tv_time_chat.setVisibility(View.VISIBLE);
                otherDocHolder.iv_img_chat.setVisibility(View.VISIBLE);
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherDocHolder.tv_msg_chat.setContent(model.getMsgData());
                    otherDocHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    otherDocHolder.tv_msg_chat.setVisibility(View.GONE);
                }

                // The same empty VmPolicy is installed here on every bind of an incoming document.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The local path is built exactly as for outgoing documents, so both sides share
                // one cache file per chat id.
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                final File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/Document/" + model.getChatId() + ext.trim());

                // The listener set on the icon in this block is replaced further down before the
                // user can tap, so only the later one takes effect.
                if (file.exists()) {
                    otherDocHolder.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), otherDocHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    otherDocHolder.lin_to_download.setVisibility(View.GONE);
                    otherDocHolder.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(file.getPath());
                        }

                    });
                    // Whole kilobytes by integer division, the same as in outgoing rows.
                    long fileSize = file.length();
                    fileSize = fileSize / 1024;
                    otherDocHolder.tv_file_name.setText(file.getName());
                    otherDocHolder.tv_file_size.setText(fileSize + " KB");
                } else {
                    otherDocHolder.lin_to_download.setVisibility(View.VISIBLE);
                    otherDocHolder.iv_download.setVisibility(View.GONE);
                    otherDocHolder.ps_bar.setVisibility(View.VISIBLE);
                    // The download target name uses the untrimmed extension, as in the outgoing
                    // branch.
                    String fileName = model.getChatId() + ext;
                    File direct = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/");
                    if (!direct.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        direct.mkdirs();

                    }
                    String path = direct.getPath() + File.separator + "Document/";
                    StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(policyBuilder.build());
                    // The same PRDownloader request as outgoing documents, with all intermediate
                    // listeners empty. The listener given to start receives this holder, the model
                    // and the extension.
                    PRDownloader.download(model.getMsgImg(), path, fileName)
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
                            .start(new ChatDataAdapter$20(this, otherDocHolder, model, ext));
                }
                otherDocHolder.imgDoubleTick.setVisibility(View.GONE);
                otherDocHolder.imgDoubleTick.setVisibility(View.GONE);
                // This final icon listener decides the target when tapped, not when bound. If the
                // file exists by then, onDocClick receives the local path; otherwise it receives
                // the remote msgImg URL. A finished download is therefore picked up without
                // rebinding.
                otherDocHolder.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null) {
                        chatInterFace.onDocClick(file.exists() ? file.getPath() : model.getMsgImg());
                    }

                });
                otherDocHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
            }
        } else if (holder instanceof  MyContactHolderView){
            // Outgoing contact bubble. It uses plain TextViews, and msgData holds the name and
            // number joined by "@".
            MyContactHolderView myContactHolder = ((MyContactHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                // The placeholder goes into the name view while the number, the add-contact
                // action, the time and the ticks are hidden.
                myContactHolder.tv_msg_chat.setText("You deleted this message");
                myContactHolder.tv_msg_number.setVisibility(View.GONE);
                myContactHolder.tv_add_contact.setVisibility(View.GONE);
                myContactHolder.tv_time_chat.setVisibility(View.GONE);
                myContactHolder.imgSingleTick.setVisibility(View.GONE);
                myContactHolder.imgDoubleTick.setVisibility(View.GONE);
                myContactHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myContactHolder.rootView.setOnLongClickListener(null);
                myContactHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // All four text views are made visible again because a recycled holder may come
                // from the deleted mode.
                myContactHolder.tv_time_chat.setVisibility(View.VISIBLE);
                myContactHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                myContactHolder.tv_msg_number.setVisibility(View.VISIBLE);
                myContactHolder.tv_add_contact.setVisibility(View.VISIBLE);

                // Contact messages are stored as "name@number"
                if (model.getMsgData().contains("@")) {

                    // A split limit of 2 cuts only at the first "@". For example, "Ann@12@34"
                    // gives the name "Ann" and the number "12@34". When msgData has no "@", the
                    // name and number views are not set in this bind.
                    String[] splitMsg = model.getMsgData().split("@", 2);
                    myContactHolder.tv_msg_chat.setText("" + splitMsg[0]);
                    // The add-contact action is hidden on outgoing contacts even though it was
                    // made visible just above.
                    myContactHolder.tv_add_contact.setVisibility(View.GONE);
                    myContactHolder.tv_msg_number.setText("" + splitMsg[1]);
                    myContactHolder.cardReplyView.setVisibility(View.GONE);

                }

                if (selectedMessage.contains(model)){
                    myContactHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    myContactHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                // Timestamp and ticks follow the same rules as outgoing text rows.
                myContactHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myContactHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    myContactHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myContactHolder.imgSingleTick.setVisibility(View.GONE);
                    myContactHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myContactHolder.imgSingleTick.setVisibility(View.GONE);
                    myContactHolder.imgDoubleTick.setVisibility(View.GONE);
                }

                // A tap goes to onClick and a long press to deleteChat, as in every other outgoing
                // layout.
                myContactHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);

                        }
                    }
                });

                myContactHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);

                        }
                        return true;
                    }
                });
            }


        }
        else if (holder instanceof  OtherContactHolderView){
           // Incoming contact bubble. The root view gets no tap or long-press callback here; the
           // only action is the add-contact button.
           OtherContactHolderView otherContactHolder = ((OtherContactHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                // Same deleted-mode layout as the outgoing contact: placeholder in the name view,
                // everything else hidden.
                otherContactHolder.tv_msg_chat.setText("You deleted this message");
                otherContactHolder.tv_msg_number.setVisibility(View.GONE);
                otherContactHolder.tv_add_contact.setVisibility(View.GONE);
                otherContactHolder.tv_time_chat.setVisibility(View.GONE);
                otherContactHolder.imgSingleTick.setVisibility(View.GONE);
                otherContactHolder.imgDoubleTick.setVisibility(View.GONE);
                otherContactHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherContactHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
            otherContactHolder.tv_time_chat.setVisibility(View.VISIBLE);
            otherContactHolder.tv_msg_chat.setVisibility(View.VISIBLE);
            otherContactHolder.tv_msg_number.setVisibility(View.VISIBLE);
            otherContactHolder.tv_add_contact.setVisibility(View.VISIBLE);

                if (model.getMsgData().contains("@")) {

                    // The same first-"@" split as outgoing contacts: the name goes before the
                    // first "@", and everything after it is the number.
                    String[] splitMsg = model.getMsgData().split("@", 2);
                    otherContactHolder.tv_msg_chat.setText("" + splitMsg[0]);
                    otherContactHolder.tv_add_contact.setVisibility(View.VISIBLE);
                    otherContactHolder.tv_msg_number.setText("" + splitMsg[1]);
                    otherContactHolder.cardReplyView.setVisibility(View.GONE);

                    // The add-contact tap hands the whole model to ContactAdd, which receives the
                    // original "name@number" string through it.
                    otherContactHolder.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (chatInterFace != null) {
                                    chatInterFace.ContactAdd(model);

                                }
                        }
                    });
                }
                // Incoming contacts do read selectedMessage, unlike incoming images and documents.
                if (selectedMessage.contains(model)){
                    otherContactHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    otherContactHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                otherContactHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Ticks are hidden for incoming contacts, and no read receipt is sent from this
                // branch.
                otherContactHolder.imgSingleTick.setVisibility(View.GONE);
                otherContactHolder.imgDoubleTick.setVisibility(View.GONE);
            }
        } else if (holder instanceof  MyLocationHolderView){
            // Outgoing location bubble. It has a map preview built from the stored coordinates,
            // with an optional text note.
            MyLocationHolderView myLocationHolder = ((MyLocationHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myLocationHolder.tv_msg_chat.setContent("You deleted this message");
                myLocationHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                myLocationHolder.tv_time_chat.setVisibility(View.GONE);
                myLocationHolder.imgSingleTick.setVisibility(View.GONE);
                myLocationHolder.imgDoubleTick.setVisibility(View.GONE);
                // The deleted mode hides the preview image and shows the placeholder in the
                // caption view; the progress bar keeps its previous visibility.
                myLocationHolder.iv_img_chat.setVisibility(View.GONE);
                myLocationHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myLocationHolder.rootView.setOnLongClickListener(null);
                myLocationHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                myLocationHolder.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    myLocationHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    myLocationHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                // The caption follows the non-blank rule used by image and document rows.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myLocationHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                    myLocationHolder.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    myLocationHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                myLocationHolder.ps_bar.setVisibility(View.GONE);
                myLocationHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // Tools draws the preview from the location_lat_long value into the bubble's image
                // view using the application context.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), myLocationHolder.iv_img_chat, model.getLocation_lat_long());
                myLocationHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Ticks follow the same three-way rule as the other outgoing rows.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myLocationHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    myLocationHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myLocationHolder.imgSingleTick.setVisibility(View.GONE);
                    myLocationHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myLocationHolder.imgSingleTick.setVisibility(View.GONE);
                    myLocationHolder.imgDoubleTick.setVisibility(View.GONE);
                }

                // Tap and long press match the other outgoing rows; long press calls deleteChat
                // and consumes the event.
                myLocationHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });

                myLocationHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof OtherLocationHolderView){
            // Incoming location bubble. It shows a preview and an optional note and sends a read
            // receipt, but has no tap or long-press callbacks.
            OtherLocationHolderView otherLocationHolder = ((OtherLocationHolderView) holder);
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                otherLocationHolder.tv_msg_chat.setContent("You deleted this message");
                otherLocationHolder.tv_time_chat.setVisibility(View.GONE);
                otherLocationHolder.imgSingleTick.setVisibility(View.GONE);
                otherLocationHolder.imgDoubleTick.setVisibility(View.GONE);
                // Only the preview is hidden in the deleted mode; the caption view keeps its
                // previous visibility while taking the placeholder text.
                otherLocationHolder.iv_img_chat.setVisibility(View.GONE);
                otherLocationHolder.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherLocationHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            else {
                otherLocationHolder.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model)){
                    otherLocationHolder.rootView.setBackgroundResource(R.color.overlay_dark_30);
                } else {
                    otherLocationHolder.rootView.setBackgroundResource(android.R.color.transparent);
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherLocationHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                    otherLocationHolder.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    otherLocationHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                otherLocationHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // The preview is drawn from the same coordinate field as outgoing locations.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), otherLocationHolder.iv_img_chat, model.getLocation_lat_long());
                otherLocationHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                otherLocationHolder.imgSingleTick.setVisibility(View.GONE);
                otherLocationHolder.imgDoubleTick.setVisibility(View.GONE);
                // readData fires on every bind while the status is MSG_SENDED, the same as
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
     * super runs first so FirestoreRecyclerAdapter handles the error before the toast and
     * listener. The "" + prefix turns a null localized message into the text "null" rather than
     * throwing.
     */
    @Override
    public void onError(@NonNull FirebaseFirestoreException e) {
        super.onError(e);
        Toast.makeText(AppLevel.getInstance(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        if (chatInterFace != null) {
            // The listener's error callback runs after the toast, with no detail passed along.
            chatInterFace.error();
        }
    }

    public static class MyTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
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
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;


        public MyTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Incoming text holder, bound from otther_side_chat_view. It has the same required ids as the
     * outgoing text holder, in a different order.
     */
    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Outgoing image holder, bound from my_silde_img_chat_view. It adds the picture view and
     * progress bar to the shared bubble ids.
     */
    public static class MyImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public MyImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Incoming image holder, bound from otther_side_img_chat_view. It has no progress bar or reply
     * card fields, so the incoming image branch never touches them.
     */
    public static class OtherImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public OtherImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outgoing document holder, bound from my_silde_doc_chat_view. It holds the download strip,
     * download icon, spinner, and file name and size labels used by the cache-or-download flow.
     */
    public static class MyDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public MyDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Incoming document holder, bound from otther_side_doc_chat_view. It declares the same set of
     * views as the outgoing document holder, so both branches can run the same download steps.
     */
    public static class OtherDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public OtherDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outgoing contact holder, bound from item_view_chat_bubble_right_contact. Its name view is a
     * plain TextView, so the bind uses setText instead of setContent.
     */
    public static class MyContactHolderView extends RecyclerView.ViewHolder{
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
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
     * Incoming contact holder, bound from item_view_chat_bubble_left_contact. It shares the
     * outgoing contact ids, including the add-contact action that only this side wires up.
     */
    public static class OtherContactHolderView extends RecyclerView.ViewHolder{
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;


        public OtherContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outgoing location holder, bound from item_view_chat_bubble_right_location. The image view
     * holds the map preview, and the caption view holds the optional note.
     */
    public static class MyLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Incoming location holder, bound from item_view_chat_bubble_left_location. It has no progress
     * bar field, so its branch only toggles the preview, caption, time and ticks.
     */
    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns R.drawable.document_new for any url, so every cached document row shows the same
     * icon whatever the file's extension.
     */
    int getDocTypeImage(String url) {

        return R.drawable.document_new;
    }


    /**
     * Callbacks through which the adapter reports to its host. The adapter calls them only when a
     * listener has been set through setUp.
     */
    public interface ChatInterFace {
        /**
         * Called after each Firestore snapshot has been applied to the adapter's list.
         */
        public void dataChanged();

        /**
         * Called after a Firestore listen error has been shown as a toast.
         */
        public void error();

        /**
         * Called while binding incoming text, image and location messages whose status is still
         * MSG_SENDED, possibly several times for one message.
         */
        public void readData(ChatData messageModel);

        /**
         * Called when the picture in an outgoing or incoming image bubble is tapped, with that
         * message.
         */
        public void onImageClick(ChatData messageModel);

        /**
         * Receives a local file path for cached documents. For an incoming document not yet on
         * disk when tapped, it receives the remote msgImg URL instead.
         */
        public void onDocClick(String localUrl);

        /**
         * Called for taps on the root of outgoing text, image, document, contact and location
         * bubbles in the normal mode.
         */
        public void onClick(ChatData messageModel);

        /**
         * Called for long presses on outgoing bubbles that are not in the deleted mode.
         */
        public void deleteChat(ChatData messageModel);

        /**
         * Called when the add-contact action is tapped on an incoming contact whose data contains
         * "@".
         */
        public void ContactAdd(ChatData messageModel);

    }
}
