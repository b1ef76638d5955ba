/*
 * Finds the comment sheet fragment's views in an inflated layout, stores them in the fragment's
 * fields and wires three click handlers that call back into it. unbind later nulls those fields
 * and detaches the listeners. unbind may run only once, because it clears the stored target and
 * throws if that is already null.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;
import android.widget.EditText;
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
import com.google.android.material.tabs.TabLayout;

public class FeedCommentSheetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as released.
   */
  private FeedCommentSheetFragment target;

  private View btnAddView;

  private View imgBackView;

  private View deleteCharView;

  @UiThread
  public FeedCommentSheetFragment_ViewBinding(final FeedCommentSheetFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so a layout mismatch fails here at bind time.
    target.recy_comment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recy_comment'", RecyclerView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.lin_com = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'lin_com'", LinearLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    // One lookup feeds both the btnAdd field and the btn_add handler; castView then checks that
    // the view is an ImageView.
    View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'btn_add'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddView = view;
    // The debouncing listener drops a quick repeat tap, so btn_add does not run twice for a double
    // tap. The anonymous class captures target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add();
      }
    });
    target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
    target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
    target.swipeComment = Utils.findRequiredViewAsType(source, R.id.swipeComment, "field 'swipeComment'", SwipeRefreshLayout.class);
    target.TvComment = Utils.findRequiredViewAsType(source, R.id.TvComment, "field 'TvComment'", TextView.class);
    // imgBack and iv_delete_char are bound for clicks only and have no field on the fragment.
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
    FeedCommentSheetFragment target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_comment = null;
    target.et_comment = null;
    target.lin_com = null;
    target.tv_nodata = null;
    target.ps_bar = null;
    target.btnAdd = null;
    target.iv_keyboard_icon = null;
    target.rel_emojikey = null;
    target.mainLayout = null;
    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
    target.swipeComment = null;
    target.TvComment = null;

    // Removing the listeners drops the captured fragment reference held by the anonymous classes.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    deleteCharView.setOnClickListener(null);
    deleteCharView = null;
  }
}
