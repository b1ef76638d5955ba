/*
 * Fills an image-preview fragment's pager, counter and message field from a source view, and
 * routes clicks on the back and post views to its ivBack and tv_post methods through debounced
 * listeners. Those two views are bound only for their clicks, so the two View fields are their
 * only references. unbind nulls the three fields, detaches both listeners and drops the fragment,
 * after which a repeat call throws.
 */
package com.valderex.laspotech.fireChat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatImagesPrevFragment_ViewBinding implements Unbinder {
  private ChatImagesPrevFragment target;

  private View ivBackView;

  private View tvPostView;

  @UiThread
  public ChatImagesPrevFragment_ViewBinding(final ChatImagesPrevFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so ivBack runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'tv_post'");
    tvPostView = view;
    // The same debouncing stops a double tap from posting twice through tv_post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_post();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImagesPrevFragment target = this.target;
    // Reached on a second unbind, because the target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;
    target.et_msg_chat = null;

    // Both listeners capture the fragment; detaching them stops the views from holding it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
  }
}
