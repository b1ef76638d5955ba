/*
 * Binds a GalleryViewActivity's five view fields (the ScrollGalleryView, the download and share
 * icons and their labels) by id and clears them on unbind. Each lookup requires the view to exist
 * with the stated type. The target is nulled before the fields, so unbind works once and a second
 * call throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class GalleryViewActivity_ViewBinding implements Unbinder {
  private GalleryViewActivity target;

  @UiThread
  public GalleryViewActivity_ViewBinding(GalleryViewActivity target) {
    // The one-argument form searches the activity window's decor view, so it must run after
    // setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryViewActivity_ViewBinding(GalleryViewActivity target, View source) {
    this.target = target;

    target.scroll_gallery_view = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scroll_gallery_view'", ScrollGalleryView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_gallery_view = null;
    target.iv_download = null;
    target.iv_share = null;
    target.tvDownload = null;
    target.tvShare = null;
  }
}
