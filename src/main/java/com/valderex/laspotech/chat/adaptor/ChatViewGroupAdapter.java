/*
 * Binds a list of group chat messages from a ChatResponse into a RecyclerView, using one of
 * sixteen row layouts per message. getItemViewType turns each message's date flag, myMsg flag and
 * message type into a number from 0 to 15. onCreateViewHolder inflates the matching layout into a
 * ButterKnife-bound holder, and onBindViewHolder fills that holder according to its class. Taps,
 * long presses, reply-card taps and media actions go to an optional ChatDelete listener, and
 * missing audio or video files are requested from the hosting ChatViewGroupActivity. Every bind
 * also rewrites one date TextView shared by the whole screen.
 */
package com.valderex.laspotech.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatViewGroupActivity;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Holds the response whose chat list is the only source of rows. Adapter positions index straight
 * into that list, so every method that takes a position assumes the list has not changed since the
 * last notify call.
 */
public class ChatViewGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for colour lookups and image loading. The audio and video branches also cast it to
     * ChatViewGroupActivity to request downloads, so it must be that activity whenever such rows
     * can appear.
     */
    private final Context context;
    /**
     * Not final because UpdateData swaps in a whole new response. loadMore instead appends to the
     * list inside the current response.
     */
    private ChatResponse chatResponse;
    /**
     * A view outside the list that every row shares. Each bind writes the bound message's
     * msgDateView into it, so it shows the date of whichever row was bound last. The media
     * branches hide it when that text is blank, while the text branches always show it.
     */
    private final TextView tv_block_date;
    private final int playingPos = -1;
    /**
     * Messages the screen has marked as selected. onBindViewHolder checks membership with
     * List.contains, which compares through ChatResponse.Chat.equals, and paints matching rows
     * with the dark overlay colour. setSelectedIds replaces the reference, so the caller's list
     * becomes this field.
     */
    private List<ChatResponse.Chat> selectedMessage = new ArrayList<>();


    /**
     * Stores the three arguments and draws nothing until RecyclerView asks for items. The response
     * and its chat list must therefore be non-null before the adapter is attached, because
     * getItemCount reads them straight away.
     */
    public ChatViewGroupAdapter(Context ctx, ChatResponse chatResponse, TextView tv_block_date) {
        this.context = ctx;
        this.chatResponse = chatResponse;
        this.tv_block_date = tv_block_date;

    }

    /**
     * Replaces the whole data set and redraws every row with notifyDataSetChanged. No diffing is
     * done, so RecyclerView receives no per-item insert or remove events and rebinds all visible
     * rows.
     */
    public void UpdateData(ChatResponse chatResponse) {
        this.chatResponse = chatResponse;
        notifyDataSetChanged();
    }

    /**
     * Returns the message at an adapter position straight from the response list. As with
     * List.get, an index outside 0 to size-1 throws.
     */
    public ChatResponse.Chat getItem(int position) {
        return chatResponse.getChat().get(position);
    }

    @Override
    public int getItemCount() {
        // Counts rows from the current response list. Date separator rows are ordinary entries
        // with isDate set, so they are included in the count.
        return chatResponse.getChat().size();
    }

    /**
     * Maps each message to the view type number that onCreateViewHolder consumes. myMsg "0"
     * selects the odd family: text 1, image 4, file 7, audio 9, location 11, contact 13, video 15.
     * myMsg "1" selects the even family: text 0, image 3, file 6, audio 8, location 10, contact
     * 12, video 14. Any other myMsg, including null, gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        // Date entries are checked first and always get 5, so they never reach the myMsg or
        // message type comparisons, whatever those fields hold.
        if (this.chatResponse.getChat().get(position).isDate()) {
            return 5;
        }

        // Message types are compared case-insensitively with the VariableBag constants, and an
        // unmatched type falls back to that side's plain text row. Example: myMsg "1" with the
        // audio type gives 8, which becomes MyHolderAudioChat. myMsg "0" with the same type gives
        // 9, which becomes AdminHolderaudioChat. getMsgType must be non-null whenever myMsg is "0"
        // or "1".
        return this.chatResponse.getChat().get(position).getMyMsg() != null && this.chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("0") ?
                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) ? 4 :
                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE) ? 7 :
                                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) ? 9 :
                                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION) ? 11 :
                                                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT) ? 13 :
                                                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 15 : 1
                :
                this.chatResponse.getChat().get(position).getMyMsg() != null && this.chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("1") ?
                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) ? 3 :
                                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE) ? 6 :
                                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) ? 8 :
                                                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION) ? 10 :
                                                        this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT) ? 12 :
                                                                this.chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 14 : 0
                        : 2;
    }

    /**
     * Appends the next page's messages to the end of the list returned by the current response's
     * getChat, so that list must accept addAll. Messages are not matched by id, so a message
     * delivered twice appears twice. Every row is then redrawn instead of notifying only the
     * inserted range.
     */
    public void loadMore(ChatResponse chat) {
        this.chatResponse.getChat().addAll(chat.getChat());
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder ho, final int position) {
        // Read once and captured by the listeners set below, which is why it is final.
        final ChatResponse.Chat chat = chatResponse.getChat().get(position);
        // Text message from the other side (type 1). It shows the sender name, which is also
        // tappable, and a reply card with five reply kinds plus a text fallback.
        if (ho instanceof MyHolderChat) {
            final MyHolderChat h = (MyHolderChat) ho;

            // SeeMoreTextView receives the raw message text here. The middle rows convert from
            // HTML first, but this row does not.
            h.tv_msg_chat.setContent(chat.getMsgData());
            h.tv_time_chat.setText(chat.getMsgDate());
            h.tv_msg_from.setText(chat.getMsgFor());
            // The reply card shows only when chatIdReply is non-blank and parses to a positive
            // integer, so a blank id or "0" hides it. A non-blank id must be a decimal integer,
            // because Integer.parseInt throws on anything else.
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                // Reply kinds are matched as strings. "1" loads the replied image from its URL.
                // "2", "4" and "5" show fixed document, location and contact drawables. "3" shows
                // the audio strip. Anything else shows the quoted text with its author. Every case
                // sets all three panes, so a recycled card never shows two panes at once.
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("2")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    // FIT_CENTER is set for the fixed drawables so the icon is shown whole. The
                    // image case leaves the scale type as the holder last had it or as the layout
                    // declares it.
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    h.ivReplyImage.setImageResource(R.drawable.document);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("3")) {
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.VISIBLE);
                    h.tvSenderNameAudio.setText(chat.getReplyUserName());
                    h.llReplyMsgData.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("4")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.linAudio.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    h.ivReplyImage.setImageResource(R.drawable.location);
                    h.llReplyMsgData.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("5")) {
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.linAudio.setVisibility(View.GONE);
                    h.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.llReplyMsgData.setVisibility(View.VISIBLE);
                    h.linAudio.setVisibility(View.GONE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                    h.tvReplyMessageName.setText(chat.getReplyUserName());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
            // Set even when the card is hidden. A GONE view receives no taps, so this listener
            // only matters on rows that have a reply.
            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            // Tapping the sender name passes the message, its position and its chat id to
            // chatClick.
            h.tv_msg_from.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.chatClick(chat, position, chat.getChatId());
                }
            });
            // Text rows always show the shared date view and write msgDateView into it, without
            // the blank check used by the media rows.
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
        } else if (ho instanceof MidelChat) {
            final MidelChat h = (MidelChat) ho;

            // Html.fromHtml parses the markup into a Spanned, and String.valueOf keeps only its
            // characters, so tags are removed and formatting is lost. The overload with the
            // compact flag exists from API 24 (N); older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                h.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgData(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                h.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgData())));
            }
            h.tv_time_chat.setText(chat.getMsgDate());
            // Clears any click listener this recycled text view may still carry from an earlier
            // bind.
            h.tv_msg_chat.setOnClickListener(null);

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
        } else if (ho instanceof AdminHolderChat) {
            // Own text message (type 0). On top of the reply card logic of the other-side row, it
            // adds the selection highlight, click and long-click forwarding, and read ticks.
            final AdminHolderChat h = (AdminHolderChat) ho;

            h.tv_msg_chat.setContent(chat.getMsgData());

            // The highlight is recomputed on every bind because holders are recycled. The full
            // rebind from setSelectedIds is what refreshes it after the selection changes.
            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            // A short tap reports only the position. The listener decides what that means, for
            // example toggling selection.
            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    // Returning false leaves the long press unconsumed, so Android also runs the
                    // click listener when the finger lifts. One long press therefore reaches both
                    // onLongClick and onClick.
                    return false;
                }
            });

            h.tv_time_chat.setText(chat.getMsgDate());
            // Hidden here, then set again by the msgStatus check at the end of this branch.
            h.imgSingleTick.setVisibility(View.GONE);
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("2")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.GONE);
                    // Document replies in own rows put the word Document and a file name under the
                    // author. The file name is read from this message's own getFile_original_name.
                    h.tvRplyImgName.setText(chat.getReplyUserName() + "\nDocument\n" + chat.getFile_original_name());
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    h.ivReplyImage.setImageResource(R.drawable.document);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("3")) {
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.linAudio.setVisibility(View.VISIBLE);
                    h.tvSenderNameAudio.setText(chat.getReplyUserName());
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("4")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.linAudio.setVisibility(View.GONE);
                    // Location and contact replies in own rows add the quoted reply text on a
                    // second line after the author.
                    h.tvRplyImgName.setText(chat.getReplyUserName() + "\n" + chat.getReplyMsg());
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    h.ivReplyImage.setImageResource(R.drawable.location);
                    h.llReplyMsgData.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("5")) {
                    h.tvRplyImgName.setText(chat.getReplyUserName() + "\n" + chat.getReplyMsg());
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.linAudio.setVisibility(View.GONE);
                    h.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    h.linAudio.setVisibility(View.GONE);
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.llReplyMsgData.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                    h.tvReplyMessageName.setText(chat.getReplyUserName());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            h.tv_msg_chat.setOnClickListener(null);
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
            // msgStatus "0" shows the single tick. Any other value shows the double tick. A null
            // status throws at equalsIgnoreCase.
            if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                h.imgSingleTick.setVisibility(View.VISIBLE);
                h.imgDoubleTick.setVisibility(View.GONE);
            } else {
                h.imgSingleTick.setVisibility(View.GONE);
                h.imgDoubleTick.setVisibility(View.VISIBLE);
            }
        } else if (ho instanceof MyHolderImgChat) {
            // Image from the other side (type 4). It shows the sender name, an optional caption
            // and a two-pane reply card, and image taps send the image URL to onImageClick.
            final MyHolderImgChat h = (MyHolderImgChat) ho;
            Tools.displayImage(context, h.iv_img_chat, chat.getMsgImg());
            h.tv_user_name.setVisibility(View.VISIBLE);
            h.tv_user_name.setText(chat.getMsgFor());
            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });

            // The caption shows only when msgData has non-whitespace text. Otherwise the caption
            // view is set to GONE, so it takes no space.
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setContent(chat.getMsgData());
                h.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                // This row's reply card has only an image pane and a text pane. Every reply kind
                // other than "1", including documents and audio, therefore appears as quoted text.
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.llReplyMsgData.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                    h.tvReplyMessageName.setText(chat.getReplyUserName());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            h.imgDoubleTick.setVisibility(View.GONE);
            h.imgDoubleTick.setVisibility(View.GONE);
            // Tapping the picture itself sends its URL to onImageClick. This is separate from the
            // row-level click on rootView.
            h.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onImageClick(chat.getMsgImg());
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
            // Media rows update the shared date view only when the message has non-blank date
            // text, and hide it otherwise.
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
        } else if (ho instanceof AdminHolderImgChat) {
            // Own image (type 3). It combines the selection highlight, caption and reply card with
            // an upload state that changes how the picture is loaded.
            final AdminHolderImgChat h = (AdminHolderImgChat) ho;

            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });
            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setVisibility(View.VISIBLE);
                h.tv_msg_chat.setContent(chat.getMsgData());
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.llReplyImgData.setVisibility(View.VISIBLE);
                    h.llReplyMsgData.setVisibility(View.GONE);
                    h.tvRplyImgName.setText(chat.getReplyUserName());
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    h.llReplyImgData.setVisibility(View.GONE);
                    h.llReplyMsgData.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                    h.tvReplyMessageName.setText(chat.getReplyUserName());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            // While uploading, msgImg is parsed as a URI and given straight to setImageURI, and
            // the progress bar shows. The tick views are not touched during upload, so they keep
            // the recycled holder's state.
            if (chat.isUploading()) {
                h.ps_bar.setVisibility(View.VISIBLE);
                h.iv_img_chat.setImageURI(Uri.parse(chat.getMsgImg()));
            } else {
                h.ps_bar.setVisibility(View.GONE);
                // After upload, the same msgImg field is loaded through Tools.displayImage, and
                // the ticks then follow msgStatus.
                Tools.displayImage(context, h.iv_img_chat, chat.getMsgImg());
                if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                    h.imgSingleTick.setVisibility(View.VISIBLE);
                    h.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    h.imgSingleTick.setVisibility(View.GONE);
                    h.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            h.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onImageClick(chat.getMsgImg());
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
        } else if (ho instanceof MidelChatDate) {
            // Date separator row (type 5). It shows msgDateView, with HTML stripped the same way
            // as the middle message row, and hides the time view.
            final MidelChatDate h = (MidelChatDate) ho;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                h.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgDateView(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                h.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgDateView())));
            }
            // The date row uses the middle layout's time view only as space to hide, because the
            // date text itself is the content.
            h.tv_time_chat.setVisibility(View.GONE);
            h.tv_msg_chat.setOnClickListener(null);

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
        } else if (ho instanceof MySideDocView) {
            // Own document (type 6). The icon is always the fixed document drawable, and the file
            // name and size come from the message.
            final MySideDocView h = (MySideDocView) ho;

            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });
            Tools.log("@@@##", "onBindViewHolder: " + Tools.getMimeTypeExtenssion(chat.getMsgImg()));

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setVisibility(View.VISIBLE);
                h.tv_msg_chat.setContent(chat.getMsgData());
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }

            // While uploading, the download area is shown with its progress bar, its download icon
            // is hidden, and the icon's click listener is cleared, so tapping the unfinished
            // document does nothing.
            if (chat.isUploading()) {
                h.lin_to_download.setVisibility(View.VISIBLE);
                h.iv_download.setVisibility(View.GONE);
                h.ps_bar.setVisibility(View.VISIBLE);
                h.iv_img_chat.setVisibility(View.VISIBLE);
                h.tv_file_name.setText(chat.getFile_original_name());
                h.tv_file_size.setText(chat.getFile_size());
                Tools.displayImageOriginal(context, h.iv_img_chat, getDocTypeImage(chat.getMsgImg()));
                h.iv_img_chat.setOnClickListener(null);
            } else {
                h.tv_file_name.setText(chat.getFile_original_name());
                h.tv_file_size.setText(chat.getFile_size());
                h.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(context, h.iv_img_chat, getDocTypeImage(chat.getMsgImg()));
                h.lin_to_download.setVisibility(View.GONE);
                // After upload, tapping the icon sends msgImg to onDocClick, and the ticks then
                // follow msgStatus.
                h.iv_img_chat.setOnClickListener(v -> {
                    if (chatDelete != null) {
                        chatDelete.onDocClick(chat.getMsgImg());
                    }
                });
                if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                    h.imgSingleTick.setVisibility(View.VISIBLE);
                    h.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    h.imgSingleTick.setVisibility(View.GONE);
                    h.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof OtherSideDocView) {
            // Document from the other side (type 7). Nothing is downloaded here, and the download
            // area is always hidden. Both the whole row and its icon send msgImg to onDocClick.
            final OtherSideDocView h = (OtherSideDocView) ho;

            h.tv_file_name.setText(chat.getFile_original_name());
            h.tv_file_size.setText(chat.getFile_size());

            h.tv_user_name.setVisibility(View.VISIBLE);
            h.tv_user_name.setText(chat.getMsgFor());
            Tools.displayImageOriginal(context, h.iv_img_chat, getDocTypeImage(chat.getMsgImg()));
            h.lin_to_download.setVisibility(View.GONE);
            h.iv_download.setVisibility(View.GONE);
            h.ps_bar.setVisibility(View.GONE);
            h.iv_img_chat.setVisibility(View.VISIBLE);
            h.itemView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onDocClick(chat.getMsgImg());
                }
            });

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setContent(chat.getMsgData());
                h.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }
            h.imgDoubleTick.setVisibility(View.GONE);
            h.imgDoubleTick.setVisibility(View.GONE);
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onDocClick(chat.getMsgImg());
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof MyHolderAudioChat) {
            // Own audio (type 8). While uploading, only the download area shows. Afterwards the
            // row plays a local copy if one exists, or asks the activity to fetch it.
            final MyHolderAudioChat h = (MyHolderAudioChat) ho;

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });
            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setVisibility(View.VISIBLE);
                h.tv_msg_chat.setContent(chat.getMsgData());
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }

            if (chat.isUploading()) {
                h.lin_download.setVisibility(View.VISIBLE);
                h.lin_player.setVisibility(View.GONE);
            } else {
                // The local copy's name is the chat id followed by the trimmed extension the
                // helper takes from the URL, inside the Audio folder under the app's external
                // files directory. If the helper returns ".mp3" for chat id 42, the file checked
                // is .../Audio/42.mp3.
                String urll = Tools.getUrlExtenssion(chat.getMsgImg());

                File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Audio/" + chat.getChatId() + urll.trim());
                // Tints the player's play and pause icons with the primary colour on every bind,
                // because the holder and its VoicePlayerView are reused across rows.
                h.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                h.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                if (file.exists()) {
                    h.lin_download.setVisibility(View.GONE);
                    h.lin_player.setVisibility(View.VISIBLE);
                    // Before playback, tv_duration shows "00:00/" followed by the stored duration,
                    // and the player's own timing text is switched off. The play handler reverses
                    // both.
                    h.tv_duration.setVisibility(View.VISIBLE);

                    h.tv_duration.setText("00:00/" + chat.getFile_duration());
                    if (playingPos == position) {
                        h.voicePlayerView.getImgPause().performClick();
                    }

                    h.voicePlayerView.setTimingVisibility(false);
                    // Replaces the play button's click listener. On press it loads the local file
                    // path into the player, hides tv_duration, turns the player's timing text on,
                    // clicks the play button, and reports the position to playingView.
                    h.voicePlayerView.getImgPlay().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            h.voicePlayerView.setAudio(file.getPath());
                            h.tv_duration.setVisibility(View.GONE);
                            h.voicePlayerView.setTimingVisibility(true);
                            h.voicePlayerView.getImgPlay().performClick();
                            if (chatDelete != null) {
                                chatDelete.playingView(position);
                            }
                        }
                    });
                } else {
                    // With no local copy, the download area replaces the player, and the activity
                    // is asked to fetch msgImg into "Audio/" using this chat id and the trimmed
                    // extension, the same parts used to build the path above. This request is sent
                    // on every bind that finds the file missing.
                    h.lin_download.setVisibility(View.VISIBLE);
                    h.lin_player.setVisibility(View.GONE);

                    ((ChatViewGroupActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Audio/", urll.trim());
                }

                // Ticks are updated only once the upload has finished.
                if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                    h.imgSingleTick.setVisibility(View.VISIBLE);
                    h.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    h.imgSingleTick.setVisibility(View.GONE);
                    h.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof AdminHolderaudioChat) {
            // Audio from the other side (type 9). It uses the same local-file check, tint and play
            // handling as the own audio row, shows the sender name, and has no upload state.
            final AdminHolderaudioChat h = (AdminHolderaudioChat) ho;

            h.tv_user_name.setVisibility(View.VISIBLE);
            h.tv_user_name.setText(chat.getMsgFor());
            String urll = Tools.getUrlExtenssion(chat.getMsgImg());
            File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Audio/" + chat.getChatId() + urll.trim());
            h.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            h.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            // The file path is built the same way as in the own audio row, so a file fetched for
            // either side is found under the same name.
            if (file.exists()) {
                h.lin_download.setVisibility(View.GONE);
                h.lin_player.setVisibility(View.VISIBLE);
                h.tv_duration.setVisibility(View.VISIBLE);
                h.tv_duration.setText("00:00/" + chat.getFile_duration());
                if (playingPos == position) {
                    h.voicePlayerView.getImgPause().performClick();
                }
                h.voicePlayerView.setTimingVisibility(false);
                h.voicePlayerView.getImgPlay().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h.voicePlayerView.setAudio(file.getPath());
                        h.voicePlayerView.getImgPlay().performClick();
                        h.tv_duration.setVisibility(View.GONE);
                        h.voicePlayerView.setTimingVisibility(true);
                        if (chatDelete != null) {
                            chatDelete.playingView(position);
                        }
                    }
                });
            } else {
                // Missing file: the download area shows and the activity fetch is requested
                // immediately, without waiting for a tap.
                h.lin_download.setVisibility(View.VISIBLE);
                h.lin_player.setVisibility(View.GONE);

                ((ChatViewGroupActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Audio/", urll.trim());
            }

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setContent(chat.getMsgData());
                h.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }

            h.imgDoubleTick.setVisibility(View.GONE);
            h.imgDoubleTick.setVisibility(View.GONE);
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof ViewHolderMyImageLocationChat) {
            // Own location (type 10). The preview comes from Tools.viewImageFromLatLong in both
            // upload states; only the progress bar and the ticks differ.
            final ViewHolderMyImageLocationChat h = (ViewHolderMyImageLocationChat) ho;

            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            h.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            // Long presses go through a ChatViewGroupLongClickListener built with this adapter and
            // the bound position, instead of an inline listener as in the other rows.
            h.rootView.setOnLongClickListener(new ChatViewGroupLongClickListener(this, position));
            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setVisibility(View.VISIBLE);
                h.tv_msg_chat.setContent(chat.getMsgData());
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }

            // The same lat-long preview is drawn while uploading, so the map image appears before
            // the send completes.
            if (chat.isUploading()) {
                h.ps_bar.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(context, h.iv_img_chat, chat.getLocation_lat_long());
            } else {
                h.ps_bar.setVisibility(View.GONE);
                Tools.viewImageFromLatLong(context, h.iv_img_chat, chat.getLocation_lat_long());
                if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                    h.imgSingleTick.setVisibility(View.VISIBLE);
                    h.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    h.imgSingleTick.setVisibility(View.GONE);
                    h.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            // Tapping the preview sends the lat-long string and the label "My Location" to
            // locationDiration.
            h.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.locationDiration(chat.getLocation_lat_long(), "My Location");
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof ViewHolderOtherImageLocationChat) {
            // Location from the other side (type 11). It shows the sender name and an optional
            // caption; its tap sends an empty label instead of "My Location".
            final ViewHolderOtherImageLocationChat h = (ViewHolderOtherImageLocationChat) ho;

            Tools.viewImageFromLatLong(context, h.iv_img_chat, chat.getLocation_lat_long());
            h.tv_user_name.setVisibility(View.VISIBLE);
            h.tv_user_name.setText(chat.getMsgFor());
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setContent(chat.getMsgData());
                h.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }

            h.imgDoubleTick.setVisibility(View.GONE);
            h.imgDoubleTick.setVisibility(View.GONE);
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.locationDiration(chat.getLocation_lat_long(), "");
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
        } else if (ho instanceof ViewHolderMyContactChat) {
            // Own contact (type 12), with selection highlight, click forwarding, a compact reply
            // card and ticks.
            final ViewHolderMyContactChat h = (ViewHolderMyContactChat) ho;

            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });

            // msgData holds a name and a number joined by "@". split with limit 2 cuts at the
            // first "@" only, so "Front Desk@12345" gives "Front Desk" and "12345", and any later
            // "@" stays in the number. Without an "@", the name, number and reply card keep the
            // recycled holder's content. msgData must be non-null.
            if (chat.getMsgData().contains("@")) {
                String[] contact = chat.getMsgData().split("@", 2);
                h.tv_msg_chat.setText(contact[0]);
                // Own contacts never show the add-contact button.
                h.tv_add_contact.setVisibility(View.GONE);
                h.tv_msg_number.setText(contact[1]);
                if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                    h.cardReplyView.setVisibility(View.VISIBLE);
                    // The compact reply card has an image pane and a text pane. Reply kind "1"
                    // loads the image; every other kind shows the reply text.
                    if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                        h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                    } else {
                        h.rlIvReplyMsg.setVisibility(View.GONE);
                        h.tvReplyMessage.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setText(chat.getReplyMsg());
                    }
                } else {
                    h.cardReplyView.setVisibility(View.GONE);
                }
            }
            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });

            h.tv_time_chat.setText(chat.getMsgDate());
            if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                h.imgSingleTick.setVisibility(View.VISIBLE);
                h.imgDoubleTick.setVisibility(View.GONE);
            } else {
                h.imgSingleTick.setVisibility(View.GONE);
                h.imgDoubleTick.setVisibility(View.VISIBLE);
            }
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");

        } else if (ho instanceof ViewHolderOtherContactChat) {
            // Contact from the other side (type 13). It shows the sender name and the add-contact
            // button.
            final ViewHolderOtherContactChat h = (ViewHolderOtherContactChat) ho;
            h.tv_user_name.setVisibility(View.VISIBLE);
            h.tv_user_name.setText(chat.getMsgFor());
            if (chat.getMsgData().contains("@")) {
                String[] contact = chat.getMsgData().split("@", 2);
                h.tv_msg_chat.setText(contact[0]);
                h.tv_add_contact.setVisibility(View.VISIBLE);
                h.tv_msg_number.setText(contact[1]);
                if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                    h.cardReplyView.setVisibility(View.VISIBLE);
                    if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                        h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                    } else {
                        h.rlIvReplyMsg.setVisibility(View.GONE);
                        h.tvReplyMessage.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setText(chat.getReplyMsg());
                    }
                } else {
                    h.cardReplyView.setVisibility(View.GONE);
                }
                // The add button sends the whole unsplit msgData, name and number with the "@", to
                // ContactAdd.
                h.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatDelete != null) {
                            chatDelete.ContactAdd(chat.getMsgData());
                        }
                    }
                });
            }

            h.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            h.tv_time_chat.setText(chat.getMsgDate());
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
        } else if (ho instanceof ViewHolderMyVideoChat) {
            // Own video (type 14). During upload the thumbnail is INVISIBLE, so it keeps its
            // space, and a progress bar shows. After upload, a local copy gives the thumbnail and
            // play button; otherwise a download is requested.
            final ViewHolderMyVideoChat h = (ViewHolderMyVideoChat) ho;
            h.tvTime.setText(chat.getMsgDate());
            File videoFile;
            // Installs a VM policy built with no checks, replacing the process-wide policy every
            // time a video row binds. Any earlier VM-policy detections, including file URI
            // exposure, stop being enforced.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (chat.isUploading()) {
                h.ivVideoThumb.setVisibility(View.INVISIBLE);
                h.iv_play.setVisibility(View.GONE);
                h.progressDownloadVideo.setVisibility(View.VISIBLE);
                videoFile = null;
            } else {
                String extenssion = Tools.getUrlExtenssion(chat.getMsgImg());
                // Path built like the audio one, but in the Video folder: the chat id followed by
                // the trimmed URL extension.
                videoFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Video/" + chat.getChatId()+extenssion.trim());
                h.tvDuration.setText(chat.getFile_duration());
                h.ivVideoThumb.setVisibility(View.VISIBLE);
                if (videoFile.exists()) {
                    h.progressDownloadVideo.setVisibility(View.GONE);
                    h.iv_play.setVisibility(View.VISIBLE);
                    // Glide decodes a still frame from the local video file as a bitmap and shows
                    // it as the thumbnail.
                    Glide.with(context).asBitmap().load(Uri.fromFile(videoFile)).into(h.ivVideoThumb);
                } else {
                    h.iv_play.setVisibility(View.GONE);
                    // Missing file: the progress bar stands in for the play button while the
                    // activity fetches the video into "Video/".
                    h.progressDownloadVideo.setVisibility(View.VISIBLE);

                    ((ChatViewGroupActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Video/", extenssion.trim());
                }
            }
            // Play sends the position, the local file's absolute path and the message to
            // playVideo.
            h.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.playVideo(position, videoFile.getAbsolutePath(), chat);
                    }
                }
            });
            if (chat.getMsgStatus().equalsIgnoreCase("0")) {
                h.imgSingleTick.setVisibility(View.VISIBLE);
                h.imgDoubleTick.setVisibility(View.GONE);
            } else {
                h.imgSingleTick.setVisibility(View.GONE);
                h.imgDoubleTick.setVisibility(View.VISIBLE);
            }

            if (selectedMessage.contains(chat)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            h.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return false;
                }
            });
            // Video rows use the compact reply card: reply kind "1" shows the replied image, and
            // every other kind shows the reply text.
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    h.rlIvReplyMsg.setVisibility(View.GONE);
                    h.tvReplyMessage.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }

        } else if (ho instanceof ViewHolderOtherVideoChat) {
            // Video from the other side (type 15). It shows the sender name; a missing file is not
            // fetched on bind.
            final ViewHolderOtherVideoChat h = (ViewHolderOtherVideoChat) ho;
            h.tvUserName.setVisibility(View.VISIBLE);
            h.tvUserName.setText(chat.getMsgFor());
            File videoFile;
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            String extenssion = Tools.getUrlExtenssion(chat.getMsgImg());

            videoFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Video/" + chat.getChatId()+extenssion.trim());
            h.ivVideoThumb.setVisibility(View.VISIBLE);
            h.tvDuration.setText(chat.getFile_duration());
            // With a local copy present, the play button and the Glide frame thumbnail show, and
            // the download icon and progress bar are hidden.
            if (videoFile.exists()) {
                h.progressDownloadVideo.setVisibility(View.GONE);
                h.iv_play.setVisibility(View.VISIBLE);
                h.iv_download.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(Uri.fromFile(videoFile)).into(h.ivVideoThumb);
            } else {
                h.iv_play.setVisibility(View.GONE);
                h.progressDownloadVideo.setVisibility(View.GONE);
                h.iv_download.setVisibility(View.VISIBLE);
                // Tapping download shows the progress bar, hides the icon so it cannot be tapped
                // twice from this row, and asks the activity for the file with the same folder and
                // extension used to build videoFile.
                h.iv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        h.progressDownloadVideo.setVisibility(View.VISIBLE);
                        h.iv_download.setVisibility(View.GONE);
                        ((ChatViewGroupActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Video/", extenssion.trim());
                    }
                });
            }
            h.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.playVideo(position, videoFile.getAbsolutePath(), chat);
                    }
                }
            });
            h.tvTime.setText(chat.getMsgDate());
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 && Integer.parseInt(chat.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, h.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    h.rlIvReplyMsg.setVisibility(View.GONE);
                    h.tvReplyMessage.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            // Inflated with attachToRoot false because RecyclerView adds the view itself. The
            // parent is still passed so that the layout's own layout params are applied.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_groupchat_view, viewGroup, false);
            holder = new AdminHolderChat(v);
        } else {
            if (viewType == 1) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_groupchat_view, viewGroup, false);
                holder = new MyHolderChat(v);
            } else {
                if (viewType == 2) {
                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.middel_side_groupchat_view, viewGroup, false);
                    holder = new MidelChat(v);
                } else {
                    if (viewType == 3) {
                        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_img_chat_view, viewGroup, false);
                        holder = new AdminHolderImgChat(v);
                    } else {
                        if (viewType == 4) {
                            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_img_chat_view, viewGroup, false);
                            holder = new MyHolderImgChat(v);
                        } else {
                            if (viewType == 5) {
                                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.middel_side_groupchat_view, viewGroup, false);
                                holder = new MidelChatDate(v);
                            } else {
                                if (viewType == 6) {
                                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_doc_chat_view, viewGroup, false);
                                    holder = new MySideDocView(v);
                                } else {
                                    if (viewType == 7) {
                                        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_doc_chat_view, viewGroup, false);
                                        holder = new OtherSideDocView(v);
                                    } else {
                                        if (viewType == 8) {
                                            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_audio_chat_view, viewGroup, false);
                                            holder = new MyHolderAudioChat(v);
                                        } else {
                                            if (viewType == 9) {
                                                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_audio_chat_view, viewGroup, false);
                                                holder = new AdminHolderaudioChat(v);
                                            } else {
                                                if (viewType == 10) {
                                                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, viewGroup, false);
                                                    holder = new ViewHolderMyImageLocationChat(v);
                                                } else {
                                                    if (viewType == 11) {
                                                        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, viewGroup, false);
                                                        holder = new ViewHolderOtherImageLocationChat(v);
                                                    } else {
                                                        if (viewType == 12) {
                                                            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, viewGroup, false);
                                                            holder = new ViewHolderMyContactChat(v);
                                                        } else {
                                                            if (viewType == 13) {
                                                                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, viewGroup, false);
                                                                holder = new ViewHolderOtherContactChat(v);
                                                            } else {
                                                                if (viewType == 14) {
                                                                    View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_video, viewGroup, false);
                                                                    holder = new ViewHolderMyVideoChat(v);
                                                                } else {
                                                                    if (viewType == 15) {
                                                                        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_video, viewGroup, false);
                                                                        holder = new ViewHolderOtherVideoChat(v);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        return holder;
    }

    /**
     * Holder for type 1, the other side's text row, inflated from otther_side_groupchat_view.
     * ButterKnife.bind fills each annotated field from its view id, so that layout must contain
     * all these ids.
     */
    public static class MyHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tv_msg_from)
        public TextView tv_msg_from;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvSenderNameAudio)
        public TextView tvSenderNameAudio;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MyHolderChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 0, the own text row from my_silde_groupchat_view. It adds the single and
     * double tick views that the other-side text holder lacks.
     */
    public static class AdminHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;
        @BindView(R.id.tvSenderNameAudio)
        public TextView tvSenderNameAudio;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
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

        public AdminHolderChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 2. It shares middel_side_groupchat_view with MidelChatDate and binds only
     * the text and time views.
     */
    public static class MidelChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 5, date separators. It has the same layout and fields as MidelChat, but is
     * filled from msgDateView and has its time view hidden.
     */
    public static class MidelChatDate extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChatDate(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 3, the own image row, with a progress bar that is shown only while the image
     * uploads.
     */
    public static class AdminHolderImgChat extends RecyclerView.ViewHolder {

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public AdminHolderImgChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 4, the other side's image row, with a sender name view.
     */
    public static class MyHolderImgChat extends RecyclerView.ViewHolder {

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyHolderImgChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 9, the other side's audio row. lin_player and lin_download are the two
     * alternating areas, and binding shows one while hiding the other.
     */
    public static class AdminHolderaudioChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;

        public AdminHolderaudioChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 8, the own audio row. It has the same views as the other-side audio holder
     * except the sender name.
     */
    public static class MyHolderAudioChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;

        public MyHolderAudioChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 6, the own document row. Its download area is shown only while the file
     * uploads.
     */
    public static class MySideDocView extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MySideDocView(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 7, the other side's document row. It binds the download views, which
     * onBindViewHolder always hides for this type.
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public OtherSideDocView(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Always returns the document_new drawable, whatever file string is passed, so every document
     * row shows the same icon.
     */
    private int getDocTypeImage(String file) {
        return R.drawable.document_new;
    }

    /**
     * Holder for type 10, the own location bubble, with a progress bar for the upload state.
     */
    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderMyImageLocationChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 11, the other side's location bubble, with a sender name view.
     */
    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderOtherImageLocationChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 12. tv_msg_chat here is a plain TextView, so contact rows use setText
     * instead of setContent.
     */
    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {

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
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public ViewHolderMyContactChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 13. It is like the own contact holder plus a sender name view; its add
     * button is the only one the adapter makes visible.
     */
    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public ViewHolderOtherContactChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 14. rootView is a LinearLayout in the video layouts, unlike the
     * RelativeLayout roots of the other rows.
     */
    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderMyVideoChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for type 15. It adds a download icon that the own video holder lacks, because this
     * row waits for a tap before fetching.
     */
    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public ViewHolderOtherVideoChat(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIds(List<ChatResponse.Chat> selectedMessage) {
        this.selectedMessage = selectedMessage;
        notifyDataSetChanged();

    }

    /**
     * Registers the single listener; a later call replaces it. Passing null silences every
     * forwarded event, because each call site checks for null.
     */
    public void setUpInterface(ChatDelete chatDelete) {
        this.chatDelete = chatDelete;
    }
    /**
     * Stays null until setUpInterface is called, and taps or downloads-to-play before then are
     * ignored by the null checks.
     */
    private ChatDelete chatDelete;
    /**
     * Callbacks that the adapter sends row events to. The positions passed are the adapter
     * positions captured at bind time.
     */
    public interface ChatDelete {
        void chatDel(int id, String chatId);

        void loadmore(int maxId, int minId);

        /**
         * Sent when the sender name of an other-side text row is tapped, with that message and its
         * chat id.
         */
        void chatClick(ChatResponse.Chat chat, int id, String chatId);

        /**
         * Sent on short taps of the root view of rows that support selection.
         */
        void onClick(int position);

        /**
         * Sent on long presses. Because the long-click handlers return false, onClick for the same
         * row usually follows.
         */
        void onLongClick(int position);

        /**
         * Receives the raw "name@number" contact string from the add button.
         */
        void ContactAdd(String data);

        /**
         * Sent when a row's reply card is tapped, with the replying message and its position.
         */
        void onReplyMessageClick(int position, ChatResponse.Chat chat);

        /**
         * Sent after play is pressed on an audio row that has a local file.
         */
        void playingView(int position);

        /**
         * Receives the message's lat-long string and a label, "My Location" for own rows and empty
         * for others.
         */
        void locationDiration(String diration, String user);

        /**
         * Receives the image URL from msgImg when the picture in an image row is tapped.
         */
        void onImageClick(String url);

        /**
         * Receives the position, the local video file's absolute path and the message.
         */
        void playVideo(int position, String url, ChatResponse.Chat chat);

        /**
         * Receives msgImg when a document row or its icon is tapped.
         */
        void onDocClick(String url);
    }

    /**
     * Sends a long press at the given position to onLongClick when a listener is set. The View
     * argument is not read.
     */
    public void _lambda$onBindViewHolder$7$ChatViewGroupAdapter(int position, View v) {
        if (chatDelete != null) {
            chatDelete.onLongClick(position);
        }
    }
}
