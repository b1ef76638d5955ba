/*
 * ButterKnife view binding for StickerFragment. The constructor finds the tab layout and pager by
 * ID in the inflated view and writes them into the fragment's fields, failing if either is missing
 * or of another type. unbind clears both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.valderex.laspotech.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.tabs.TabLayout;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  @UiThread
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
    target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutSticker = null;
    target.viewPagerSticker = null;
  }
}
