/*
 * Connects UploadFeedDialogFragment's view fields and click handlers to views under a given root.
 * The constructor resolves each id and throws if a required view is absent or is not of the
 * expected type. It attaches debounced listeners to five views that call bt_submit, iv_add_media,
 * bt_cancel, imgBack and iv_delete_char. Three of those views are also stored on the fragment.
 * unbind undoes everything once and rejects a second call.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class UploadFeedDialogFragment_ViewBinding implements Unbinder {
  private UploadFeedDialogFragment target;

  /**
   * Each of these five holders keeps its view so that unbind can remove the click listener,
   * including views the fragment itself does not store.
   */
  private View submitButtonView;

  private View addMediaView;

  private View cancelButtonView;

  private View imgBackView;

  private View deleteCharView;

  @UiThread
  public UploadFeedDialogFragment_ViewBinding(final UploadFeedDialogFragment target, View source) {
    this.target = target;

    View view;
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.tv_user_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tv_user_unit_name'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
    // The field named recyclerView is bound to recy_img, not to a view with a matching id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // bt_submit.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
    // castView checks that the found view is a Button before storing it, and the same view then
    // receives the click listener.
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_submit();
      }
    });
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_add_media, "field 'iv_add_media' and method 'iv_add_media'");
    target.iv_add_media = Utils.castView(view, R.id.iv_add_media, "field 'iv_add_media'", ImageView.class);
    addMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_media();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_cancel();
      }
    });
    // Method-only binding: no fragment field is set, so afterwards the view is reachable only
    // through the holder that unbind uses.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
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
    // Copied to a local before the null check so that the fields can still be cleared after
    // this.target is reset.
    UploadFeedDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears all fourteen view fields so the fragment holds no views after unbind.
    target.cir_user_pic = null;
    target.tv_user_name = null;
    target.tv_user_unit_name = null;
    target.tvTitle = null;
    target.et_post = null;
    target.recyclerView = null;
    target.bt_submit = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.mainLayout = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.iv_add_media = null;
    target.bt_cancel = null;

    // Detaches all five listeners; after this the binding cannot be reused because its target is
    // null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    addMediaView.setOnClickListener(null);
    addMediaView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    deleteCharView.setOnClickListener(null);
    deleteCharView = null;
  }
}
