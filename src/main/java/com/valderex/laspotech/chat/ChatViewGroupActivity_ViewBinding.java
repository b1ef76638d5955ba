/*
 * Looks up the group chat screen's views by resource id, stores them in fields of a
 * ChatViewGroupActivity, and routes taps on five views to its handlers. All lookups run in the
 * constructor against the given root, so the layout must already be in place. Any id that is
 * missing, or of an unexpected class, throws before the activity can use a half-filled set of
 * fields. Three of the clickable views, imgAttachment, iv_delete_char and lin_group_div, get a
 * handler but no field on the activity. unbind undoes everything once and throws if it is called
 * again.
 */
package com.valderex.laspotech.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.view.recorder.RecordButton;
import com.valderex.laspotech.chat.view.recorder.RecordView;
import com.valderex.laspotech.newTheme.utils.NoGifEditText;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatViewGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ChatViewGroupActivity target;

  /**
   * Kept so that unbind can remove listeners from all five clickable views, three of which have no
   * field on the activity.
   */
  private View ivReplyCloseView;

  private View ivBtnSendView;

  private View imgAttachmentView;

  private View ivDeleteCharView;

  /**
   * The only reference to lin_group_div; the activity has its click handler but no field for it.
   */
  private View linGroupDivView;

  @UiThread
  public ChatViewGroupActivity_ViewBinding(ChatViewGroupActivity target) {
    // Uses the window's decor view as the search root, so this constructor is usable only after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatViewGroupActivity_ViewBinding(final ChatViewGroupActivity target, View source) {
    this.target = target;

    // Scratch variable for clickable lookups, so that one found view can be cast, saved and given
    // a listener in turn.
    View view;
    // Each lookup throws with the quoted field name if the id is absent under source or the view
    // is not of the stated class.
    target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
    target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
    target.user_size = Utils.findRequiredViewAsType(source, R.id.user_size, "field 'user_size'", TextView.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    // The field imgArrow is bound to the id back, so the layout's back view is what this field
    // controls.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    // The document, contact and location sender-name views get their own fields here, next to the
    // matching lin* containers.
    target.tvDocSenderName = Utils.findRequiredViewAsType(source, R.id.tvDocSenderName, "field 'tvDocSenderName'", TextView.class);
    target.tvContactSenderName = Utils.findRequiredViewAsType(source, R.id.tvContactSenderName, "field 'tvContactSenderName'", TextView.class);
    target.tvLocSenderName = Utils.findRequiredViewAsType(source, R.id.tvLocSenderName, "field 'tvLocSenderName'", TextView.class);
    target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    // The group screen's message box must be a NoGifEditText; a layout using FincasysEditText at
    // et_msg_chat would make this cast fail.
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", NoGifEditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'root'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
    target.llNoChat = Utils.findRequiredViewAsType(source, R.id.llNoChat, "field 'llNoChat'", LinearLayout.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.lin_type_msg = Utils.findRequiredViewAsType(source, R.id.lin_type_msg, "field 'lin_type_msg'", LinearLayout.class);
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    // mainLayout here is a LinearLayout at Lin_mainLayout, unlike the RelativeLayout at mainLayout
    // on the one-to-one chat screen; code that handles both screens cannot treat the two fields as
    // one type.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.Lin_mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
    target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
    // The reply preview is split into an image part (llReplyImgData, ivReplyImage, tvRplyImgName)
    // and a text part (llReplyMsgData, tvReplyMessageName, tvReplyMessage), each with its own
    // fields.
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.tvAudioSenderName = Utils.findRequiredViewAsType(source, R.id.tvAudioSenderName, "field 'tvAudioSenderName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // ivReplyClose gets both a field and a handler, so the activity can show or hide it and also
    // react to taps.
    view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
    target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
    ivReplyCloseView = view;
    // Repeat taps that arrive before clicks are re-enabled are dropped, so ivReplyClose runs once
    // per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivReplyClose();
      }
    });
    // The recorder widgets are bound only as fields; any listeners on them must be set by the
    // activity itself.
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
    // Taps on the send image go to chatSend.
    view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
    target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
    ivBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSend();
      }
    });
    // Only the handler is bound for imgAttachment on this screen, so the activity has no field for
    // the attachment view.
    view = Utils.findRequiredView(source, R.id.imgAttachment, "method 'imgAttachment'");
    imgAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    ivDeleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete_char();
      }
    });
    // lin_group_div is bound the same way, as a handler only, so the saved reference is all unbind
    // has for it.
    view = Utils.findRequiredView(source, R.id.lin_group_div, "method 'lin_group_div'");
    linGroupDivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_group_div();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call throws IllegalStateException before any
    // field or listener is touched.
    ChatViewGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, ivReplyClose included; a field added
    // above without a line here would keep pointing at the old views.
    target.recy_chat_quotation = null;
    target.tv_stat_chat = null;
    target.user_size = null;
    target.tvLocName = null;
    target.tvDocName = null;
    target.imgArrow = null;
    target.linAudio = null;
    target.linContact = null;
    target.tvContactName = null;
    target.tvDocSenderName = null;
    target.tvContactSenderName = null;
    target.tvLocSenderName = null;
    target.linDocument = null;
    target.linLocation = null;
    target.et_msg_chat = null;
    target.root = null;
    target.progressBar = null;
    target.linLayMessage = null;
    target.llNoChat = null;
    target.cir_user_pic = null;
    target.swipeRefreshChat = null;
    target.user_name = null;
    target.lin_type_msg = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.mainLayout = null;
    target.tv_block_date = null;
    target.rlReplyLayout = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.tvAudioSenderName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.ivReplyClose = null;
    target.recordView = null;
    target.recordButton = null;
    target.iv_btn_send = null;

    // Listeners go before the saved references because each one captures the activity; a listener
    // left on a view would keep the activity reachable through it.
    ivReplyCloseView.setOnClickListener(null);
    ivReplyCloseView = null;
    ivBtnSendView.setOnClickListener(null);
    ivBtnSendView = null;
    imgAttachmentView.setOnClickListener(null);
    imgAttachmentView = null;
    ivDeleteCharView.setOnClickListener(null);
    ivDeleteCharView = null;
    linGroupDivView.setOnClickListener(null);
    linGroupDivView = null;
  }
}
