/*
 * Binds the three views of one subcategory row into the adapter's view holder fields; the holder's
 * constructor calls ButterKnife.bind, and unbind clears the same fields and rejects a second call.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllClassifiedSubCategoryAdapter$grid_list_ViewBinding implements Unbinder {
  private AllClassifiedSubCategoryAdapter.grid_list target;

  @UiThread
  public AllClassifiedSubCategoryAdapter$grid_list_ViewBinding(
      AllClassifiedSubCategoryAdapter.grid_list target, View source) {
    this.target = target;

    // A row layout without any one of these ids fails when its holder is built, naming the field.
    target.tv_classfied_cat = Utils.findRequiredViewAsType(source, R.id.tv_classfied_cat, "field 'tv_classfied_cat'", TextView.class);
    target.imgClassifiedCat = Utils.findRequiredViewAsType(source, R.id.imgClassifiedCat, "field 'imgClassifiedCat'", ImageView.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifiedSubCategoryAdapter.grid_list target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classfied_cat = null;
    target.imgClassifiedCat = null;
    target.linearMain = null;
  }
}
