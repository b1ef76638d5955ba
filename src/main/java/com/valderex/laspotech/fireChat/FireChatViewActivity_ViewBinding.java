/*
 * Connects the chat activity to its layout using the ButterKnife library: the two-argument
 * constructor looks up each required view by resource id, casts it into the activity's matching
 * field and, for seven views, attaches a debounced click listener that calls a handler method on
 * the activity. The listener-carrying views are also kept in this object's own fields so that
 * unbind() can detach them later. The constructor must run after the activity's content view
 * exists, and unbind() may run once, after which the activity's bound fields are all null.
 */
package com.valderex.laspotech.fireChat;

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
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FireChatViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); its being null is the only sign that bindings were
   * already cleared.
   */
  private FireChatViewActivity target;

  /**
   * This and the six fields below keep the views that got click listeners, solely so unbind() can
   * remove those listeners without looking the views up again.
   */
  private View audioCallView;

  private View relLayNewMessageView;

  private View btnMoreView;

  private View sendView;

  private View replyCloseView;

  private View attachmentView;

  private View deleteCharView;

  @UiThread
  public FireChatViewActivity_ViewBinding(FireChatViewActivity target) {
    // Searches the whole window's decor view, so every id below must already be in the inflated
    // layout; calling this before setContentView makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireChatViewActivity_ViewBinding(final FireChatViewActivity target, View source) {
    this.target = target;

    target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
    // The field imgArrow is filled from the view with id back, so the field name and layout id do
    // not match and both must be kept as they are when editing either side.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
    // The view is fetched once as a plain View, then cast for the field, stored for unbind() and
    // given a listener, so the field and the listener always refer to the same view instance.
    View view = Utils.findRequiredView(source, R.id.btn_audio_call, "field 'btn_audio_call' and method 'AudioCall'");
    target.btn_audio_call = Utils.castView(view, R.id.btn_audio_call, "field 'btn_audio_call'", ImageView.class);
    audioCallView = view;
    // DebouncingOnClickListener ignores a further click delivered before the main thread has run
    // its re-enable post, which keeps a fast double tap from calling AudioCall twice; the
    // anonymous class captures the final target parameter rather than this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AudioCall();
      }
    });
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", FincasysEditText.class);
    target.rel_chat = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'rel_chat'", RelativeLayout.class);
    target.progress_bar_chat = Utils.findRequiredViewAsType(source, R.id.progress_bar_chat, "field 'progress_bar_chat'", ProgressBar.class);
    // Same pattern as the audio call button; the field and the handler method share the name
    // relLayNewMessage, so renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.relLayNewMessage, "field 'relLayNewMessage' and method 'relLayNewMessage'");
    target.relLayNewMessage = Utils.castView(view, R.id.relLayNewMessage, "field 'relLayNewMessage'", RelativeLayout.class);
    relLayNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relLayNewMessage();
      }
    });
    target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
    target.tv_block_text = Utils.findRequiredViewAsType(source, R.id.tv_block_text, "field 'tv_block_text'", TextView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    // Binds btn_more both as a field and to the btn_more() handler on the activity, following the
    // same fetch, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'btn_more'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", ImageView.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_more();
      }
    });
    target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_block_data = Utils.findRequiredViewAsType(source, R.id.tv_block_data, "field 'tv_block_data'", TextView.class);
    target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
    target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
    // The send icon is bound to chatSend(); debouncing means two taps inside one main-thread pass
    // trigger only one send call.
    view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
    target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSend();
      }
    });
    // Closing the reply preview goes through ivReplyClose(), which shares the debounce with every
    // other listener of this type.
    view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
    target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
    replyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivReplyClose();
      }
    });
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    // The field recordButton comes from the view with id fabAudio, another case where field name
    // and id differ.
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
    // Binds the attachment icon to imgAttachment(), again storing the view so unbind() can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.imgAttachment, "field 'imgAttachment' and method 'imgAttachment'");
    target.imgAttachment = Utils.castView(view, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAttachment();
      }
    });
    target.user_status = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'user_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Only a method is bound here, with no field on the activity, so deleteCharView is the sole
    // reference this class keeps to the delete-character view.
    view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
    deleteCharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete_char();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing anything, so a repeated
    // call is caught at the check even if this one later fails.
    FireChatViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set, leaving the activity with no references to
    // its former view tree; code that reads these fields after unbind() gets null.
    target.recy_chat_quotation = null;
    target.mainLayout = null;
    target.tv_stat_chat = null;
    target.imgArrow = null;
    target.btn_audio_call = null;
    target.ivReplyImage = null;
    target.et_msg_chat = null;
    target.rel_chat = null;
    target.progress_bar_chat = null;
    target.relLayNewMessage = null;
    target.linLayMessage = null;
    target.tv_block_text = null;
    target.linAudio = null;
    target.linContact = null;
    target.tvContactName = null;
    target.linDocument = null;
    target.linLocation = null;
    target.cir_user_pic = null;
    target.btn_more = null;
    target.swipeRefreshChat = null;
    target.user_name = null;
    target.tv_block_data = null;
    target.tv_block_date = null;
    target.tvLocName = null;
    target.tvDocName = null;
    target.tvReplyMessage = null;
    target.rlReplyLayout = null;
    target.iv_btn_send = null;
    target.ivReplyClose = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.recordView = null;
    target.recordButton = null;
    target.imgAttachment = null;
    target.user_status = null;
    target.tv_type = null;

    // The listeners hold the activity through the captured target, so removing them cuts the link
    // from each view back to the activity; the stored views are then dropped too.
    audioCallView.setOnClickListener(null);
    audioCallView = null;
    relLayNewMessageView.setOnClickListener(null);
    relLayNewMessageView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    replyCloseView.setOnClickListener(null);
    replyCloseView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    // deleteCharView has no activity field to null, so detaching its listener here is the only
    // cleanup done for that view.
    deleteCharView.setOnClickListener(null);
    deleteCharView = null;
  }
}
