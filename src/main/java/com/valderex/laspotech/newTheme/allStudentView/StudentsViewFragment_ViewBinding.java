/*
 * Connects a StudentsViewFragment to the views of its inflated layout: the constructor looks up
 * each of fourteen views by resource id and stores it in the matching public field of the
 * fragment, and unbind sets those same fourteen fields back to null. The fragment's
 * ButterKnife.bind call in onCreateView leads here, so the fields are ready by onViewCreated.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class StudentsViewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private StudentsViewFragment target;

  @UiThread
  public StudentsViewFragment_ViewBinding(StudentsViewFragment target, View source) {
    this.target = target;

    target.memberFragmentWing_picker = Utils.findRequiredViewAsType(source, R.id.memberFragmentWing_picker, "field 'memberFragmentWing_picker'", DiscreteScrollView.class);
    target.memberFragmentLin_root_member = Utils.findRequiredViewAsType(source, R.id.memberFragmentLin_root_member, "field 'memberFragmentLin_root_member'", LinearLayout.class);
    target.memberFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.memberFragmentPs_bar, "field 'memberFragmentPs_bar'", ProgressBar.class);
    target.memberFragmentTv_total_flats = Utils.findRequiredViewAsType(source, R.id.memberFragmentTv_total_flats, "field 'memberFragmentTv_total_flats'", TextView.class);
    target.memberFragmentTv_total_population = Utils.findRequiredViewAsType(source, R.id.memberFragmentTv_total_population, "field 'memberFragmentTv_total_population'", TextView.class);
    target.memberFragmentRecy_member_owner = Utils.findRequiredViewAsType(source, R.id.memberFragmentrRecy_member_owner, "field 'memberFragmentRecy_member_owner'", RecyclerView.class);
    target.memberFragmentTv_no_data = Utils.findRequiredViewAsType(source, R.id.memberFragmentTv_no_data, "field 'memberFragmentTv_no_data'", TextView.class);
    target.memberFragmentCardInfoData = Utils.findRequiredViewAsType(source, R.id.memberFragmentCardInfoData, "field 'memberFragmentCardInfoData'", CardView.class);
    target.tvBlocks = Utils.findRequiredViewAsType(source, R.id.tvBlocks, "field 'tvBlocks'", FincasysTextView.class);
    target.tvPopulation = Utils.findRequiredViewAsType(source, R.id.tvPopulation, "field 'tvPopulation'", FincasysTextView.class);
    target.rel_old_block_view = Utils.findRequiredViewAsType(source, R.id.rel_old_block_view, "field 'rel_old_block_view'", RelativeLayout.class);
    target.rel_new_block_view = Utils.findRequiredViewAsType(source, R.id.rel_new_block_view, "field 'rel_new_block_view'", RelativeLayout.class);
    target.memberFragmentViewPager = Utils.findRequiredViewAsType(source, R.id.memberFragmentViewPager, "field 'memberFragmentViewPager'", ViewPager.class);
    target.recy_user_type = Utils.findRequiredViewAsType(source, R.id.recy_user_type, "field 'recy_user_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberFragmentWing_picker = null;
    target.memberFragmentLin_root_member = null;
    target.memberFragmentPs_bar = null;
    target.memberFragmentTv_total_flats = null;
    target.memberFragmentTv_total_population = null;
    target.memberFragmentRecy_member_owner = null;
    target.memberFragmentTv_no_data = null;
    target.memberFragmentCardInfoData = null;
    target.tvBlocks = null;
    target.tvPopulation = null;
    target.rel_old_block_view = null;
    target.rel_new_block_view = null;
    target.memberFragmentViewPager = null;
    target.recy_user_type = null;
  }
}
