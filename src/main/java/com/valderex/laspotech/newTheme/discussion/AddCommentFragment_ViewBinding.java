/*
 * Links AddCommentFragment's fields and click handlers to the views of its inflated layout, and
 * undoes those links on unbind. The constructor looks up each bound view by id and fails with the
 * given field or method description if a view is missing or of the wrong type. It keeps the four
 * clickable views so that unbind can remove their listeners. unbind may run at most once; a second
 * call throws.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.tabs.TabLayout;

public class AddCommentFragment_ViewBinding implements Unbinder {
    private AddCommentFragment target;

    private View btCancelView;

    private View btSubmitView;

    /**
     * Kept only so unbind can clear the listener; imgBack and iv_delete_char have no field in the
     * fragment, so these references are the only handle on those views.
     */
    private View imgBackView;

    private View ivDeleteCharView;

    @UiThread
    public AddCommentFragment_ViewBinding(final AddCommentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the description, if the id is absent from the
        // layout or the view has another type.
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.lin_com = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'lin_com'", RelativeLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
        target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
        target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
        target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
        View view;
        // For views with both a field and a handler, the view is found once, cast into the field
        // and given the handler.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
        target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
        btCancelView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow the first one before
        // the main thread next runs its queue, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
        target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
        btSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_submit();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Only the handler is bound here; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBack();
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
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCommentFragment target = this.target;
        // target is cleared first, so a second unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds the layout's views.
        target.et_comment = null;
        target.lin_com = null;
        target.mainLayout = null;
        target.tabLayoutSticker = null;
        target.viewPagerSticker = null;
        target.iv_keyboard_icon = null;
        target.rel_emojikey = null;
        target.bt_cancel = null;
        target.bt_submit = null;
        target.tvTitle = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivDeleteCharView.setOnClickListener(null);
        ivDeleteCharView = null;
    }
}
