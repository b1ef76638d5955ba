/*
 * Fills the three view fields of an AllClassifiedCategoryAdapter.grid_list holder from its item
 * view, and clears them again on unbind.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AllClassifiedCategoryAdapter$grid_list_ViewBinding implements Unbinder {
  private AllClassifiedCategoryAdapter.grid_list target;

  @UiThread
  public AllClassifiedCategoryAdapter$grid_list_ViewBinding(AllClassifiedCategoryAdapter.grid_list target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the item view lacks the id or holds
    // a different view type.
    target.tv_classfied_cat = Utils.findRequiredViewAsType(source, R.id.tv_classfied_cat, "field 'tv_classfied_cat'", TextView.class);
    target.imgClassifiedCat = Utils.findRequiredViewAsType(source, R.id.imgClassifiedCat, "field 'imgClassifiedCat'", PorterShapeImageView.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifiedCategoryAdapter.grid_list target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classfied_cat = null;
    target.imgClassifiedCat = null;
    target.linearMain = null;
  }
}
