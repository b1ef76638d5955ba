/*
 * Binds the building details fragment's committee list, progress bar and scrolling container from
 * its inflated layout into its fields, and nulls them on unbind. The fragment binds in
 * onCreateView, before onViewCreated reads these views. A second unbind throws because target is
 * already null.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BuildingDetailsFragment_ViewBinding implements Unbinder {
  private BuildingDetailsFragment target;

  @UiThread
  public BuildingDetailsFragment_ViewBinding(BuildingDetailsFragment target, View source) {
    this.target = target;

    // Field names differ from the layout ids. The quoted field names are what a missing-view error
    // reports, not the ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_recy_authority, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_main_container, "field 'main_container'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.main_container = null;
  }
}
