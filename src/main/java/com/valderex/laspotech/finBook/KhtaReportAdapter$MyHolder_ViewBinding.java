/*
 * Fills and clears the eleven view fields of KhtaReportAdapter.MyHolder. ButterKnife.bind in the
 * holder's constructor finds this class by name, and the constructor looks each view up by id.
 * unbind nulls the fields again, at most once per binding.
 */
package com.valderex.laspotech.finBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class KhtaReportAdapter$MyHolder_ViewBinding implements Unbinder {
  private KhtaReportAdapter.MyHolder target;

  /**
   * Must run on the UI thread. A missing id, or a view of another class, makes the lookup throw an
   * exception naming the field, so item_khata_book_transection must contain every id used here.
   */
  @UiThread
  public KhtaReportAdapter$MyHolder_ViewBinding(KhtaReportAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_c_name = Utils.findRequiredViewAsType(source, R.id.tv_c_name, "field 'tv_c_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_gave = Utils.findRequiredViewAsType(source, R.id.tv_gave, "field 'tv_gave'", TextView.class);
    target.tv_got = Utils.findRequiredViewAsType(source, R.id.tv_got, "field 'tv_got'", TextView.class);
    target.tv_gave_total = Utils.findRequiredViewAsType(source, R.id.tv_gave_total, "field 'tv_gave_total'", TextView.class);
    target.tv_got_total = Utils.findRequiredViewAsType(source, R.id.tv_got_total, "field 'tv_got_total'", TextView.class);
    target.tv_entry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tv_entry'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.you_gave = Utils.findRequiredViewAsType(source, R.id.you_gave, "field 'you_gave'", TextView.class);
    target.you_got = Utils.findRequiredViewAsType(source, R.id.you_got, "field 'you_got'", TextView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhtaReportAdapter.MyHolder target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.tv_c_name = null;
    target.tv_date = null;
    target.tv_gave = null;
    target.tv_got = null;
    target.tv_gave_total = null;
    target.tv_got_total = null;
    target.tv_entry = null;
    target.tvTotal = null;
    target.you_gave = null;
    target.you_got = null;
    target.lin_top = null;
  }
}
