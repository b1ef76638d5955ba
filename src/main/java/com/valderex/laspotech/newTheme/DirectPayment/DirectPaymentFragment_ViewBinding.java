// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.DirectPayment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the eight view fields of DirectPaymentFragment to their views by id, and unbind
 * releases them again.
 */
public class DirectPaymentFragment_ViewBinding implements Unbinder {
  private DirectPaymentFragment target;

  /**
   * Each lookup finds the id inside source and checks the view's class; findRequiredViewAsType
   * throws if the view is absent or of another type, naming the quoted field in the message.
   */
  @UiThread
  public DirectPaymentFragment_ViewBinding(DirectPaymentFragment target, View source) {
    this.target = target;

    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.listRecycler, "field 'rvPayments'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectPaymentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first and then nulling each field leaves the fragment holding no view
    // references after unbinding.
    this.target = null;

    target.rvPayments = null;
    target.linLayNoData = null;
    target.pbar = null;
    target.tvNoData = null;
    target.etSearch = null;
    target.llSearch = null;
    target.swipe = null;
    target.imgIcon = null;
  }
}
