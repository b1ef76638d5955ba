/*
 * Connects FireChatGroupViewActivity's layout views to its fields and routes four taps to activity
 * methods: send, close reply, attachment and delete character. The constructor does all lookups in
 * one pass from a root view. Four listener-bearing views are kept in their own fields so unbind()
 * can detach them after the activity's fields are nulled. unbind() clears the target first, so any
 * call after the first one throws. Every lookup is required, so each id must be present in the
 * inflated layout with the stated view class.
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

public class FireChatGroupViewActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind(); a null here means the bindings were already cleared.
     */
    private FireChatGroupViewActivity target;
    /**
     * Views that carry click listeners, kept so unbind() can detach them: iv_btn_send,
     * ivReplyClose, imgAttachment and iv_delete_char, in that order.
     */
    private View view7f0a0893;
    private View view7f0a0872;
    private View view7f0a07e3;
    private View view7f0a08a2;

    @UiThread
    public FireChatGroupViewActivity_ViewBinding(FireChatGroupViewActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireChatGroupViewActivity_ViewBinding(final FireChatGroupViewActivity target, View source) {
        this.target = target;

        View view;
        target.recy_chat_quotation = Utils.findRequiredViewAsType(source, R.id.recy_chat_quotation, "field 'recy_chat_quotation'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.tv_stat_chat = Utils.findRequiredViewAsType(source, R.id.tv_stat_chat, "field 'tv_stat_chat'", TextView.class);
        // The field imgArrow is filled from id back, and recordView and recordButton below come
        // from record_view and fabAudio. Field names and ids differ for these three, so renaming
        // one side needs the other checked.
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgArrow'", ImageView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", FincasysEditText.class);
        target.rel_chat = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'rel_chat'", RelativeLayout.class);
        target.progress_bar_chat = Utils.findRequiredViewAsType(source, R.id.progress_bar_chat, "field 'progress_bar_chat'", ProgressBar.class);
        target.relLayNewMessage = Utils.findRequiredViewAsType(source, R.id.relLayNewMessage, "field 'relLayNewMessage'", RelativeLayout.class);
        target.linLayMessage = Utils.findRequiredViewAsType(source, R.id.linLayMessage, "field 'linLayMessage'", LinearLayout.class);
        target.tv_block_text = Utils.findRequiredViewAsType(source, R.id.tv_block_text, "field 'tv_block_text'", TextView.class);
        target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
        target.linContact = Utils.findRequiredViewAsType(source, R.id.linContact, "field 'linContact'", LinearLayout.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
        target.linDocument = Utils.findRequiredViewAsType(source, R.id.linDocument, "field 'linDocument'", LinearLayout.class);
        target.linLocation = Utils.findRequiredViewAsType(source, R.id.linLocation, "field 'linLocation'", LinearLayout.class);
        target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", ImageView.class);
        target.swipeRefreshChat = Utils.findRequiredViewAsType(source, R.id.swipeRefreshChat, "field 'swipeRefreshChat'", SwipeRefreshLayout.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.tv_block_data = Utils.findRequiredViewAsType(source, R.id.tv_block_data, "field 'tv_block_data'", TextView.class);
        target.tv_block_date = Utils.findRequiredViewAsType(source, R.id.tv_block_date, "field 'tv_block_date'", TextView.class);
        target.tvLocName = Utils.findRequiredViewAsType(source, R.id.tvLocName, "field 'tvLocName'", TextView.class);
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        target.rlReplyLayout = Utils.findRequiredViewAsType(source, R.id.rlReplyLayout, "field 'rlReplyLayout'", RelativeLayout.class);
        // Fetched untyped so one object can be stored, cast-checked as an ImageView and given the
        // listener. The description names both the field and the chatSend method for error
        // messages.
        view = Utils.findRequiredView(source, R.id.iv_btn_send, "field 'iv_btn_send' and method 'chatSend'");
        target.iv_btn_send = Utils.castView(view, R.id.iv_btn_send, "field 'iv_btn_send'", ImageView.class);
        view7f0a0893 = view;
        // Debounced so rapid repeat taps do not call chatSend() several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatSend();
            }
        });
        // Same pattern as the send button: store, cast and attach a listener that calls
        // ivReplyClose().
        view = Utils.findRequiredView(source, R.id.ivReplyClose, "field 'ivReplyClose' and method 'ivReplyClose'");
        target.ivReplyClose = Utils.castView(view, R.id.ivReplyClose, "field 'ivReplyClose'", ImageView.class);
        view7f0a0872 = view;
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
        target.recordButton = Utils.findRequiredViewAsType(source, R.id.fabAudio, "field 'recordButton'", RecordButton.class);
        // The attachment icon is both a field and a click target, and taps call imgAttachment().
        view = Utils.findRequiredView(source, R.id.imgAttachment, "field 'imgAttachment' and method 'imgAttachment'");
        target.imgAttachment = Utils.castView(view, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
        view7f0a07e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgAttachment();
            }
        });
        target.user_status = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'user_status'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.lin_details = Utils.findRequiredViewAsType(source, R.id.lin_details, "field 'lin_details'", LinearLayout.class);
        // This view gets no activity field, only a click listener, so view7f0a08a2 is the only
        // reference to it. That is why unbind() has nothing to null on the target for it.
        view = Utils.findRequiredView(source, R.id.iv_delete_char, "method 'iv_delete_char'");
        view7f0a08a2 = view;
        // Taps call iv_delete_char() with no arguments; the clicked view is not passed on.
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
        FireChatGroupViewActivity target = this.target;
        // Reading target into a local before the null check lets the method clear this.target and
        // still null the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a second call stops at the check above even if
        // something below fails.
        this.target = null;

        target.recy_chat_quotation = null;
        target.mainLayout = null;
        target.tv_stat_chat = null;
        target.imgArrow = null;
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
        // Nulling the activity's fields does not detach listeners; the views still hold them until
        // the stored references are used below.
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
        target.lin_details = null;

        // Each stored view has its listener removed, then the reference is dropped. The
        // iv_delete_char view is reachable only this way.
        view7f0a0893.setOnClickListener(null);
        view7f0a0893 = null;
        view7f0a0872.setOnClickListener(null);
        view7f0a0872 = null;
        view7f0a07e3.setOnClickListener(null);
        view7f0a07e3 = null;
        view7f0a08a2.setOnClickListener(null);
        view7f0a08a2 = null;
    }
}
