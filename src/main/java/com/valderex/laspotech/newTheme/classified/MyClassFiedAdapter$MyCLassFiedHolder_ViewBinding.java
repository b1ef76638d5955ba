/*
 * Connects each view field of a MyCLassFiedHolder to its view in the row layout by resource id,
 * and clears those fields again on unbind. The constructor does every lookup at once against the
 * holder's item view. Unbind can run only once per binder, because it nulls the stored target.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyClassFiedAdapter$MyCLassFiedHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MyClassFiedAdapter.MyCLassFiedHolder target;

  @UiThread
  public MyClassFiedAdapter$MyCLassFiedHolder_ViewBinding(MyClassFiedAdapter.MyCLassFiedHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view is
    // not of the given class; the quoted field name is used only in that error message.
    target.tvclassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvclassifiedTitle, "field 'tvclassifiedTitle'", TextView.class);
    target.tvclassfiedbrandName = Utils.findRequiredViewAsType(source, R.id.tvclassfiedbrandName, "field 'tvclassfiedbrandName'", TextView.class);
    target.tvclassified_manufacturing_year = Utils.findRequiredViewAsType(source, R.id.tvclassified_manufacturing_year, "field 'tvclassified_manufacturing_year'", TextView.class);
    target.tvexpectedprice = Utils.findRequiredViewAsType(source, R.id.tvexpectedprice, "field 'tvexpectedprice'", TextView.class);
    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.tv_added_Date = Utils.findRequiredViewAsType(source, R.id.tv_added_Date, "field 'tv_added_Date'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvManufactureYear = Utils.findRequiredViewAsType(source, R.id.tvManufactureYear, "field 'tvManufactureYear'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvUploadDate = Utils.findRequiredViewAsType(source, R.id.tvUploadDate, "field 'tvUploadDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassFiedAdapter.MyCLassFiedHolder target = this.target;
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to views of a layout that is being let go.
    target.tvclassifiedTitle = null;
    target.tvclassfiedbrandName = null;
    target.tvclassified_manufacturing_year = null;
    target.tvexpectedprice = null;
    target.img_item = null;
    target.tv_added_Date = null;
    target.iv_delete = null;
    target.tvLocation = null;
    target.iv_edit = null;
    target.tvBrand = null;
    target.tvPrice = null;
    target.tvManufactureYear = null;
    target.tvLocationTitle = null;
    target.tvUploadDate = null;
  }
}
