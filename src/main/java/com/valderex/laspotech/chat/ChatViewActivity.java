/*
 * Runs a one-to-one chat screen: it loads a conversation through the RestCall service, shows it in
 * a RecyclerView through ChatViewAdapter, and sends text, contact, location, image, file and
 * document messages. Once a conversation is loaded, each send first appends a placeholder row
 * (status "0", date "Just now") to the list held in chatRespData so it shows at once, and then
 * calls the server. Finished uploads and block changes reload the conversation with getChats. The
 * reply fields set by swiping a row (showQuotedMessage) and the block flags selfBlock and
 * strBlockUnBlock are shared state that the send and menu paths read. onCreate must run first: it
 * binds the views, reads the intent extras and builds call, and initCodeData starts the first load
 * only after storage permission is granted.
 */
package com.valderex.laspotech.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.ChatViewAdapter;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.chat.messageSwipe.MessageSwipeController;
import com.valderex.laspotech.chat.view.recorder.RecordButton;
import com.valderex.laspotech.chat.view.recorder.RecordView;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadSingleChatFile;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is also the ActionMode callback for selecting several messages. multiSelect toggles
 * rows in selectedMessage, and the mode's delete item sends their ids to deleteMessage.
 */
@SuppressLint({})
public class ChatViewActivity extends AppCompatActivity implements ActionMode.Callback {
    public static boolean $assertionsOff;

    public String[] animals;
    // Read from the "block_name" intent extra in onCreate.
    public String block_name;
    // Read from the "publicMobile" extra. initCodeData hides the call button when this is "1",
    // null or blank, and shows it for any other value, unless sentTo is "1".
    public String publicMobile;
    @BindView(R.id.rel_chat)
    public RelativeLayout root;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.et_msg_chat)
    public FincasysEditText et_msg_chat;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;
    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;
    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.tvLocName)
    public TextView tvLocName;
    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;
    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;
    @BindView(R.id.tvContactName)
    public TextView tvContactName;
    @BindView(R.id.user_name)
    public TextView user_name;
    public LanguagePreferenceManager languagePreferenceManager;
    // multiSelect does nothing while this is null, and onDestroyActionMode resets it to null.
    ActionMode actionMode;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    @BindView(R.id.tv_block_data)
    public TextView tv_block_data;
    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    public ChatViewAdapter chatViewAdapter;
    public PreferenceManager preferenceManager;
    public Tools tools;
    // Holds "Block" or "Unblock", compared ignoring case. It chooses which confirmation the menu's
    // default item shows and which request onBlockDialogConfirm sends. Any other value makes both
    // do nothing.
    public String strBlockUnBlock = "Block";
    public String userProfile;
    public String userName;
    // The peer's id from the "userId" extra. Every chat request sends it as the other party.
    public String userId;
    public String userType;
    // From the "sentTo" extra. When it is "1", initCodeData hides the more menu and the attachment
    // button and forces the call button visible, and the emoji toggle keeps the send button in
    // place of the recorder. The value is also passed to every chat request.
    public String sentTo;
    // Peer's phone number from the "recidentMobile" extra. AudioCall dials it, and onCreate
    // compares it with the user's own "mobile" preference to detect a self chat.
    public String recidentMobile;
    // "0" means the next message is not a reply. showQuotedMessage sets it to the swiped row's
    // chat id, and ivReplyClose restores "0".
    public String chatReplyId = "0";
    // True when the quoted row is an image (type "1"). addTextMsg then puts chatReplyMessage into
    // the reply image field instead of the reply text field.
    public boolean isImageReply = false;
    public String chatReplyMessage = "";
    // Keyboard height estimates written by the global layout listener in initEmojiView. mainHeight
    // keeps the first value seen above the one-third threshold, and afterHeight keeps the latest
    // one.
    public int heightDiff = 0;
    public int mainHeight = 0;
    public int afterHeight = 0;
    // Client for every chat request except the emoji list. onCreate builds it, and refreshSociety
    // rebuilds it after a society change because its credentials include the society id.
    public RestCall call;
    // The result callbacks append picked paths here. The whole list is then handed to
    // postDocToServer or setHandelImage.
    final ArrayList<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.record_view)
    public RecordView recordView;
    @BindView(R.id.fabAudio)
    public RecordButton recordButton;

    // Hides the reply strip and puts the three reply fields back to their no-reply values. After a
    // successful location send, addLocationChat's callback calls this too.
    @OnClick(R.id.ivReplyClose)
    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;

    }

    // When the user has not blocked the peer, the pick menu opens only after storage permission is
    // granted. The listener given to it routes the chosen source. Otherwise the same unblock
    // prompt as chatSend appears.
    @OnClick(R.id.imgAttachment)
    public void imgAttachment() {
        if (!selfBlock) {
            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    bottomSheetDialog = new BottomSheetMenuPickFragment(false);
                    bottomSheetDialog.show(getSupportFragmentManager(), "Bottom Sheet Fragment");
                    bottomSheetDialog.setup(new ChatViewActivityMenuClickListener(new ChatViewActivity$9(ChatViewActivity.this)));
                }
            });

        } else {
            FincasysDialog dialog = new FincasysDialog(ChatViewActivity.this, FincasysDialog.WARNING_TYPE);
            dialog.setTitleText(userName + " is block by you unblock to send message");
            dialog.setCancelText("Cancel");
            dialog.setConfirmText("Unblock");
            dialog.setCancelable(false);
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            // Confirming runs callNetworkUnBlock. On success that clears selfBlock and reloads the
            // conversation.
            dialog.setConfirmClickListener(unblockDialog -> {
                unblockDialog.dismiss();
                callNetworkUnBlock();
            });
            dialog.show();
        }
    }

    // Kept so postImagesToServer and onBackPressed can dismiss the pick menu if it is still
    // visible.
    BottomSheetMenuPickFragment bottomSheetDialog;

    ExoPlayerView viewPlay;

    // While true, chatSend and imgAttachment show the unblock prompt instead of acting.
    // callNetworkUnBlock sets it back to false on success.
    public boolean selfBlock = false;

    // Prepares the header and input bar and starts the first load. The progress bar shows and the
    // list and status text hide until getChats("1") returns.
    public void initCodeData() {
        Tools.log("@@", this.userProfile);
        progressBar.setVisibility(View.VISIBLE);
        recy_chat_quotation.setVisibility(View.GONE);
        tv_stat_chat.setVisibility(View.GONE);

        // Call button rule, traced: publicMobile "1" hides it and "5" shows it. Null or "  " trims
        // to length 0 and hides it. The sentTo check below can still override this.
        if (publicMobile != null && publicMobile.trim().length() > 0) {
            if (publicMobile.equalsIgnoreCase("1")) {
                btn_audio_call.setVisibility(View.GONE);

            } else {
                btn_audio_call.setVisibility(View.VISIBLE);

            }
        } else {
            btn_audio_call.setVisibility(View.GONE);
        }
        // A "1" sentTo forces the call button visible even when publicMobile hid it. For example,
        // publicMobile "1" with sentTo "1" ends with the button shown.
        if (sentTo.equalsIgnoreCase("1")) {

            btn_more.setVisibility(View.GONE);
            btn_audio_call.setVisibility(View.VISIBLE);
        } else {
            btn_more.setVisibility(View.VISIBLE);
        }
        recordButton.setEnabled(false);
        // Passing "1" marks this as the first load. On success callReadToUser runs, and on failure
        // the status text is filled in.
        getChats("1");

        user_name.setText(Tools.capitalize(userName));
        user_name.setSelected(true);

        Tools.displayImageURL(ChatViewActivity.this, cir_user_pic, userProfile);
        Tools.hideSoftKeyboard(this, mainLayout);

        // Before finishing, the adapter is asked to rebind row palyView, the same step
        // onBackPressed takes.
        imgArrow.setOnClickListener(view -> {
            if (chatViewAdapter != null) {
                chatViewAdapter.notifyItemChanged(palyView);
            }

            finish();
        });
        // For any userType other than "gaurd" (compared ignoring case), tapping the picture or the
        // name opens the image viewer with a single slide of the peer's profile picture.
        if (!userType.equalsIgnoreCase("gaurd")) {

            cir_user_pic.setOnClickListener(v -> {
                Intent intent = new Intent(ChatViewActivity.this, ImageViewerActivity.class);
                ArrayList<SlideImageModel> images = new ArrayList<>();
                SlideImageModel slideImageModel = new SlideImageModel();
                slideImageModel.setTitle(userName);
                slideImageModel.setUrl(userProfile);
                images.add(slideImageModel);
                // putParcelableArrayListExtra returns the same Intent, so the extras chained on
                // viewerIntent land on the intent started below.
                Intent viewerIntent = intent.putParcelableArrayListExtra("images", images);
                viewerIntent.putExtra("showDetail", "0").putExtra("position", 0).putExtra("userName", userName);
                startActivity(intent);
            });
            user_name.setOnClickListener(view -> {
                Intent intent = new Intent(ChatViewActivity.this, ImageViewerActivity.class);
                ArrayList<SlideImageModel> images = new ArrayList<>();
                SlideImageModel slideImageModel = new SlideImageModel();
                slideImageModel.setTitle(userName);
                slideImageModel.setUrl(userProfile);
                images.add(slideImageModel);
                Intent viewerIntent = intent.putParcelableArrayListExtra("images", images);
                viewerIntent.putExtra("showDetail", "0").putExtra("position", 0).putExtra("userName", userName);
                startActivity(intent);
            });

        }
        et_msg_chat.requestFocus();

        // Both branches show the send button and hide the recorder. Only the attachment button
        // depends on sentTo.
        if (sentTo.equalsIgnoreCase("1")) {

            iv_btn_send.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.GONE);
            imgAttachment.setVisibility(View.GONE);
        } else {
            imgAttachment.setVisibility(View.VISIBLE);
            iv_btn_send.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.GONE);
        }
    }

    // The conversation as last loaded. Placeholder rows are appended to its chat list. While it is
    // null, the send paths skip the placeholder and only call the server.
    ChatResponse chatRespData;
    @BindView(R.id.relLayNewMessage)
    public RelativeLayout relLayNewMessage;

    // Hides the new-message banner and jumps to the last row. With an empty adapter the target is
    // -1.
    @OnClick(R.id.relLayNewMessage)
    public void relLayNewMessage() {
        relLayNewMessage.setVisibility(View.GONE);
        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    // Sends the trimmed input as a text message. Input of only spaces trims to "" and sends
    // nothing. requireNonNull throws if the field has no Editable.
    @OnClick(R.id.iv_btn_send)
    public void chatSend() {
        String textChat = Objects.requireNonNull(et_msg_chat.getText()).toString().trim();

        if (textChat.length() > 0) {
            if (!selfBlock) {
                addTextMsg(textChat, VariableBag.MSG_TYPE_TEXT);
            } else {
                FincasysDialog dialog = new FincasysDialog(ChatViewActivity.this, FincasysDialog.WARNING_TYPE);
                dialog.setTitleText(userName + " is block by you unblock to send message");
                dialog.setCancelText("Cancel");
                dialog.setConfirmText("Unblock");
                dialog.setCancelable(false);
                dialog.setCancelClickListener(AppCompatDialog::dismiss);
                dialog.setConfirmClickListener(unblockDialog -> {
                    unblockDialog.dismiss();
                    callNetworkUnBlock();
                });
                dialog.show();
            }
        }

    }

    @BindView(R.id.btn_more)
    public ImageView btn_more;

    @OnClick(R.id.btn_more)
    public void btn_more() {
        // Shows popupMenu, which onCreate builds once and anchors to this button.
        showMenu(btn_more);
    }

    // Sends only a key-down DEL event, which the edit text treats as one backspace at the cursor.
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

    }

    // One manager and one builder serve every upload notification. Each upload rewrites the
    // builder's title, text and flags before posting it under its own random id.
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = false;
    }


    // Number of the contact picked in onContactResult. It keeps the last phone row read, and is ""
    // when the contact has no number.
    private String ContactNumber;

    // Sends a text or contact message. When a conversation is loaded, a placeholder row is added
    // first. The reply fields are read here and cleared by the response's runnable, not before, so
    // they still travel with the request.
    private void addTextMsg(String textAdd, String msgType) {
        // Only the strip is hidden here. chatReplyId and chatReplyMessage stay set, so the request
        // below still carries the quoted id.
        et_msg_chat.setText("");
        rlReplyLayout.setVisibility(View.GONE);
        if (chatRespData != null) {
            List<ChatResponse.Chat> chat = chatRespData.getChat();
            ChatResponse.Chat outgoingChat = new ChatResponse.Chat();
            outgoingChat.setMyMsg("1");
            outgoingChat.setMsgData(textAdd);
            outgoingChat.setMsgDate("Just Now");
            outgoingChat.setMsgDateView("");
            outgoingChat.setMsgStatus("0");
            outgoingChat.setMsgType(msgType);
            // With no reply, the id stays "0" and the reply text is "". For example, "Hi" sent
            // without quoting gives chatIdReply "0", replyMsgType "0", replyMsg "".
            outgoingChat.setChatIdReply(chatReplyId);
            // An image quote stores chatReplyMessage in the reply image field with reply type "1".
            // Any other quote stores it as reply text with type "0".
            if (isImageReply) {
                outgoingChat.setReplyMsgType("1");
                outgoingChat.setReplyMsgImg(chatReplyMessage);
                outgoingChat.setReplyMsg("");

            } else {
                outgoingChat.setReplyMsgType("0");
                outgoingChat.setReplyMsgImg("");
                outgoingChat.setReplyMsg(chatReplyMessage);
            }
            chat.add(outgoingChat);
            if (chatViewAdapter != null) {
                chatViewAdapter.notifyDataSetChanged();
                // The new row is last, so the scroll target is size - 1. For example, 12 rows
                // after the add scroll to index 11.
                recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
            }
        }

        RestCall restCall = call;
        // The sender label joins the user name and block-unit name as "name(unit)", e.g. "X" and
        // "A-101" give "X(A-101)". The last argument is "0" when the "privecy" preference is true
        // and "1" otherwise.
        restCall.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, textAdd, sentTo, preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")", preferenceManager.getKeyValueString("userProfile"), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getKeyValueString("mobile"), msgType, "", preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> e.printStackTrace());
                        runOnUiThread(() -> Tools.toast(ChatViewActivity.this, languagePreferenceManager.getTextFromKey("network_err"), VariableBag.ERROR));


                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse commentResponce = (CommonResponse) commonResponce;
                        runOnUiThread(() -> {
                            // Clears the reply, so the next message is not one, and reloads.
                            new ChatReplyRunnable(new ChatViewActivity$6(ChatViewActivity.this), commentResponce).run();
                            // The reply runnable has already run whatever the status. A status
                            // other than SUCCESS_CODE (compared ignoring case) only adds an error
                            // toast with the server's message.
                            if (!commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(ChatViewActivity.this, commentResponce.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }

                });
    }

    // ACTION_DIAL opens the dialer with the number filled in and does not place the call. When no
    // app handles it, resolveActivity returns null and a toast is shown.
    @OnClick(R.id.btn_audio_call)
    public void AudioCall() {
        Intent itent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + recidentMobile));
        if (itent.resolveActivity(getPackageManager()) != null) {
            startActivity(itent);
        } else {
            Tools.toast(this, "Calling Not Supported.", VariableBag.ERROR);
        }
    }

    // Replaces the listener each time before showing the menu. The search item opens the profile
    // picture and clear chat deletes "all". Every other item falls to the block/unblock
    // confirmation.
    public void showMenu(View v) {


        popupMenu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.menu_search:
                    Intent intent = new Intent(ChatViewActivity.this, ImageViewerActivity.class);
                    ArrayList<SlideImageModel> images = new ArrayList<>();
                    SlideImageModel slideImageModel = new SlideImageModel();
                    slideImageModel.setTitle(userName);
                    slideImageModel.setUrl(userProfile);
                    images.add(slideImageModel);
                    Intent viewerIntent = intent.putParcelableArrayListExtra("images", images);
                    viewerIntent.putExtra("showDetail", "0").putExtra("position", 0).putExtra("userName", userName);
                    startActivity(intent);
                    return true;
                case R.id.menu_clear_chat:
                    deleteMessage("all");
                    return true;
                default:
                    // Both dialogs confirm through onBlockDialogConfirm, which checks
                    // strBlockUnBlock again when the user confirms.
                    if (strBlockUnBlock.equalsIgnoreCase("Block")) {
                        FincasysDialog dialog = new FincasysDialog(ChatViewActivity.this, FincasysDialog.WARNING_TYPE);
                        dialog.setTitleText("Are you sure, do you want to block this user?");
                        dialog.setCancelText("Cancel");
                        dialog.setConfirmText("Block");
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(AppCompatDialog::dismiss);
                        dialog.setConfirmClickListener(this::onBlockDialogConfirm);
                        dialog.show();
                    } else if (strBlockUnBlock.equalsIgnoreCase("Unblock")) {
                        FincasysDialog dialog = new FincasysDialog(ChatViewActivity.this, FincasysDialog.WARNING_TYPE);
                        dialog.setTitleText("Are you sure, do you want to unblock this user?");
                        dialog.setCancelText("Cancel");
                        dialog.setConfirmText("Unblock");
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(AppCompatDialog::dismiss);
                        dialog.setConfirmClickListener(this::onBlockDialogConfirm);
                        dialog.show();
                    }
                    // Returns true even when strBlockUnBlock is neither word, so the tap counts as
                    // handled with no dialog.
                    return true;
            }
        });
        popupMenu.show();

    }

    // Inflated once in onCreate from chat_menu. showMenu only attaches the click handling.
    public PopupMenu popupMenu;

    // Asks the server to block the peer. Results are observed on the main thread, so the callbacks
    // update the UI directly. Success reloads with getChats("0") so the new block state comes from
    // the server. An error only logs and stops the spinner.
    private void callNetworkBlock() {
        tools.showLoading();
        call.blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable retrofitCall) {
                Tools.log("retrofitCall", "onError: " + retrofitCall);
                tools.stopLoading();
            }

            @Override
            public void onNext(Object commentResponce) {
                CommonResponse responseChat = (CommonResponse) commentResponce;
                tools.stopLoading();
                if (responseChat.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    getChats("0");
                } else {
                    Tools.toast(ChatViewActivity.this, responseChat.getMessage(), 1);
                }
            }
        });
    }

    // Same flow as callNetworkBlock for unblocking, except selfBlock is cleared at once on
    // success, before the reload returns.
    private void callNetworkUnBlock() {
        tools.showLoading();
        call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable retrofitCall) {
                Tools.log("retrofitCall", "onError: " + retrofitCall);
                tools.stopLoading();
            }

            @Override
            public void onNext(Object commentResponce) {
                CommonResponse responseChat = (CommonResponse) commentResponce;
                tools.stopLoading();
                if (responseChat.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    selfBlock = false;
                    getChats("0");
                } else {
                    Tools.toast(ChatViewActivity.this, responseChat.getMessage(), 1);
                }
            }
        });

    }

    // Tells the server the peer's messages have been read. The reply is only logged. getChats
    // calls this only on a first load ("1").
    final void callReadToUser() {
        call.readChatMsg("readMyMessage", userId, sentTo, preferenceManager.getSocietyId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable retrofitCall) {
                        Tools.log("retrofitCall", "onError: " + retrofitCall);
                    }

                    @Override
                    public void onNext(Object chatResponse) {
                        CommonResponse responseChat = (CommonResponse) chatResponse;
                        Tools.log("##", "onNext: " + responseChat.getMessage());
                    }
                });
    }

    // Loads the conversation. isRead is "1" for the first load and after clearing all messages,
    // and "0" for every other reload. It is forwarded to the server and decides which extra UI
    // steps the callbacks take.
    public void getChats(String isRead) {
        RestCall restCall = call;
        restCall.getPrvChat("getPrvChatNew", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), sentTo, isRead, 0).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable retrofitCall) {
                        Tools.log("@@@", "onError: " + retrofitCall.getLocalizedMessage());
                        // The spinner stops, the record button comes back and the status shows
                        // (ChatViewActivityGetChatsErrorRunnable); its words are set only on the first load
                        // ("1"), a non-empty localized "chat_msg_text" replacing the raw error text.
                        runOnUiThread(() -> {
                            new ChatViewActivityGetChatsErrorRunnable(new ChatViewActivity$4(ChatViewActivity.this), retrofitCall).run();
                            if (isRead != null && isRead.equalsIgnoreCase("1")) {
                                tv_stat_chat.setVisibility(View.VISIBLE);
                                tv_stat_chat.setText(retrofitCall != null && retrofitCall.getMessage() != null ? retrofitCall.getMessage() : languagePreferenceManager.getTextFromKey("network_err"));
                                if (!languagePreferenceManager.getTextFromKey("chat_msg_text").isEmpty()) {
                                    tv_stat_chat.setText(languagePreferenceManager.getTextFromKey("chat_msg_text"));
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(Object chatResponse) {
                        // The block state (its banner, send and attachment, the menu's Block or
                        // Unblock) and the list: built on the first load, updated on a reload.
                        runOnUiThread(new ChatResponseRunnable(new ChatViewActivity$4(ChatViewActivity.this), (ChatResponse) chatResponse, isRead));
                        // On the first load ("1") the peer is told the messages were read: sent from here,
                        // whatever the reply's status, before the runnable above has run.
                        if ("1".equals(isRead)) {
                            callReadToUser();
                        }
                    }

                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        // Keeps the soft keyboard hidden when the screen opens, although the input field asks for
        // focus below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        // A static handle through which code outside the activity can reach this screen, for
        // example to call refreshFcm or updateReadAll.
        Delegate.chatWebView = this;

        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            et_msg_chat.requestFocus();
            userName = bundle.getString("userName");
            userType = bundle.getString("userType");
            userId = bundle.getString("userId");
            userProfile = bundle.getString("userProfile");
            sentTo = bundle.getString("sentTo");
            block_name = bundle.getString("block_name");
            recidentMobile = bundle.getString("recidentMobile");
            publicMobile = bundle.getString("publicMobile");
            iv_btn_send.setClickable(false);
            btn_more.setClickable(false);
            iv_btn_send.setEnabled(false);
            btn_more.setEnabled(false);
            imgAttachment.setEnabled(false);

            // The client's credentials include a value from Tools.getCurrentPassword, built from
            // the society id, user id and stored mobile. refreshSociety rebuilds the client the
            // same way after the society id changes.
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            // A society switch starts only when the extra is present, not "0", and differs from
            // the stored id. For example, stored "12" with extra "15" switches, while extra "0" or
            // "12" does nothing.
            if (bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0") && !bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
                changeSociety(bundle.getString("society_id"));
            }
            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    // Denying storage access closes the chat.
                    finish();
                }

                @Override
                public void onGranted() {
                    iv_btn_send.setClickable(true);
                    btn_more.setClickable(true);
                    iv_btn_send.setEnabled(true);
                    btn_more.setEnabled(true);
                    imgAttachment.setEnabled(true);
                    // The chat opens when the peer's id and phone both differ from the user's own.
                    // If either matches, only a "gaurd" peer is allowed. Any other type gets the
                    // "Self chat disabled" toast and the screen closes.
                    if (!userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && !recidentMobile.equalsIgnoreCase(preferenceManager.getKeyValueString("mobile"))) {
                        initCodeData();
                    } else {
                        if (userType.equalsIgnoreCase("gaurd")) {
                            initCodeData();
                        } else {
                            Tools.toast(ChatViewActivity.this, "Self chat disabled", VariableBag.WARNING);
                            finish();
                        }
                    }
                    initEmojiView();
                    // Pull-to-refresh is wired only after permission is granted, through a
                    // listener that wraps this activity.
                    swipeRefreshChat.setOnRefreshListener(new ChatViewActivityPullRefreshListener(new ChatViewActivity$1(ChatViewActivity.this)));
                }
            });
        } else {
            finish();
        }
        // This setup runs after the permission request is only issued, and also when finish was
        // called for missing extras, because finish does not return early.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatViewActivity.this);
        // Stacking from the end keeps short conversations pinned to the bottom, next to the input
        // bar.
        linearLayoutManager.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(linearLayoutManager);
        // The list's own size does not change with its contents, so RecyclerView can skip relayout
        // when items change.
        recy_chat_quotation.setHasFixedSize(true);
        popupMenu = new PopupMenu(this, btn_more);
        popupMenu.getMenuInflater().inflate(R.menu.chat_menu, popupMenu.getMenu());
        // Swiping a row calls showQuotedMessage with its adapter position, which opens the reply
        // strip for that message.
        MessageSwipeController messageSwipeController = new MessageSwipeController(this, this::showQuotedMessage);
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(messageSwipeController);
        itemTouchhelper.attachToRecyclerView(recy_chat_quotation);
        // Voice recordings go to a "Recorder" folder in the app's external files directory,
        // created if it does not exist yet.
        File folder = new File(getExternalFilesDir(null), "Recorder");
        if (!folder.exists()) {
            folder.mkdir();
        }
        recordView.setAudioDirectory(folder);

        // Starts in send mode. The emoji toggle in initEmojiView can switch to the recorder.
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);


        // On Android 8.0 and later, notifications need a registered channel. The upload
        // notifications use this high-importance channel with red lights and a vibration pattern.
        // Earlier versions ignore the builder's channel id.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int NOTIFACTION_CHANNEL_LOW = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel(
                    "payu_surepay_channel",
                    "NOTIFICATION_CHANNEL_NAME",
                    NOTIFACTION_CHANNEL_LOW);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId("payu_surepay_channel");

            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
        // Reads the secure setting that lists notification listeners and checks whether this
        // package name appears in it. The result is only logged.
        String setting = Settings.Secure.getString(
                getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        String pkgName = getPackageName();


        if (setting != null && setting.contains(pkgName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");

        }


        // A receiver for the given action, registered as not exported so only this app's
        // broadcasts reach it. A failure to register is printed and setup continues.
        NotificationReceiver nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.samplefirm.utils");
        try {
            ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ActivityResult launchers must be registered before the activity reaches STARTED, so all
        // five are created here in onCreate. Each routes its result to the matching on…Result
        // method.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileResult);
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlaceResult);
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactResult);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // Only the default state is saved. The conversation is loaded again from the server.
        super.onSaveInstanceState(outState);
    }

    public void openFile(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (uri.getPath().contains(".doc") || uri.getPath().contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (uri.getPath().contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (uri.getPath().contains(".ppt") || uri.getPath().contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (uri.getPath().contains(".xls") || uri.getPath().contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (uri.getPath().contains(".zip") || uri.getPath().contains(".rar")) {
                intent.setDataAndType(uri, uri.getPath().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (uri.getPath().contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf");
            } else if (uri.getPath().contains(".wav") || uri.getPath().contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (uri.getPath().contains(".gif")) {
                intent.setDataAndType(uri, "image/gif");
            } else if (uri.getPath().contains(".jpg") || uri.getPath().contains(".jpeg") || uri.getPath().contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg");
            } else if (uri.getPath().contains(".txt")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (uri.getPath().contains(".3gp") || uri.getPath().contains(".mpg") || uri.getPath().contains(".mpeg")
                    || uri.getPath().contains(".mpe") || uri.getPath().contains(".mp4") || uri.getPath().contains(".avi")) {
                intent.setDataAndType(uri, "video/*");
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // NEW_TASK starts the viewer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // no viewer for the guessed type, let the system pick one from the uri alone
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                // The last resort is a toast whose text comes from the "app_not_installed"
                // preference key.
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
            }
        }
    }

    // Uploads files of one message type in one multipart request. When a conversation is loaded,
    // each path first gets a placeholder row marked as uploading. Otherwise only the request is
    // sent. A non-null parts is reused as the file part for every path, and a null one gets a
    // "chat_doc[i]" part built from each file.
    public void postDocToServer(List<String> paths, String messageType, MultipartBody.Part parts) {
        // Sets an empty VM policy, so no StrictMode VM checks apply from this point on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        RequestBody regUserProfile = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userProfile"));
        RequestBody regUserName;
        regUserName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody regMessageType = RequestBody.create(MediaType.parse("text/plain"), messageType);
        RequestBody regBlockUnitName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody regMobile = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
        RequestBody regNotification = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1");
        // Audio and video get the length of the first path from Tools.getDuration. Every other
        // type sends "00:00".
        String duration = messageType.equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) || messageType.equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? Tools.getDuration(new File(paths.get(0))) : "00:00";
        RequestBody chat_duration = RequestBody.create(MediaType.parse("text/plain"), duration);

        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chat = chatRespData.getChat();
            ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();
            ArrayList<RequestBody> bodyArrayList = new ArrayList<>();
            StringBuilder contentString = new StringBuilder();
            int i = 0;
            for (String path : paths) {
                ChatResponse.Chat outgoingChat = new ChatResponse.Chat();
                outgoingChat.setChatId("0");
                outgoingChat.setDate(false);
                outgoingChat.setMsgType(messageType);
                outgoingChat.setFile_original_name(getFileName(path));
                // Size in whole kilobytes by integer division. A 2,560,000-byte file gives 2500,
                // and a 1,023-byte file gives 0.
                int sizeIn = Integer.parseInt(String.valueOf((new File(path).length() / 1024)));
                outgoingChat.setFile_size(String.valueOf(sizeIn));
                outgoingChat.setMyMsg("1");
                outgoingChat.setMsgDate("Just now");
                outgoingChat.setMsgStatus("0");
                outgoingChat.setUploading(true);
                outgoingChat.setMsgDateView("");
                outgoingChat.setMsgData("");
                outgoingChat.setMsgImg(path);
                chat.add(outgoingChat);
                Tools.log("@@@", "postDocToServer: " + path);
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "");
                bodyArrayList.add(description);
                // Form names are numbered by position, e.g. two files become chat_doc[0] and
                // chat_doc[1].
                partArrayList.add(parts == null ? prepareFilePart("chat_doc[" + i + "]", path, false) : parts);
                i++;
                contentString.append(getFileName(path));
                contentString.append("\n");
            }

            // The placeholder rows are shown, and the list scrolls to the last of them, before the
            // upload starts.
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            RequestBody regMethodData = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
            RequestBody regSochietyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody regRegUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody regUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody regsentTo = RequestBody.create(MediaType.parse("text/plain"), sentTo);
            RequestBody regBlockUnitUsername = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")");
            RequestBody audio = RequestBody.create(MediaType.parse("text/plain"), "");


            NotificationCompat.Builder builder = mBuilder;
            builder.setContentTitle(contentString);
            builder.setContentText("Upload in progress");
            builder.setAutoCancel(false);
            // Passing true makes the progress bar indeterminate, so the 100/100 values only fill
            // the call.
            builder.setProgress(100, 100, true);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            // A random id from 0 to 999. The success callback uses it to remove this upload's
            // notification.
            int id = getRandomNumber(0, 1000);

            mNotifyManager.notify(id, mBuilder.build());


            // The upload runs in UploadSingleChatFile. On success, the callback reloads the
            // conversation, which replaces the placeholder rows, and cancels the notification. On
            // failure, this callback does nothing.
            new UploadSingleChatFile(id,
                    mBuilder,
                    mNotifyManager,
                    regUserProfile,
                    chat_duration,
                    regUserName,
                    regMessageType,
                    regBlockUnitName,
                    regMobile,
                    regNotification,
                    regMethodData,
                    regSochietyId,
                    regRegUserId,
                    regUserId,
                    regsentTo,
                    regBlockUnitUsername,
                    audio,

                    partArrayList, bodyArrayList, call, (uploadChat, message) -> {
                if (uploadChat) {
                    getChats("0");
                    mNotifyManager.cancel(id);
                }
            }
            ).execute();
        } else {
            // With no conversation loaded there are no rows to add, so the same request is sent
            // without a local echo.
            ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();
            ArrayList<RequestBody> bodyArrayList = new ArrayList<>();
            StringBuilder contentString = new StringBuilder();
            int i = 0;
            for (String path : paths) {
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "");
                bodyArrayList.add(description);
                partArrayList.add(parts == null ? prepareFilePart("chat_doc[" + i + "]", path, false) : parts);
                i++;
                contentString.append(getFileName(path));
                contentString.append("\n");
            }

            RequestBody regMethodData = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
            RequestBody regSochietyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody regRegUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody regUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody regsentTo = RequestBody.create(MediaType.parse("text/plain"), sentTo);
            RequestBody regBlockUnitUsername = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")");
            RequestBody audio = RequestBody.create(MediaType.parse("text/plain"), "");

            NotificationCompat.Builder builder = mBuilder;
            builder.setContentTitle(contentString);
            builder.setContentText("Upload in progress");
            builder.setAutoCancel(false);
            builder.setProgress(100, 100, true);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int id = getRandomNumber(0, 1000);
            mNotifyManager.notify(id, mBuilder.build());
            new UploadSingleChatFile(id, mBuilder, mNotifyManager, regUserProfile, chat_duration, regUserName, regMessageType, regBlockUnitName, regMobile, regNotification, regMethodData, regSochietyId, regRegUserId, regUserId, regsentTo, regBlockUnitUsername, audio, partArrayList, bodyArrayList, call, (uploadChat, message) -> {
                if (uploadChat) {
                    getChats("0");
                    mNotifyManager.cancel(id);
                }
            }).execute();
        }


    }

    // Uploads photos chosen in the preview. Each image is compressed before it is attached
    // (prepareFilePart with true), and its caption travels as the matching description part. The
    // duration is fixed at "00:00". When a conversation is loaded, a placeholder row is added per
    // image, as in postDocToServer.
    public void postImagesToServer(List<ChatImageHelper> paths) {
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        }
        RequestBody chat_duration = RequestBody.create(MediaType.parse("text/plain"), "00:00");
        RequestBody regUserProfile = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userProfile"));
        RequestBody regUserName;
        regUserName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody regBlockUnitName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody regMobile = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
        RequestBody regNotification = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1");
        RequestBody audio = RequestBody.create(MediaType.parse("text/plain"), "");
        final String messageType = VariableBag.MSG_TYPE_IMAGE;
        RequestBody regMessageType = RequestBody.create(MediaType.parse("text/plain"), messageType);


        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chat = chatRespData.getChat();
            ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();
            ArrayList<RequestBody> chatData = new ArrayList<>();
            StringBuilder contentString = new StringBuilder();
            int i = 0;
            for (ChatImageHelper path : paths) {
                ChatResponse.Chat outgoingChat = new ChatResponse.Chat();
                outgoingChat.setChatId("0");
                outgoingChat.setDate(false);
                outgoingChat.setMsgType(VariableBag.MSG_TYPE_IMAGE);
                outgoingChat.setMyMsg("1");
                outgoingChat.setMsgDate("Just now");
                outgoingChat.setMsgStatus("0");
                outgoingChat.setUploading(true);
                outgoingChat.setMsgDateView("");
                // The caption becomes the row's text and the local path its picture, so the
                // placeholder shows the image before the server has it.
                outgoingChat.setMsgData(path.getImgeMsg() + "");
                outgoingChat.setMsgImg(path.getImgPath());
                chat.add(outgoingChat);
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), path.getImgeMsg());
                chatData.add(description);
                partArrayList.add(prepareFilePart("chat_doc[" + i + "]", path.getImgPath(), true));
                i++;
                contentString.append(getFileName(path.getImgPath()));
                contentString.append("\n");
            }
            // The list shows the new rows before the request starts.
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            RequestBody regMethodData = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
            RequestBody regSochietyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody regRegUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody regUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody regsentTo = RequestBody.create(MediaType.parse("text/plain"), sentTo);
            RequestBody regBlockUnitUsername = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")");


            NotificationCompat.Builder builder = mBuilder;
            builder.setContentTitle(contentString);
            builder.setContentText("Upload in progress");
            builder.setAutoCancel(false);
            builder.setProgress(100, 100, true);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int id = getRandomNumber(0, 1000);

            mNotifyManager.notify(id, mBuilder.build());


            new UploadSingleChatFile(id, mBuilder, mNotifyManager, regUserProfile, chat_duration, regUserName, regMessageType, regBlockUnitName, regMobile,
                    regNotification
                    , regMethodData,
                    regSochietyId,
                    regRegUserId,
                    regUserId,
                    regsentTo,
                    regBlockUnitUsername, audio, partArrayList, chatData, call, (uploadChat, message) -> {

                if (uploadChat) {
                    getChats("0");
                    mNotifyManager.cancel(id);
                }
            }).execute();


        } else {
            // Same request without placeholder rows, used when no conversation is loaded.
            ArrayList<MultipartBody.Part> partArrayList = new ArrayList<>();
            ArrayList<RequestBody> chatData = new ArrayList<>();
            StringBuilder contentString = new StringBuilder();
            int i = 0;
            for (ChatImageHelper helper : paths) {
                RequestBody description = RequestBody.create(MediaType.parse("text/plain"), helper.getImgeMsg());
                chatData.add(description);
                partArrayList.add(prepareFilePart("chat_doc[" + i + "]", helper.getImgPath(), true));
                i++;
                contentString.append(getFileName(helper.getImgPath()));
                contentString.append("\n");
            }


            RequestBody regMethodData = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
            RequestBody regSochietyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody regRegUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody regUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody regsentTo = RequestBody.create(MediaType.parse("text/plain"), sentTo);
            RequestBody regBlockUnitUsername = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")");

            NotificationCompat.Builder builder = mBuilder;
            builder.setContentTitle(contentString);
            builder.setContentText("Upload in progress");
            builder.setAutoCancel(false);
            builder.setProgress(100, 100, true);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int id = getRandomNumber(0, 1000);

            mNotifyManager.notify(id, mBuilder.build());


            new UploadSingleChatFile(id, mBuilder, mNotifyManager, regUserProfile, chat_duration, regUserName, regMessageType, regBlockUnitName, regMobile, regNotification, regMethodData,
                    regSochietyId,
                    regRegUserId,
                    regUserId,
                    regsentTo,
                    regBlockUnitUsername, audio, partArrayList, chatData, call, (uploadChat, message) -> {
                if (uploadChat) {
                    getChats("0");
                    mNotifyManager.cancel(id);
                }
            }).execute();
        }
    }

    // The upload callbacks' common end: on success the list is reloaded and the upload's
    // notification removed.
    public void onFileUploaded(boolean uploadChat, int id) {
        if (uploadChat) {
            getChats("0");
            mNotifyManager.cancel(id);
        }
    }

    // Returns the last path segment, e.g. "/storage/pics/a.jpg" gives "a.jpg". The file need not
    // exist.
    public String getFileName(String sourcePath) {
        File file = new File(sourcePath);
        return file.getName();
    }

    // Gives a value from min up to max - 1. For example, (0, 1000) yields 0..999. Random.nextInt
    // throws IllegalArgumentException when max is not greater than min.
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    // Builds one multipart file field. With isCompress, Tools.compressImage is called and the file
    // at the path it returns is sent, so the sent name is that file's name.
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isCompress) {

        File file;
        if (isCompress) {
            file = new File(Tools.compressImage(this, fileUri));
        } else {
            file = new File(fileUri);
        }

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    // Sends a location message. The address is the message text, and "lat,long" goes both in the
    // placeholder row and in the request's extra field, e.g. 12.5 and 77.25 give "12.5,77.25". A
    // failure only prints the stack trace.
    private void addLocationChat(double latitude, double longitude, String address) {
        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chat = chatRespData.getChat();
            ChatResponse.Chat outgoingChat = new ChatResponse.Chat();
            outgoingChat.setChatId("0");
            outgoingChat.setDate(false);
            outgoingChat.setMsgType(VariableBag.MSG_TYPE_LOCATION);
            outgoingChat.setMyMsg("1");
            // Sets the sender to the user's own id, as addTextMsg does not.
            outgoingChat.setMsgBy(preferenceManager.getRegisteredUserId());
            outgoingChat.setMsgDate("Just now");
            outgoingChat.setMsgStatus("0");
            outgoingChat.setUploading(true);
            outgoingChat.setMsgDateView("");
            outgoingChat.setMsgData(address);
            outgoingChat.setMsgImg("");
            // A pending placeholder, marked as uploading with a "0" chat id.
            outgoingChat.setLocation_lat_long(latitude + "," + longitude);

            chat.add(outgoingChat);
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            call.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, address, sentTo, preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")", preferenceManager.getKeyValueString("userProfile"), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getKeyValueString("mobile"), VariableBag.MSG_TYPE_LOCATION, latitude + "," + longitude, preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1")
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> e.printStackTrace());


                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse commentResponce = (CommonResponse) commonResponce;
                            runOnUiThread(() -> {
                                if (commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // A successful location send redraws the list only if the
                                    // reply strip was showing, then clears the reply as its close
                                    // button does.
                                    if (rlReplyLayout.getVisibility() == View.VISIBLE) {
                                        rlReplyLayout.setVisibility(View.GONE);
                                        if (chatViewAdapter != null) {
                                            chatViewAdapter.notifyDataSetChanged();
                                            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
                                        }
                                    }
                                    // ivReplyClose runs after every successful send, so the next
                                    // message is not a reply.
                                    ivReplyClose();

                                } else {
                                    Tools.toast(ChatViewActivity.this, commentResponce.getMessage(), VariableBag.ERROR);
                                }
                            });
                        }

                    });
        } else {
            // Same request without the placeholder row, for when no conversation is loaded.
            call.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, address, sentTo, preferenceManager.getUserName() + "" + "(" + preferenceManager.getBlockUnitName() + ")", preferenceManager.getKeyValueString("userProfile"), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getKeyValueString("mobile"), VariableBag.MSG_TYPE_LOCATION, latitude + "," + longitude, preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1")
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> e.printStackTrace());


                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse commentResponce = (CommonResponse) commonResponce;
                            runOnUiThread(() -> {
                                if (commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (rlReplyLayout.getVisibility() == View.VISIBLE) {
                                        rlReplyLayout.setVisibility(View.GONE);
                                        if (chatViewAdapter != null) {
                                            chatViewAdapter.notifyDataSetChanged();
                                            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
                                        }
                                    }
                                    ivReplyClose();

                                } else {
                                    Tools.toast(ChatViewActivity.this, commentResponce.getMessage(), VariableBag.ERROR);
                                }
                            });
                        }

                    });
        }
    }


    // Fetches the emoji groups from a separate client built on COMMON_URL with the main API key,
    // not from call. A success status is handed to ChatViewActivitySaveEmojiRunnable, and any
    // other status shows the server's message.
    public void getEmojies() {
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey())
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        runOnUiThread(() -> e.printStackTrace());
                    }

                    @Override
                    public void onNext(Object emojiResponse) {
                        EmojiResponse stateResponceResponce = (EmojiResponse) emojiResponse;
                        runOnUiThread(() -> {
                            if (stateResponceResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                new ChatViewActivitySaveEmojiRunnable(new ChatViewActivity$3(ChatViewActivity.this), stateResponceResponce).run();
                            } else {
                                Tools.toast(ChatViewActivity.this, stateResponceResponce.getMessage(), VariableBag.ERROR);
                            }
                        });

                    }
                });
    }

    // Builds the emoji pager from the cached "emojiHelperList" preference, with one tab per group
    // named by getGroup. If the cache is missing or empty, it fetches the list instead. Any
    // exception is printed, which leaves the emoji panel without pages.
    final void initEmojiView() {
        try {
            List<EmojiHelper> arrayListModelSocietyNo = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (arrayListModelSocietyNo != null && arrayListModelSocietyNo.size() > 0) {
                EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(this, arrayListModelSocietyNo, false, false, false, false);
                viewPagerSticker.setAdapter(emojiFragmentPagerAdapter);
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayoutSticker, viewPagerSticker,
                        (tab, position) -> { // Styling each tab here
                            tab.setText(arrayListModelSocietyNo.get(position).getGroup());

                        });
                mediator.attach();

                et_msg_chat.clearFocus();
                // Runs on every layout pass and compares the root height with the visible frame to
                // tell whether the keyboard is open.
                mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    Rect r = new Rect();
                    //r will be populated with the coordinates of your view that area still visible.
                    mainLayout.getWindowVisibleDisplayFrame(r);

                    heightDiff = mainLayout.getRootView().getHeight() - (r.bottom - r.top);
                    Tools.log("@@@", "onCreate: " + heightDiff + " " + mainHeight + " " + mainLayout.getRootView().getHeight() + " " + (r.bottom - r.top));
                    // More than a third of the root hidden counts as the keyboard being open. For
                    // example, root 2400 with a 1400-pixel frame gives 1000, which is above 800.
                    // The emoji panel is then hidden and the icon switches back to emoji.
                    if (heightDiff > mainLayout.getRootView().getHeight() / 3) {
                        if (mainHeight == 0) {
                            mainHeight = heightDiff;
                        }
                        afterHeight = heightDiff;
                        iv_keyboard_icon.setImageResource(R.drawable.ic_emoji);
                        rel_emojikey.setVisibility(View.GONE);
                    }
                });
                // Switches between the keyboard and the emoji panel. An open panel calls
                // Tools.toggleKeyboard. Otherwise the panel opens and the soft keyboard is hidden.
                iv_keyboard_icon.setOnClickListener(v -> {
                    et_msg_chat.requestFocus();
                    imgAttachment.setVisibility(View.VISIBLE);
                    if (!sentTo.equalsIgnoreCase("1")) {
                        iv_btn_send.setVisibility(View.GONE);
                        recordButton.setVisibility(View.VISIBLE);
                    } else {
                        iv_btn_send.setVisibility(View.VISIBLE);
                        recordButton.setVisibility(View.GONE);
                    }
                    if (rel_emojikey.getVisibility() == View.VISIBLE) {

                        Tools.toggleKeyboard(ChatViewActivity.this, et_msg_chat);
                    } else {
                        iv_btn_send.setVisibility(View.GONE);
                        recordButton.setVisibility(View.VISIBLE);
                        imgAttachment.setVisibility(View.GONE);
                        iv_keyboard_icon.setImageResource(R.drawable.ic_keyboard_icon);
                        rel_emojikey.setVisibility(View.VISIBLE);
                        Tools.hideSoftKeyboard(ChatViewActivity.this, et_msg_chat);
                        // The final button state: a sentTo other than "1" shows the recorder and
                        // hides send and attachment. For "1", send shows, the recorder hides, and
                        // the attachment stays hidden from the step above.
                        if (!sentTo.equalsIgnoreCase("1")) {
                            iv_btn_send.setVisibility(View.GONE);
                            recordButton.setVisibility(View.VISIBLE);
                            imgAttachment.setVisibility(View.GONE);
                        } else {
                            iv_btn_send.setVisibility(View.VISIBLE);
                            recordButton.setVisibility(View.GONE);
                        }
                        // Carries the last measured keyboard height over while the panel stands in
                        // for the keyboard.
                        heightDiff = afterHeight;
                    }
                });
            } else {
                getEmojies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({})
    public void setEmoji(String sticker) {
        int start = Math.max(et_msg_chat.getSelectionStart(), 0);
        int end = Math.max(et_msg_chat.getSelectionEnd(), 0);
        et_msg_chat.getText().replace(Math.min(start, end), Math.max(start, end), sticker, 0, sticker.length());

    }

    @Override
    public void onBackPressed() {
        if (chatViewAdapter != null) {
            chatViewAdapter.notifyItemChanged(palyView);
        }
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        } else if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        } else {
            if (Delegate.homepageActivity == null) {
                Intent intent = new Intent(this, HomepageActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    // Downloads into <external files>/ExampleApp/<folderName>/<filename + extension>, creating the
    // base folder if needed. When it finishes, rows whose chat id equals filename are rebound.
    // Errors are only logged.
    public void downloadFile(String downloadUrl, String filename, ChatResponse.Chat chat, String folderName, String extension) {
        Tools.log("@@@", "downloadfile: url " + downloadUrl);
        Tools.log("@@@", "downloadfile: filename " + filename);
        String fullName = filename + extension;
        File root = new File(this.getExternalFilesDir(null) + "/ExampleApp/");
        if (!root.exists()) {
            root.mkdirs();
        }
        String path = root.getPath() + File.separator + folderName;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Sets an empty VM policy, as postDocToServer does.
        StrictMode.setVmPolicy(builder.build());
        PRDownloader.download(downloadUrl, path, fullName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progressData -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        notifyAdapter(filename);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                    }
                });
    }

    // Rebinds every row whose chat id equals filename, ignoring case. It does nothing before a
    // conversation is loaded or when filename is null.
    private void notifyAdapter(String filename) {
        if (chatViewAdapter != null && chatRespData != null && filename != null) {
            for (int i = 0; i < chatRespData.getChat().size(); i++) {
                if (chatRespData.getChat().get(i).getChatId() != null && chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(filename)) {
                    chatViewAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    // The row position that back navigation asks the adapter to rebind. It starts at -1.
    int palyView = -1;

    // Adds the returned "filePath" to filePathstemp and posts the whole list as file messages,
    // with VariableBag.partsFilePick as the part. When that part is non-null, it is reused for
    // every path.
    public void onFileResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = data.getStringExtra("filePath");
            filePathstemp.add(imagePath);
            runOnUiThread(() -> {
                postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick);
                Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
            });
        }

    }

    // The "listPic" extra must be present: addAll on a null list throws. The collected paths go to
    // setHandelImage for the caption preview.
    public void onGalleryResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> imagePath = data.getStringArrayListExtra("listPic");
            filePathstemp.addAll(imagePath);
            if (filePathstemp.size() > 0) {
                runOnUiThread(() -> {
                    setHandelImage(filePathstemp);
                    Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
                });
            }

        }

    }

    // A camera shot arrives as one "onPhotoTaken" path and goes through the same preview as
    // gallery picks.
    public void onPhotoResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = data.getStringExtra("onPhotoTaken");
            filePathstemp.add(imagePath);
            if (filePathstemp.size() > 0) {
                runOnUiThread(() -> {
                    setHandelImage(filePathstemp);
                    Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
                });
            }

        }

    }

    // A picked place is sent as a location message. requireNonNull throws if the place has no
    // coordinates.
    public void onPlaceResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            Place place = PingPlacePicker.getPlace(data);
            if (place != null) {
                LatLng queriedLocation = place.getLatLng();
                Objects.requireNonNull(queriedLocation);
                addLocationChat(queriedLocation.latitude, place.getLatLng().longitude, place.getAddress());
            }
        }
    }

    // Reads the picked contact and sends it as a contact message in the form "name@number". When
    // HAS_PHONE_NUMBER is "1", every phone row is read and the last one wins. The number then
    // passes through Tools.getOnlyDigits.
    public void onContactResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            //to get the contact names
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                ContactNumber = "";
                if (Objects.equals(hasPhone, "1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (phones.moveToNext()) {
                        ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phones.close();
                    Tools.log("phoneNUmber", "The phone number is " + ContactNumber);
                }
                // With no phone number, "" is passed through, so the message ends with "@" and
                // whatever that returns.
                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                addTextMsg(name + "@" + ContactNumber, VariableBag.MSG_TYPE_CONTACT);

            }
            cursor.close();
        }
    }

    // Deletes messages on the server. chatId is "all" or comma-separated ids such as "41,42". A
    // success status, or the not-found code, counts as done. "all" reloads as a first load ("1")
    // without a toast, and specific ids toast the server's message and reload with "0".
    private void deleteMessage(String chatId) {
        tools.showLoading();
        call.deleteChatMulti("deleteChatMulti", preferenceManager.getRegisteredUserId(), chatId, preferenceManager.getSocietyId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    Tools.toast(ChatViewActivity.this, languagePreferenceManager.getTextFromKey("network_err"), VariableBag.ERROR);
                });
            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse commentResponce = (CommonResponse) commonResponce;
                runOnUiThread(() -> {
                    tools.stopLoading();
                    if (commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || commentResponce.getMsgCode().equalsIgnoreCase(VariableBag.CHAT_MSG_NOT_FOUND_ERR_CODE)) {
                        if (!chatId.equalsIgnoreCase("all")) {
                            Tools.toast(ChatViewActivity.this, commentResponce.getMessage(), VariableBag.SUCCESS);
                        }
                        // A non-blank profile in the reply refreshes the header picture and name.
                        if (commentResponce.getUserProfile() != null && commentResponce.getUserProfile().trim().length() > 0) {
                            Tools.displayImageOriginal(ChatViewActivity.this, cir_user_pic, commentResponce.getUserProfile());
                            user_name.setText(Tools.capitalize(commentResponce.getName()));
                            user_name.setSelected(true);
                        }
                        if (chatId.equalsIgnoreCase("all")) {

                            getChats("1");

                        } else {
                            getChats("0");
                        }
                    } else {
                        Tools.toast(ChatViewActivity.this, commentResponce.getMessage(), VariableBag.ERROR);
                    }
                });
            }
        });
    }

    // Dismisses the dialog, then sends block or unblock according to strBlockUnBlock at the moment
    // of confirmation.
    final void onBlockDialogConfirm(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        if (strBlockUnBlock.equalsIgnoreCase("Block")) {
            callNetworkBlock();
        } else if (strBlockUnBlock.equalsIgnoreCase("Unblock")) {
            callNetworkUnBlock();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    // The rows picked in action mode. They are reset after a delete and when the mode is
    // destroyed.
    boolean isMultiSelect = false;
    ArrayList<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    int lastCount = 0;

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells ActionMode nothing was changed, so the menu is not refreshed.
        return false;
    }

    // Joins the selected chat ids with commas, and Tools.removeLastCharacter drops the trailing
    // comma, so 41 and 42 become "41,42". Closing the mode afterwards also fires
    // onDestroyActionMode, which clears the selection again.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < selectedMessage.size(); i++) {
                text.append(selectedMessage.get(i).getChatId());
                text.append(",");
            }
            this.deleteMessage(Tools.removeLastCharacter(text.toString()));
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            chatViewAdapter.setSelectedIds(new ArrayList<>());
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        chatViewAdapter.setSelectedIds(new ArrayList<>());
    }

    // Toggles a row in the selection, but only while action mode is open. Rows with no sender are
    // ignored. Rows from the peer show a toast and stay unselected. The title shows the count, and
    // an empty selection closes the mode.
    final void multiSelect(int position) {
        ChatResponse.Chat data = chatViewAdapter.getItem(position);

        if (data != null) {

            if (actionMode != null) {
                if (data.getMsgBy() != null) {
                    if (data.getMsgBy().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        //add or remove selection for current list item.
                        if (selectedMessage.contains(data))
                            selectedMessage.remove(data);
                        else
                            selectedMessage.add(data);

                    } else {
                        Tools.toast(this, "You can only delete your own messages", 0);
                    }

                    if (selectedMessage.size() > 0) {
                        actionMode.setTitle(String.valueOf(selectedMessage.size())); //show selected item count on action mode.
                    } else {
                        actionMode.setTitle(""); //remove item count from action mode.
                        actionMode.finish(); //hide action mode.
                    }
                    chatViewAdapter.setSelectedIds(selectedMessage);
                }
            }
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void changeSociety(String societyId) {
        // The request is subscribed from the UI thread, while the work runs on the IO scheduler.
        runOnUiThread(() -> call.changeSociety("changeSociety", preferenceManager.getRegisteredUserId(), societyId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();

                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        Tools.log("@@@", response.getMsgCode() + " : response");
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            String code = response.getStatus();
                            if (code.equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.currentSocietyModelObj(null);
                                Tools.toast(ChatViewActivity.this, response.getMessage(), VariableBag.SUCCESS);
                                if (response.getSociety_id() != null && !response.getSociety_id().equalsIgnoreCase("0")) {
                                    preferenceManager.setSocietyId(response.getSociety_id());
                                    preferenceManager.putString(VariableBag.SOCIETY_STATUS_TYPE, response.getStatus());
                                } else {
                                    Tools.log("##", "@@punishment wrong " + response.getSociety_id());
                                }

                                refreshSociety();
                            } else if (code.equalsIgnoreCase(VariableBag.EXCEPTION_CODE)) {
                                Tools.toast(ChatViewActivity.this, response.getMessage(), VariableBag.ERROR);
                            } else {
                                Tools.toast(ChatViewActivity.this, response.getMessage(), VariableBag.WARNING);
                                preferenceManager.setSocietyId(response.getSociety_id());
                                refreshSociety();
                            }
                        });

                    }
                }));
    }

    // After a society change: the FCM token goes to the server, the session is reset and the home opens.
    public void refreshSociety() {
        runOnUiThread(() -> {
            if (tools != null) {
                tools.showLoading();
            }
            // The unit id is read before preferenceManager.clear() wipes it, then stored back as
            // LAST_BLOCK_UNIT_ID.
            String unitId = preferenceManager.getBlockUnitId();
            // Rebuilt because the credentials include the society id, which changeSociety has just
            // stored.
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            call.refreshFcm("refreshFcm", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io()).subscribe(value -> {

                runOnUiThread(() -> {
                    if (tools != null) {
                        tools.stopLoading();
                    }
                    if (Delegate.homepageActivity != null) {
                        Intent intent = new Intent(ChatViewActivity.this, HomepageActivity.class);
                        // SINGLE_TOP with CLEAR_TOP brings an existing home screen forward instead
                        // of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                    VariableBag.IS_SOCIETY_CHANGE = false;
                    // Clears every preference, then restores the society id as "0" and marks
                    // onboarding before home opens.
                    preferenceManager.clear();
                    preferenceManager.setSocietyId("0");
                    preferenceManager.setOnboarding(true);
                    preferenceManager.putString(VariableBag.LAST_BLOCK_UNIT_ID, unitId);
                    Intent intent = new Intent(ChatViewActivity.this, HomepageActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                });

            });

        });

    }

    // A push of a new message here (FirebaseDataReceiver's chatMsg) reloads the conversation: its
    // reply shows, with the new-message banner while the list is scrolled up, and is read.
    public void refreshFcm() {
        runOnUiThread(new GetChatsRunnable(this));
    }

    // Only logs the "not_key" extra. requireNonNull throws if a broadcast arrives without extras.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            Objects.requireNonNull(extras);
            String key = extras.getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + key);
        }
    }

    public void setHandelImage(ArrayList<String> stringArrayList) {
        // 500 ms on, the picked photos open in their preview, a caption for each, whose Post sends
        // them (postImagesToServer).
        new Handler(Looper.getMainLooper()).postDelayed(new ShowChatImagesRunnable(this, stringArrayList), 500);
    }

    @SuppressLint({})
    public void showQuotedMessage(int position) {
        rlReplyLayout.setVisibility(View.VISIBLE);
        et_msg_chat.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_msg_chat, InputMethodManager.SHOW_IMPLICIT);

        if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("1")) {
            ivReplyImage.setVisibility(View.VISIBLE);
            tvReplyMessage.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            Tools.displayImage(ChatViewActivity.this, ivReplyImage, chatRespData.getChat().get(position).getMsgImg());
            linDocument.setVisibility(View.GONE);
            isImageReply = true;
            linContact.setVisibility(View.GONE);

        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("2")) {
            ivReplyImage.setVisibility(View.GONE);
            linDocument.setVisibility(View.VISIBLE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);

            tvDocName.setText(chatRespData.getChat().get(position).getFile_original_name());

            tvReplyMessage.setVisibility(View.GONE);
            isImageReply = false;
            linContact.setVisibility(View.GONE);
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("3")) {
            ivReplyImage.setVisibility(View.GONE);
            linDocument.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            linAudio.setVisibility(View.VISIBLE);
            tvReplyMessage.setVisibility(View.GONE);
            isImageReply = false;
            linContact.setVisibility(View.GONE);
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("4")) {
            linDocument.setVisibility(View.GONE);
            ivReplyImage.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.VISIBLE);
            tvReplyMessage.setVisibility(View.GONE);
            linContact.setVisibility(View.GONE);
            tvLocName.setText(chatRespData.getChat().get(position).getMsgData());
            isImageReply = false;
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("5")) {
            linDocument.setVisibility(View.GONE);
            ivReplyImage.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            linContact.setVisibility(View.VISIBLE);
            tvReplyMessage.setVisibility(View.GONE);
            tvContactName.setText(chatRespData.getChat().get(position).getMsgData());
            isImageReply = false;
        } else {
            linLocation.setVisibility(View.GONE);
            isImageReply = false;
            linContact.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            ivReplyImage.setVisibility(View.GONE);
            tvReplyMessage.setVisibility(View.VISIBLE);
            tvReplyMessage.setText("" + chatRespData.getChat().get(position).getMsgData());
        }

        // The quoted chat id and text are kept until the reply is closed or its message sent.
        // addTextMsg reads both to label the outgoing message.
        chatReplyId = (chatRespData.getChat().get(position).getChatId());
        chatReplyMessage = chatRespData.getChat().get(position).getMsgData();


    }

    // Launchers registered in onCreate. The pick menu and the other pickers start them, and their
    // results come back to the on…Result methods.
    public ActivityResultLauncher<Intent> waitResultForPhoto, waitResultForGallery, waitResultForFile, waitResultForPlace, waitResultForContact;

    @SuppressLint({"NotifyDataSetChanged"})
    public void updateReadAll() {
        runOnUiThread(() -> {
            if (chatRespData != null && chatViewAdapter != null) {
                for (ChatResponse.Chat data : chatRespData.getChat()) {
                    data.setMsgStatus("1");


                }
                chatViewAdapter.notifyDataSetChanged();

            }

        });
    }

}
