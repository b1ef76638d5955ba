/*
 * Connects ELearningFragment's annotated fields to views in its inflated layout and sends imgClose
 * clicks to the fragment's imgClose method. unbind undoes both. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.valderex.laspotech.newTheme.eLearning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ELearningFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear it; it is null after unbind.
   */
  private ELearningFragment target;

  /**
   * Kept separately because unbind clears target.imgClose but must still remove the listener from
   * this view.
   */
  private View imgCloseView;

  @UiThread
  public ELearningFragment_ViewBinding(final ELearningFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.rvElearning = Utils.findRequiredViewAsType(source, R.id.e_learning_fragment_recy_authority, "field 'rvElearning'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.e_learning_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.e_learning_fragment_main_container, "field 'main_container'", NestedScrollView.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", FincasysTextView.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // This view both fills a field and carries a click handler, so it is looked up once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap clears the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ELearningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvElearning = null;
    target.progressBar = null;
    target.main_container = null;
    target.rel_nodata = null;
    target.imgIcon = null;
    target.tv_no_data = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;

    // Removing the listener stops it from calling into a fragment whose view fields are now null.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
