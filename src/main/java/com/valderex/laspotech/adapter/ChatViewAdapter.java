/*
 * Backs a RecyclerView chat screen. Each ChatResponse.Chat row is mapped to one of fifteen view
 * types by sender side and message kind, onCreateViewHolder inflates the matching layout into a
 * ButterKnife-bound holder, and onBindViewHolder fills that holder. Rows share three pieces of
 * adapter state: the ChatResponse list itself, the selected-message list that tints rows, and one
 * date TextView outside the list that binds overwrite. Most user actions are forwarded through the
 * ChatDelete callback registered by setUpInterface. Missing audio and video files are fetched by
 * calling downloadFile on the hosting ChatViewActivity. Data changes go through UpdateData,
 * loadMore or setSelectedIds, and each ends in notifyDataSetChanged, so every visible row and its
 * captured position is rebound.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Holders have no shared base class beyond RecyclerView.ViewHolder, so onBindViewHolder dispatches
 * on the holder's runtime class with instanceof. The number returned by getItemViewType and the
 * holder class built for it in onCreateViewHolder must stay paired, or a row is drawn by the wrong
 * branch.
 */
public class ChatViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 0;

    /**
     * Date label that lives outside the list. Text, separator and contact binds always write the
     * bound row's getMsgDateView() into it. Image, document, audio and location binds hide it when
     * that value is blank. It therefore shows the date of whichever row RecyclerView bound last.
     */
    private final TextView tv_block_date;
    /**
     * Used for colors, Glide and Tools image loading. The audio and video branches also cast it to
     * ChatViewActivity to start downloads, so those rows require the adapter to be built with that
     * activity as its context.
     */
    private Context context;
    /**
     * Source of every row. Each position this adapter receives indexes chatResponse.getChat(),
     * which must therefore be non-null; loadMore also needs it to be mutable.
     */
    private ChatResponse chatResponse;
    private final int playingPos = -1;

    /**
     * Callback for row actions. It may stay null: every listener checks it for null at click time
     * before calling it, so rows still render and taps are simply ignored.
     */
    private ChatDelete chatDelete;
    /**
     * Set to the holder of the audio row bound most recently, whichever side it belongs to.
     */
    private RecyclerView.ViewHolder playingHolder;
    /**
     * Rows whose Chat is contained here, as decided by Chat.equals, get the dark overlay
     * background. It starts empty, so nothing is tinted until setSelectedIds is called.
     */
    private List<ChatResponse.Chat> selectedMessage = new ArrayList<>();

    /**
     * Stores references only. Nothing is read until RecyclerView calls getItemCount, but
     * chatResponse and its chat list must be non-null by then.
     */
    public ChatViewAdapter(Context context, ChatResponse chatResponse, TextView tv_block_date) {
        this.context = context;
        this.chatResponse = chatResponse;
        this.tv_block_date = tv_block_date;
    }

    /**
     * Swaps in a whole new response and rebinds every row. Unlike loadMore, the previous list is
     * dropped rather than extended.
     */
    public void UpdateData(ChatResponse chatResponse) {
        this.chatResponse = chatResponse;
        notifyDataSetChanged();
    }

    /**
     * Returns the row straight from the live list. Any position outside 0 to getItemCount() - 1
     * throws IndexOutOfBoundsException.
     */
    public ChatResponse.Chat getItem(int position) {
        return chatResponse.getChat().get(position);
    }

    @Override
    public int getItemCount() {
        // Size of the live list, which loadMore grows in place.
        return chatResponse.getChat().size();
    }

    /**
     * Picks the view type. Date rows get 2. Rows whose getMyMsg() is "0" get 1 for text and even
     * numbers for media; rows whose getMyMsg() is "1" get 0 for text and odd numbers for media.
     * For example, a non-date Chat with myMsg "1" and msgType equal to MSG_TYPE_AUDIO gives 7,
     * which onCreateViewHolder turns into MyHolderAudioChat; the same message with myMsg "0" gives
     * 8. getMyMsg() must be non-null for non-date rows because equalsIgnoreCase is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        int msgType = 0;
        // Date separators are tested first, so a date row's sender and msgType are never read.
        if (chatResponse.getChat().get(position).isDate()) {
            msgType = 2;
        } else if (chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("0")) {
            // Other side: image 4, file 6, audio 8, location 10, contact 12, video 14. A null,
            // blank or unrecognised msgType falls through to 1, the plain text bubble. The msgType
            // comparison ignores case.
            msgType =
                    chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) ? 4 :
                            chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE) ? 6 :
                                    chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) ? 8 :
                                            chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION) ? 10 :
                                                    chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT) ? 12 :
                                                            chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 14 :
                                                                    1;
        } else {
            if (chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("1")) {
                // Own side uses the odd partners of the same kinds: image 3, file 5, audio 7,
                // location 9, contact 11, video 13. Anything else gives 0, the own-side text
                // bubble.
                msgType =
                        chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) ? 3 :
                                chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE) ? 5 :
                                        chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) ? 7 :
                                                chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION) ? 9 :
                                                        chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT) ? 11 :
                                                                chatResponse.getChat().get(position).getMsgType() != null && chatResponse.getChat().get(position).getMsgType().trim().length() > 0 && chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 13 :
                                                                        0;
            } else {
                // Any myMsg other than "0" or "1" is drawn as an own-side text bubble, type 0.
                msgType = 0;
            }
        }
        // here you can add more conditions to add different types of views
        return msgType;
    }

    /**
     * Appends the next page to the end of the current list in place. For example, 20 rows plus a
     * page of 20 gives 40, with the new rows at positions 20 to 39. The current list must accept
     * addAll, and baseResponse.getChat() must be non-null.
     */
    public void loadMore(ChatResponse baseResponse) {
        chatResponse.getChat().addAll(baseResponse.getChat());
        notifyDataSetChanged();
    }

    /**
     * Fills a holder from the row at this position, choosing the branch by the holder's class.
     * Listeners capture the bound position. That is valid because every data change in this
     * adapter ends in notifyDataSetChanged, which rebinds each visible row. Holders are reused, so
     * any view a branch does not set keeps what the previous row left in it.
     */
    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ChatResponse.Chat chat = chatResponse.getChat().get(position);
        if (viewHolder instanceof MyHolderChat) {
            MyHolderChat holder = (MyHolderChat) viewHolder;
            // MyHolderChat is created for type 1, the other side's plain text bubble. It has no
            // selection tint, tap or long-press handling.
            holder.tv_msg_chat.setContent(chat.getMsgData());

            // A reply preview appears only when chatIdReply parses to a positive int. Once
            // non-blank it must be numeric, since Integer.parseInt throws NumberFormatException
            // otherwise. For example, "57" shows the card, while "0" or "" hides it.
            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0
                    && Integer.parseInt(chat.getChatIdReply()) > 0) {
                holder.cardReplyView.setVisibility(View.VISIBLE);
                // Reply kinds are coded as strings: "1" image, "2" document, "3" audio, "4"
                // location, "5" contact, and anything else plain text. getReplyMsgType() must be
                // non-null whenever the card is shown.
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    if (chat.getReplyUserName() != null) {
                        // The label puts the replied-to user's name above the kind on a second
                        // line, so a name N gives "N\nImage". Without a name, only the kind is
                        // shown.
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nImage");
                    } else {
                        holder.tvRplyImgName.setText("Image");
                    }
                    // CENTER_CROP fills the thumbnail for a real picture, while the icon kinds
                    // below set FIT_CENTER. The scale type is set in each branch because a reused
                    // ImageView keeps the last one applied.
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.linAudio.setVisibility(View.GONE);
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("2")) {
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nDocument");
                    } else {
                        holder.tvRplyImgName.setText("Document");
                    }
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Documents show a fixed drawable instead of loading getReplyMsgImg().
                    holder.ivReplyImage.setImageResource(R.drawable.document);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("3")) {
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    // Audio replies show linAudio together with the thumbnail area and still load
                    // getReplyMsgImg() into the thumbnail.
                    holder.linAudio.setVisibility(View.VISIBLE);
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nAudio");
                    } else {
                        holder.tvRplyImgName.setText("Audio");
                    }
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("4")) {
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nLocation");
                    } else {
                        holder.tvRplyImgName.setText("Location");
                    }
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.ivReplyImage.setImageResource(R.drawable.location);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("5")) {
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nContact");
                    } else {
                        holder.tvRplyImgName.setText("Contact");
                    }
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    // Plain-text replies hide both media areas and show getReplyMsg() directly.
                    holder.linAudio.setVisibility(View.GONE);
                    holder.rlIvReplyMsg.setVisibility(View.GONE);
                    holder.tvReplyMessage.setVisibility(View.VISIBLE);
                    holder.tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                // Hidden explicitly because a reused holder may still show the previous row's
                // reply card.
                holder.cardReplyView.setVisibility(View.GONE);
            }

            // The listener is attached whether or not the card is visible. It hands the row's
            // position and its Chat to onReplyMessageClick.
            holder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });
            // getMsgDate() fills the time inside the bubble, while getMsgDateView() feeds the
            // shared label outside the list.
            holder.tv_time_chat.setText(chat.getMsgDate());


            // Text rows always show the shared label. If getMsgDateView() is null, the + ""
            // concatenation writes the text "null".
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");

        } else if (viewHolder instanceof AdminHolderChat) {
            // AdminHolderChat is built for type 0, the own-side text bubble. Unlike type 1, it
            // supports selection tint, tap, long press and delivery ticks.
            AdminHolderChat holder = (AdminHolderChat) viewHolder;
            holder.tv_msg_chat.setContent(chat.getMsgData());

            // Selected rows get the overlay_dark_50 tint. The else branch resets the background to
            // transparent so a reused holder does not keep a previous row's tint.
            if (selectedMessage.contains(chat)) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0
                    && Integer.parseInt(chat.getChatIdReply()) > 0) {
                holder.cardReplyView.setVisibility(View.VISIBLE);
                if (chat.getReplyMsgType().equalsIgnoreCase("1")) {

                    holder. rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder. tvReplyMessage.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.linAudio.setVisibility(View.GONE);
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nImage");
                    } else {
                        holder.tvRplyImgName.setText("Image");
                    }
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("2")) {
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nDocument");
                    } else {
                        holder.tvRplyImgName.setText("Document");
                    }
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.ivReplyImage.setImageResource(R.drawable.document);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("3")) {
                    // For own-side audio replies the thumbnail area is hidden and linAudio is
                    // shown. The reply image is still loaded into the ImageView.
                    holder.rlIvReplyMsg.setVisibility(View.GONE);
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nAudio");
                    } else {
                        holder.tvRplyImgName.setText("Audio");
                    }
                    holder.linAudio.setVisibility(View.VISIBLE);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else if (chat.getReplyMsgType().equalsIgnoreCase("4")) {
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nLocation");
                    } else {
                        holder.tvRplyImgName.setText("Location");
                    }
                    holder. ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    holder.ivReplyImage.setImageResource(R.drawable.location);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                } else if (chat.getReplyMsgType().equalsIgnoreCase("5")) {
                    if (chat.getReplyUserName() != null) {
                        holder.tvRplyImgName.setText(chat.getReplyUserName() + "\nContact");
                    } else {
                        holder.tvRplyImgName.setText("Contact");
                    }
                    holder.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    holder.tvReplyMessage.setVisibility(View.GONE);
                    holder.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    holder.rlIvReplyMsg.setVisibility(View.GONE);
                    holder.linAudio.setVisibility(View.GONE);
                    holder.tvReplyMessage.setVisibility(View.VISIBLE);
                    holder.tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                holder.cardReplyView.setVisibility(View.GONE);
            }

            holder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });

            // Taps and long presses on the whole bubble are forwarded by position to onClick and
            // onLongClick. The adapter only reads selectedMessage; it changes solely through
            // setSelectedIds.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    // Returning true consumes the long press, so the view's click listener does
                    // not also run when the finger lifts.
                    return true;
                }
            });
            holder.tv_time_chat.setText(chat.getMsgDate());

            // Status "0" shows the single tick and any other value shows the double tick.
            // getMsgStatus() must be non-null here.
            if (chat.getMsgStatus().equalsIgnoreCase("0")){
                holder.imgSingleTick.setVisibility(View.VISIBLE);
                holder. imgDoubleTick.setVisibility(View.GONE);
            }else{
                holder. imgSingleTick.setVisibility(View.GONE);
                holder. imgDoubleTick.setVisibility(View.VISIBLE);

            }

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");

        } else if (viewHolder instanceof MidelChat) {
            // MidelChat, type 2, is the date separator. Its text comes from getMsgDateView(), not
            // getMsgData().
            MidelChat holder = (MidelChat) viewHolder;
            // Html.fromHtml with a mode flag exists from API 24 (N); older versions use the
            // one-argument form. String.valueOf drops the spans, so markup such as "<b>Today</b>"
            // ends up as the plain text "Today".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgDateView(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                holder.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chat.getMsgDateView())));
            }
            // Separators show no time of their own and take no taps.
            holder. tv_time_chat.setVisibility(View.GONE);
            holder. tv_msg_chat.setOnClickListener(null);

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");

        } else if (viewHolder instanceof MyHolderImgChat) {
            // MyHolderImgChat is type 4, an image from the other side. It loads getMsgImg()
            // through Tools.displayImage and forwards taps on the picture to onImageClick with
            // that same value.
            MyHolderImgChat  holder = (MyHolderImgChat) viewHolder;
            Tools.displayImage(context, holder.iv_img_chat, chat.getMsgImg());
            // A caption is shown only when getMsgData() has non-blank text; a whitespace-only
            // caption counts as empty and hides the view.
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setContent(chat.getMsgData());
                holder.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }

            // Received images never show the double tick.
            holder. imgDoubleTick.setVisibility(View.GONE);
            holder. imgDoubleTick.setVisibility(View.GONE);

            // Media rows hide the shared label when getMsgDateView() is null or blank, instead of
            // writing it.
            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onImageClick(chat.getMsgImg());
                }
            });

            holder.tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof AdminHolderImgChat) {

            // AdminHolderImgChat is type 3, the own-side image, with selection tint, tap, long
            // press, upload progress and ticks.
            AdminHolderImgChat holder = (AdminHolderImgChat) viewHolder;
            if (selectedMessage.contains(chat)) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setVisibility(View.VISIBLE);
                holder. tv_msg_chat.setContent(chat.getMsgData());
            } else {
                holder.tv_msg_chat.setVisibility(View.GONE);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });
            // While uploading, the picture comes from getMsgImg() parsed as a local Uri and the
            // progress bar shows. The ticks are left as they were until upload ends. After upload,
            // the same field is loaded through Tools.displayImage.
            if (chat.isUploading()) {
                holder.ps_bar.setVisibility(View.VISIBLE);
                holder.iv_img_chat.setImageURI(Uri.parse(chat.getMsgImg()));

            } else {
                holder. ps_bar.setVisibility(View.GONE);
                Tools.displayImage(context, holder.iv_img_chat, chat.getMsgImg());

                if (chat.getMsgStatus().equalsIgnoreCase("0")){
                    holder.imgSingleTick.setVisibility(View.VISIBLE);
                    holder. imgDoubleTick.setVisibility(View.GONE);
                }else{
                    holder. imgSingleTick.setVisibility(View.GONE);
                    holder. imgDoubleTick.setVisibility(View.VISIBLE);

                }

            }

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onImageClick(chat.getMsgImg());
                }
            });

            holder.tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof MySideDocView) {

            // MySideDocView is type 5, an own-side document. Its icon comes from getDocTypeImage,
            // and its file name and size come straight from the Chat.
            MySideDocView holder = (MySideDocView) viewHolder;
            if (selectedMessage.contains(chat)) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder. rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + Tools.getMimeTypeExtenssion(chat.getMsgImg()));

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setVisibility(View.VISIBLE);
                holder.tv_msg_chat.setContent(chat.getMsgData());
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }

            holder.  rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder. rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });
            // During upload, lin_to_download is shown with the progress bar while the download
            // icon stays hidden.
            if (chat.isUploading()) {
                holder.lin_to_download.setVisibility(View.VISIBLE);
                holder.iv_download.setVisibility(View.GONE);
                holder. ps_bar.setVisibility(View.VISIBLE);
                holder. iv_img_chat.setVisibility(View.VISIBLE);

                holder.tv_file_name.setText(chat.getFile_original_name());
                holder.tv_file_size.setText(chat.getFile_size());
                Tools.displayImageOriginal(context, holder.iv_img_chat, getDocTypeImage(chat.getMsgImg()));


            } else {
                holder.tv_file_name.setText(chat.getFile_original_name());
                holder.tv_file_size.setText(chat.getFile_size());
                holder. iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(context, holder.iv_img_chat, getDocTypeImage(chat.getMsgImg()));
                holder. lin_to_download.setVisibility(View.GONE);

                // Tapping the icon opens the document through onDocClick(getMsgImg()), wired only
                // once upload has finished.
                holder.iv_img_chat.setOnClickListener(v -> {
                    if (chatDelete != null) {
                        chatDelete.onDocClick(chat.getMsgImg());
                    }
                });
                if (chat.getMsgStatus().equalsIgnoreCase("0")){
                    holder.imgSingleTick.setVisibility(View.VISIBLE);
                    holder. imgDoubleTick.setVisibility(View.GONE);
                }else{
                    holder. imgSingleTick.setVisibility(View.GONE);
                    holder. imgDoubleTick.setVisibility(View.VISIBLE);

                }
            }

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof OtherSideDocView) {

            // OtherSideDocView is type 6, a document from the other side. Its download and
            // progress views are always hidden, and both the whole row and its icon open the
            // document through onDocClick.
            OtherSideDocView holder = (OtherSideDocView) viewHolder;
            holder.tv_file_name.setText(chat.getFile_original_name());
            holder. tv_file_size.setText(chat.getFile_size());
            Tools.displayImageOriginal(context, holder.iv_img_chat, getDocTypeImage(chat.getMsgImg()));
            holder. lin_to_download.setVisibility(View.GONE);

            holder.iv_download.setVisibility(View.GONE);
            holder. ps_bar.setVisibility(View.GONE);
            holder.iv_img_chat.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onDocClick(chat.getMsgImg());
                }
            });
            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setContent(chat.getMsgData());
                holder.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }

            holder. imgDoubleTick.setVisibility(View.GONE);
            holder. imgDoubleTick.setVisibility(View.GONE);

            holder.iv_img_chat.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onDocClick(chat.getMsgImg());
                }
            });

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof MyHolderAudioChat) {
            // MyHolderAudioChat is type 7, own-side audio. Playback needs a local copy named by
            // chatId plus the URL's extension; without that copy the row shows its download layout
            // instead of the player.
            final MyHolderAudioChat viewHolderAudio = (MyHolderAudioChat) viewHolder;
            playingHolder = viewHolder;
            if (selectedMessage.contains(chat)) {
                viewHolderAudio.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                viewHolderAudio.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                viewHolderAudio. tv_msg_chat.setVisibility(View.VISIBLE);
                viewHolderAudio. tv_msg_chat.setContent(chat.getMsgData());
            } else {
                viewHolderAudio. tv_msg_chat.setVisibility(View.GONE);
            }

            viewHolderAudio. rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            viewHolderAudio. rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });
            // While uploading, only the download layout shows; the player, the file lookup and the
            // ticks are skipped.
            if (chat.isUploading()) {

                viewHolderAudio.lin_download.setVisibility(View.VISIBLE);
                viewHolderAudio.lin_player.setVisibility(View.GONE);


            } else {
                // The extension taken from the URL is trimmed wherever it is used. For example,
                // chat id "42" with extension ".mp3" gives a local file named "42.mp3".
                String urlExtenssion = Tools.getUrlExtenssion(chat.getMsgImg());

                // The path is the app-specific external files dir from AppLevel.getInstance(),
                // then a fixed app folder and "Audio/", then the file name. The same folder and
                // extension are passed to downloadFile, so a finished download is found on the
                // next bind.
                File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/" + "Fincasys/" + "Audio/" + chat.getChatId() + urlExtenssion.trim());
                // Tints the library's play and pause icons to colorPrimary with SRC_IN, which
                // keeps each icon's shape and replaces its color.
                viewHolderAudio.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                viewHolderAudio.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                if (file.exists()) {
                    viewHolderAudio. lin_download.setVisibility(View.GONE);
                    viewHolderAudio. lin_player.setVisibility(View.VISIBLE);
                    viewHolderAudio. tv_duration.setVisibility(View.VISIBLE);
                    // Before playing, the row shows a static "00:00/" followed by
                    // getFile_duration(), for example "00:00/01:25". setTimingVisibility(false)
                    // keeps the library's own timing hidden until a play tap turns it on.
                    viewHolderAudio. tv_duration.setText("00:00/" + chat.getFile_duration());
                    if (playingPos == position) {
                        viewHolderAudio.voicePlayerView.getImgPause().performClick();
                    }
                    viewHolderAudio.voicePlayerView.setTimingVisibility(false);
                    // The library's play-button listener is replaced with one that runs in this
                    // order. It points the player at the local file, swaps the static duration for
                    // the live timing, fires the button's click programmatically, and tells the
                    // host through playingView(position).
                    viewHolderAudio.voicePlayerView.getImgPlay().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolderAudio.voicePlayerView.setAudio(file.getPath());
                            viewHolderAudio.tv_duration.setVisibility(View.GONE);
                            viewHolderAudio.voicePlayerView.setTimingVisibility(true);
                            viewHolderAudio.voicePlayerView.getImgPlay().performClick();
                            if (chatDelete != null) {
                                chatDelete.playingView(position);
                            }
                        }
                    });
                } else {
                    // No local file: the player is hidden and ChatViewActivity.downloadFile
                    // receives the URL, chat id, Chat, the "Audio/" folder and the extension. This
                    // call is made on every bind while the file is absent.
                    viewHolderAudio. lin_download.setVisibility(View.VISIBLE);
                    viewHolderAudio. lin_player.setVisibility(View.GONE);
                    ((ChatViewActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Audio/", urlExtenssion.trim());
                }

                if (chat.getMsgStatus().equalsIgnoreCase("0")){
                    viewHolderAudio.imgSingleTick.setVisibility(View.VISIBLE);
                    viewHolderAudio. imgDoubleTick.setVisibility(View.GONE);
                }else{
                    viewHolderAudio. imgSingleTick.setVisibility(View.GONE);
                    viewHolderAudio. imgDoubleTick.setVisibility(View.VISIBLE);

                }
            }

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }


            viewHolderAudio.tv_time_chat.setText(chat.getMsgDate());


        } else if (viewHolder instanceof AdminHolderaudioChat) {
            // AdminHolderaudioChat is type 8, audio from the other side, inflated from the
            // other-side audio layout. Its local copy is looked up under
            // Environment.getExternalStorageDirectory() instead of the app files dir used for type
            // 7, with the same chatId-plus-extension name.
            final AdminHolderaudioChat holder = (AdminHolderaudioChat) viewHolder;
            playingHolder = viewHolder;
            String urlExtenssion = Tools.getUrlExtenssion(chat.getMsgImg());

            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/" + "Audio/" + chat.getChatId() + urlExtenssion.trim());
            holder. voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            holder. voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            // With the file present, the setup matches type 7, except that here the button click
            // is fired before the static duration is hidden.
            if (file.exists()) {
                holder. lin_download.setVisibility(View.GONE);
                holder. lin_player.setVisibility(View.VISIBLE);
                holder. tv_duration.setVisibility(View.VISIBLE);
                holder. tv_duration.setText("00:00/" + chat.getFile_duration());
                if (playingPos == position) {
                    holder.voicePlayerView.getImgPause().performClick();
                }

                holder.voicePlayerView.setTimingVisibility(false);
                holder.voicePlayerView.getImgPlay().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder. voicePlayerView.setAudio(file.getPath());

                        holder. voicePlayerView.getImgPlay().performClick();
                        holder. tv_duration.setVisibility(View.GONE);
                        holder. voicePlayerView.setTimingVisibility(true);
                        if (chatDelete != null) {
                            chatDelete.playingView(position);
                        }
                    }
                });
            } else {
                // With the file absent, the download is started at bind time, as for type 7.
                holder.lin_download.setVisibility(View.VISIBLE);
                holder. lin_player.setVisibility(View.GONE);
                ((ChatViewActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Audio/", urlExtenssion.trim());
            }

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setContent(chat.getMsgData());
                holder.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }

            // Received audio shows no double tick.
            holder.  imgDoubleTick.setVisibility(View.GONE);
            holder. imgDoubleTick.setVisibility(View.GONE);

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder. tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof ViewHolderOtherImageLocationChat) {

            // ViewHolderOtherImageLocationChat is type 10. Its picture is built from
            // getLocation_lat_long() by Tools.viewImageFromLatLong. A tap passes those
            // coordinates, with an empty second argument, to locationDiration.
            ViewHolderOtherImageLocationChat holder = (ViewHolderOtherImageLocationChat) viewHolder;
            Tools.viewImageFromLatLong(context, holder.iv_img_chat, chat.getLocation_lat_long());

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setContent(chat.getMsgData());
                holder.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }

            holder.  imgDoubleTick.setVisibility(View.GONE);
            holder. imgDoubleTick.setVisibility(View.GONE);

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.iv_img_chat.setOnClickListener(v -> {

                if (chatDelete != null) {
                    chatDelete.locationDiration(chat.getLocation_lat_long(), "");
                }

            });

            holder.tv_time_chat.setText(chat.getMsgDate());


        } else if (viewHolder instanceof ViewHolderMyImageLocationChat) {

            // ViewHolderMyImageLocationChat is type 9. Both upload states load the same map
            // picture and differ only in the progress bar and ticks. A tap passes "My Location" as
            // the second argument.
            ViewHolderMyImageLocationChat holder = (ViewHolderMyImageLocationChat) viewHolder;
            if (selectedMessage.contains(chat)) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            holder. rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder. rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });

            Tools.log("@@@##", "onBindViewHolder: " + chat.getMsgData());

            if (chat.getMsgData() != null && chat.getMsgData().trim().length() > 0) {
                holder. tv_msg_chat.setVisibility(View.VISIBLE);
                holder. tv_msg_chat.setContent(chat.getMsgData());
            } else {
                holder. tv_msg_chat.setVisibility(View.GONE);
            }


            if (chat.isUploading()) {
                holder.ps_bar.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(context, holder.iv_img_chat, chat.getLocation_lat_long());
            } else {
                holder. ps_bar.setVisibility(View.GONE);
                Tools.viewImageFromLatLong(context, holder.iv_img_chat, chat.getLocation_lat_long());

                if (chat.getMsgStatus().equalsIgnoreCase("0")){
                    holder.imgSingleTick.setVisibility(View.VISIBLE);
                    holder. imgDoubleTick.setVisibility(View.GONE);
                }else{
                    holder. imgSingleTick.setVisibility(View.GONE);
                    holder. imgDoubleTick.setVisibility(View.VISIBLE);

                }

            }

            if (chat.getMsgDateView() != null && chat.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText(chat.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }

            holder.iv_img_chat.setOnClickListener(v -> {

                if (chatDelete != null) {
                    chatDelete.locationDiration(chat.getLocation_lat_long(), "My Location");
                }
            });
            holder.tv_time_chat.setText(chat.getMsgDate());

        } else if (viewHolder instanceof ViewHolderMyContactChat) {

            // ViewHolderMyContactChat is type 11. A contact is stored in getMsgData() as a name
            // and a number joined by "@", and getMsgData() must be non-null here.
            ViewHolderMyContactChat holder = (ViewHolderMyContactChat) viewHolder;
            if (selectedMessage.contains(chat)) {
                holder. rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            holder. rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder. rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });


            // split with limit 2 cuts at the first "@" only, so "Ann@555" gives "Ann" and "555",
            // and "a@b@c" gives "a" and "b@c". Without any "@", none of the name, number or reply
            // views are written in this bind.
            if (chat.getMsgData().contains("@")) {
                String[] parts = chat.getMsgData().split("@", 2);
                holder. tv_msg_chat.setText("" + parts[0]);
                // Own contacts have no add button.
                holder.tv_add_contact.setVisibility(View.GONE);
                holder. tv_msg_number.setText("" + parts[1]);

                // Contact replies distinguish only an image reply ("1") from text; other kinds
                // show getReplyMsg() as text.
                if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0
                        && Integer.parseInt(chat.getChatIdReply()) > 0) {
                    holder.cardReplyView.setVisibility(View.VISIBLE);
                    if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                        holder. rlIvReplyMsg.setVisibility(View.VISIBLE);
                        holder. tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                    } else {
                        holder. rlIvReplyMsg.setVisibility(View.GONE);
                        holder. tvReplyMessage.setVisibility(View.VISIBLE);
                        holder. tvReplyMessage.setText(chat.getReplyMsg());
                    }
                } else {
                    holder. cardReplyView.setVisibility(View.GONE);
                }
            }
            holder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });

            holder. tv_time_chat.setText(chat.getMsgDate());
            // getMsgStatus() must be non-null; "0" is the single tick and anything else the double
            // tick.
            if (chat.getMsgStatus().equalsIgnoreCase("0")){
                holder.imgSingleTick.setVisibility(View.VISIBLE);
                holder. imgDoubleTick.setVisibility(View.GONE);
            }else{
                holder. imgSingleTick.setVisibility(View.GONE);
                holder. imgDoubleTick.setVisibility(View.VISIBLE);
            }

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");

        } else if (viewHolder instanceof ViewHolderOtherContactChat) {

            // ViewHolderOtherContactChat is type 12 and uses the same "@" split as type 11. Its
            // add button is shown and sends the whole unsplit getMsgData() to ContactAdd.
            ViewHolderOtherContactChat holder = (ViewHolderOtherContactChat) viewHolder;
            if (chat.getMsgData().contains("@")) {
                String[] parts = chat.getMsgData().split("@", 2);
                holder. tv_msg_chat.setText("" + parts[0]);
                holder.tv_add_contact.setVisibility(View.VISIBLE);
                holder. tv_msg_number.setText("" + parts[1]);

                if (chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0
                        && Integer.parseInt(chat.getChatIdReply()) > 0) {
                    holder. cardReplyView.setVisibility(View.VISIBLE);
                    if (chat.getReplyMsgType().equalsIgnoreCase("1")) {
                        holder. rlIvReplyMsg.setVisibility(View.VISIBLE);
                        holder. tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                    } else {
                        holder. rlIvReplyMsg.setVisibility(View.GONE);
                        holder.  tvReplyMessage.setVisibility(View.VISIBLE);
                        holder. tvReplyMessage.setText(chat.getReplyMsg());
                    }
                } else {
                    holder. cardReplyView.setVisibility(View.GONE);
                }
                holder.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (chatDelete != null) {
                            chatDelete.ContactAdd(chat.getMsgData());
                        }
                    }
                });
            }

            holder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chat);
                    }
                }
            });

            holder. tv_time_chat.setText(chat.getMsgDate());

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chat.getMsgDateView() + "");
        } else if (viewHolder instanceof ViewHolderMyVideoChat) {
            // ViewHolderMyVideoChat is type 13, own-side video. Local copies are looked up under
            // the external storage root in a Video folder, named by chatId plus the URL's
            // extension.
            ViewHolderMyVideoChat holder = (ViewHolderMyVideoChat) viewHolder ;
            holder. tvTime.setText(chat.getMsgDate());

            // Installs a VmPolicy built from an empty builder. This replaces the whole process's
            // VM policy with one that detects nothing. It runs on every video bind and affects the
            // whole app, not only this row.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // file stays null while uploading. iv_play is hidden in that branch, so its listener,
            // which uses the captured path, cannot be tapped then.
            File file = null;
            if (chat.isUploading()) {
                holder. ivVideoThumb.setVisibility(View.INVISIBLE);
                holder. iv_play.setVisibility(View.GONE);
                holder. progressDownloadVideo.setVisibility(View.VISIBLE);
            } else {
                String urlExtenssion = Tools.getUrlExtenssion(chat.getMsgImg());
                file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/" + "Video/" + chat.getChatId() + urlExtenssion.trim());

                holder. ivVideoThumb.setVisibility(View.VISIBLE);
                holder. tvDuration.setText(chat.getFile_duration());

                // Glide loads the local video file as a bitmap for the thumbnail. Without the
                // file, the progress bar shows and a download starts at bind time.
                if (file.exists()) {
                    holder. progressDownloadVideo.setVisibility(View.GONE);
                    holder. iv_play.setVisibility(View.VISIBLE);
                    Glide.with(context).asBitmap()
                            .load(Uri.fromFile(file))
                            .into(holder.ivVideoThumb);
                } else {
                    holder. iv_play.setVisibility(View.GONE);
                    holder. progressDownloadVideo.setVisibility(View.VISIBLE);
                    ((ChatViewActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Video/", urlExtenssion.trim());
                }
            }

            // Copied into an effectively final local so the anonymous listener can capture it;
            // file itself is assigned twice and so cannot be captured.
            File videoFile = file;
            holder. iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(chatDelete != null) {
                        chatDelete.playVideo(position,videoFile.getAbsolutePath(),chat);
                    }
                }
            });

            if (chat.getMsgStatus().equalsIgnoreCase("0")){
                holder.imgSingleTick.setVisibility(View.VISIBLE);
                holder. imgDoubleTick.setVisibility(View.GONE);
            }else{
                holder. imgSingleTick.setVisibility(View.GONE);
                holder. imgDoubleTick.setVisibility(View.VISIBLE);

            }

            if (selectedMessage.contains(chat)) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                holder. rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chatDelete != null) {
                        chatDelete.onClick(position);
                    }
                }
            });

            holder.  rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onLongClick(position);
                    }
                    return true;
                }
            });

            // Video replies distinguish only an image reply from text.
            if(chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 &&
                    Integer.parseInt(chat.getChatIdReply()) > 0) {
                holder.  cardReplyView.setVisibility(View.VISIBLE);
                if(chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    holder. rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder. tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    holder. rlIvReplyMsg.setVisibility(View.GONE);
                    holder. tvReplyMessage.setVisibility(View.VISIBLE);
                    holder. tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                holder.  cardReplyView.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHolderOtherVideoChat) {
            // ViewHolderOtherVideoChat is type 14. Unlike the other absent-file branches, nothing
            // downloads at bind time: iv_download is shown, and the download starts only when it
            // is tapped.
            ViewHolderOtherVideoChat holder = (ViewHolderOtherVideoChat) viewHolder  ;
            // The sender's name label is always hidden.
            holder. tvUserName.setVisibility(View.GONE);
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // ext and file are computed once and captured by both listeners, so the download
            // target and the path handed to playVideo are the same file.
            String ext = Tools.getUrlExtenssion(chat.getMsgImg());
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/" + "Video/" + chat.getChatId() + ext.trim());

            holder. ivVideoThumb.setVisibility(View.VISIBLE);
            holder. tvDuration.setText(chat.getFile_duration());

            if (file.exists()) {
                holder. iv_download.setVisibility(View.GONE);
                holder. progressDownloadVideo.setVisibility(View.GONE);
                holder. iv_play.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap()
                        .load(Uri.fromFile(file))
                        .into(holder.ivVideoThumb);
            } else {
                holder. iv_play.setVisibility(View.GONE);
                holder. progressDownloadVideo.setVisibility(View.GONE);
                holder. iv_download.setVisibility(View.VISIBLE);

                holder.iv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On tap, the progress bar replaces the download icon before the download
                        // is requested.
                        holder. progressDownloadVideo.setVisibility(View.VISIBLE);
                        holder. iv_download.setVisibility(View.GONE);
                        ((ChatViewActivity) context).downloadFile(chat.getMsgImg(), chat.getChatId(), chat, "Video/", ext.trim());
                    }
                });
            }

            // iv_play is visible only when the file exists, so playVideo can only be reached with
            // a path that existed at bind time.
            holder. iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(chatDelete != null) {
                        chatDelete.playVideo(position,file.getAbsolutePath(),chat);
                    }
                }
            });

            holder.tvTime.setText(chat.getMsgDate());

            if(chat.getChatIdReply() != null && chat.getChatIdReply().trim().length() > 0 &&
                    Integer.parseInt(chat.getChatIdReply()) > 0) {
                holder.  cardReplyView.setVisibility(View.VISIBLE);
                if(chat.getReplyMsgType().equalsIgnoreCase("1")) {
                    holder. rlIvReplyMsg.setVisibility(View.VISIBLE);
                    holder. tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, holder.ivReplyImage, chat.getReplyMsgImg());
                } else {
                    holder. rlIvReplyMsg.setVisibility(View.GONE);
                    holder. tvReplyMessage.setVisibility(View.VISIBLE);
                    holder. tvReplyMessage.setText(chat.getReplyMsg());
                }
            } else {
                holder.  cardReplyView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Maps each view type from getItemViewType to its layout and holder. Inflating with
     * attachToRoot false lets RecyclerView attach the view itself while the parent still supplies
     * layout params. Type 1 is the other side's text and type 0 the own side's, so the layout
     * names tell the side more reliably than the holder names.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            viewHolder = new MyHolderChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_chat_view, parent, false));
        } else if (viewType == 0) {
            viewHolder = new AdminHolderChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_chat_view, parent, false));
        } else if (viewType == 2) {
            viewHolder = new MidelChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.middel_side_groupchat_view, parent, false));
        } else if (viewType == 3) {
            viewHolder = new AdminHolderImgChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_img_chat_view, parent, false));
        } else if (viewType == 4) {
            viewHolder = new MyHolderImgChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_img_chat_view, parent, false));
        } else if (viewType == 5) {
            viewHolder = new MySideDocView(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_doc_chat_view, parent, false));
        } else if (viewType == 6) {
            viewHolder = new OtherSideDocView(LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_doc_chat_view, parent, false));
        } else if (viewType == 7) {
            // Own audio, type 7, inflates my_silde_audio_chat_view into MyHolderAudioChat. Type 8
            // inflates the other-side audio layout into AdminHolderaudioChat.
            viewHolder = new MyHolderAudioChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_audio_chat_view, parent, false));
        } else if (viewType == 8) {
            viewHolder = new AdminHolderaudioChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_audio_chat_view, parent, false));
        } else if (viewType == 9) {
            viewHolder = new ViewHolderMyImageLocationChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, parent, false));
            // Types 9 to 14 return at once; the result is the same as falling through to the final
            // return.
            return viewHolder;
        } else if (viewType == 10) {
            viewHolder = new ViewHolderOtherImageLocationChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, parent, false));
            return viewHolder;
        } else if (viewType == 11) {
            viewHolder = new ViewHolderMyContactChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, parent, false));
            return viewHolder;
        } else if (viewType == 12) {
            viewHolder = new ViewHolderOtherContactChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, parent, false));
            return viewHolder;
        } else if (viewType == 13) {
            viewHolder = new ViewHolderMyVideoChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_video, parent, false));
            return viewHolder;
        } else if (viewType == 14) {
            viewHolder = new ViewHolderOtherVideoChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_video, parent, false));
            return viewHolder;
        }

        // Any type outside 0 to 14 yields null, but getItemViewType produces only those fifteen
        // values.
        return viewHolder;
    }


    /**
     * Keeps the caller's list object itself, not a copy, so later edits the caller makes show on
     * the next bind. notifyDataSetChanged rebinds every row to refresh the tints. A null list
     * makes the next bind of a selectable row throw on contains.
     */
    public void setSelectedIds(List<ChatResponse.Chat> messageModels) {
        selectedMessage = messageModels;
        notifyDataSetChanged();
    }

    /**
     * Registers the single callback; a later call replaces the earlier one. Listeners read the
     * field at click time, so the change reaches already bound rows without rebinding, and null
     * turns all forwarded actions off.
     */
    public void setUpInterface(ChatDelete chatDelete) {
        this.chatDelete = chatDelete;
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }


    /**
     * Returns document_new for every url; the argument is not read.
     */
    private int getDocTypeImage(String url) {
        int res = R.drawable.document_new;
        return res;
    }

    /**
     * Host callbacks for row actions. The adapter calls onClick, onLongClick, onReplyMessageClick,
     * playingView, ContactAdd, playVideo, onDocClick, locationDiration and onImageClick, each
     * behind a null check on the registered instance.
     */
    public interface ChatDelete {
        void onClick(int position);

        void chatDel(int pos, String chatId);

        void loadmore(int pageNo, int type);

        void playingView(int position);

        /**
         * Called with the whole "name@number" message data of a received contact.
         */
        void ContactAdd(String chatId);

        void playAudio(int position, String filePath, File file, ExoPlayerView voicePlayerView, LinearLayout linDownload, LinearLayout linPlayer);

        /**
         * Receives the bound position, the absolute path of the local video file and the row's
         * Chat.
         */
        void playVideo(int adapterPosition, String file, ChatResponse.Chat chatDetailsSub);

        /**
         * Receives the row's getMsgImg() value.
         */
        void onDocClick(String msgImg);

        /**
         * The second argument is "My Location" for own-side rows and empty for received ones.
         */
        void locationDiration(String location_lat_long, String fromer);

        /**
         * Receives the image row's getMsgImg() value.
         */
        void onImageClick(String imagepath);
        /**
         * Receives the position of the row whose reply card was tapped, and that row's Chat.
         */
        void onReplyMessageClick(int pos, ChatResponse.Chat chatDetailsSub);

        void onLongClick(int position);
    }

    public static class MyHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holder for type 3, the own-side image, with upload progress, selection root and ticks.
     */
    public static class AdminHolderImgChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public AdminHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 11, an own-side contact.
     */
    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public ViewHolderMyContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 12, a contact from the other side.
     */
    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderOtherContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 0, the own-side text bubble.
     */
    public static class AdminHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public AdminHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2, the date separator.
     */
    public static class MidelChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 4, an image from the other side.
     */
    public static class MyHolderImgChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 5, an own-side document.
     */
    public static class MySideDocView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MySideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 6, a document from the other side.
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public OtherSideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 7, own-side audio played through VoicePlayerView.
     */
    public static class MyHolderAudioChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MyHolderAudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 8, audio from the other side.
     */
    public static class AdminHolderaudioChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public AdminHolderaudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 10, a location from the other side.
     */
    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderOtherImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 9, an own-side location.
     */
    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public ViewHolderMyImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 13, own-side video. Its rootView is a LinearLayout, unlike the
     * RelativeLayout in the non-video holders, so the bound layout's root must be that type.
     */
    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;

        public ViewHolderMyVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 14, video from the other side. It adds iv_download, for downloads started
     * only by a tap, and tvUserName, which binding always hides.
     */
    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        public ViewHolderOtherVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
