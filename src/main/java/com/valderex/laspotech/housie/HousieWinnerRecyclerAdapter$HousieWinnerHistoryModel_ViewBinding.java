/*
 * Ties each view field of a winner-history row holder to the matching child of the row's layout,
 * and later releases those links. The constructor looks every view up by id and stores it straight
 * on the holder. unbind hands the holder back and sets each field to null, and it may run only
 * once for each binding.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class HousieWinnerRecyclerAdapter$HousieWinnerHistoryModel_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that is how a second unbind call
   * is detected.
   */
  private HousieWinnerRecyclerAdapter.HousieWinnerHistoryModel target;

  @UiThread
  public HousieWinnerRecyclerAdapter$HousieWinnerHistoryModel_ViewBinding(
      HousieWinnerRecyclerAdapter.HousieWinnerHistoryModel target, View source) {
    this.target = target;

    // Each lookup must find a view with this id that is of the named class, or ButterKnife throws
    // with the quoted field name in its message. So the row layout has to contain all eight ids.
    target.lyt_sponser = Utils.findRequiredViewAsType(source, R.id.lyt_sponser, "field 'lyt_sponser'", LinearLayout.class);
    target.Img_sponser = Utils.findRequiredViewAsType(source, R.id.Img_sponser, "field 'Img_sponser'", ImageView.class);
    target.txt_sponserName = Utils.findRequiredViewAsType(source, R.id.txt_sponserName, "field 'txt_sponserName'", FincasysTextView.class);
    target.txt_url = Utils.findRequiredViewAsType(source, R.id.txt_url, "field 'txt_url'", TextView.class);
    target.TextViewDate = Utils.findRequiredViewAsType(source, R.id.TextViewDate, "field 'TextViewDate'", TextView.class);
    target.TextviewTopic = Utils.findRequiredViewAsType(source, R.id.TextviewTopic, "field 'TextviewTopic'", TextView.class);
    target.tvSponsorBy = Utils.findRequiredViewAsType(source, R.id.tvSponsorBy, "field 'tvSponsorBy'", TextView.class);
    target.Buttonhistory = Utils.findRequiredViewAsType(source, R.id.Buttonhistory, "field 'Buttonhistory'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousieWinnerRecyclerAdapter.HousieWinnerHistoryModel target = this.target;
    // A second unbind fails here instead of quietly nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means a holder that outlives its row keeps none of that row's
    // views.
    target.lyt_sponser = null;
    target.Img_sponser = null;
    target.txt_sponserName = null;
    target.txt_url = null;
    target.TextViewDate = null;
    target.TextviewTopic = null;
    target.tvSponsorBy = null;
    target.Buttonhistory = null;
  }
}
