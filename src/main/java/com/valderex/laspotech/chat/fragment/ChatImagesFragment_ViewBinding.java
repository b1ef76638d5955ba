/*
 * Connects a ChatImagesFragment to its inflated layout. The constructor finds the pager, the
 * counter text and the message field by id and stores them on the fragment. It also attaches
 * debounced click listeners that send taps on the back icon to the fragment's ivBack method and
 * taps on the post control to its tv_post method. unbind reverses all of this once, nulling those
 * fields and removing both listeners.
 */
package com.valderex.laspotech.chat.fragment;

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

public class ChatImagesFragment_ViewBinding implements Unbinder {
  private ChatImagesFragment target;

  /**
   * Holds the back icon view so unbind can remove its click listener.
   */
  private View view7f0a0845;

  /**
   * Holds the post control view so unbind can remove its click listener.
   */
  private View view7f0a12c0;

  @UiThread
  public ChatImagesFragment_ViewBinding(final ChatImagesFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_msg_chat = Utils.findRequiredViewAsType(source, R.id.et_msg_chat, "field 'et_msg_chat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view7f0a0845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'tv_post'");
    view7f0a12c0 = view;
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
    ChatImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails the check above and throws.
    this.target = null;

    target.viewPager = null;
    target.tv_count = null;
    target.et_msg_chat = null;

    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
    view7f0a12c0.setOnClickListener(null);
    view7f0a12c0 = null;
  }
}
