/*
 * Finds the add-members screen's views in a source view tree, stores them in the activity's
 * fields, and wires three views' clicks to activity methods through debounced listeners. The
 * one-argument constructor searches the window's decor view, so it can only succeed after the
 * activity's content view is in place. unbind reverses this: it nulls every field it filled,
 * detaches the three listeners, and drops the target so a second call throws.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AddMoreMemberGroupActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; becoming null in unbind is what marks the bindings as cleared.
   */
  private AddMoreMemberGroupActivity target;

  /**
   * Kept here as well as in the activity's field because unbind nulls that field before detaching
   * this view's listener.
   */
  private View tvSelectAllView;

  private View tvUnselectAllView;

  /**
   * The create button has no matching field on the activity, so this is the only reference used to
   * detach its listener.
   */
  private View fabCreateView;

  @UiThread
  public AddMoreMemberGroupActivity_ViewBinding(AddMoreMemberGroupActivity target) {
    // The decor view is the window's root, so every id below must exist in the inflated content or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreMemberGroupActivity_ViewBinding(final AddMoreMemberGroupActivity target,
      View source) {
    this.target = target;

    // The lookup throws, quoting the description string, if the id is absent or the view has
    // another type; the id recyclermember fills the field recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclerview'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that it is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'tvSelectAll'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap runs tvSelectAll
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSelectAll();
      }
    });
    // The handler here is tvUnselectedAll, which differs from the field name tvUnselectAll.
    view = Utils.findRequiredView(source, R.id.tvUnselectAll, "field 'tvUnselectAll' and method 'tvUnselectedAll'");
    target.tvUnselectAll = Utils.castView(view, R.id.tvUnselectAll, "field 'tvUnselectAll'", TextView.class);
    tvUnselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnselectedAll();
      }
    });
    target.llBtnsSelection = Utils.findRequiredViewAsType(source, R.id.llBtnsSelection, "field 'llBtnsSelection'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.selectedCard, "field 'selectedCard'", CardView.class);
    target.recy_selected_user = Utils.findRequiredViewAsType(source, R.id.recy_selected_user, "field 'recy_selected_user'", RecyclerView.class);
    target.rel_fab = Utils.findRequiredViewAsType(source, R.id.rel_fab, "field 'rel_fab'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", CardView.class);
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.fab_create, "method 'fab_create'");
    fabCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreMemberGroupActivity target = this.target;
    // Guards against a second unbind, since every reference below has already been released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind reaches the guard above.
    this.target = null;

    target.recyclerview = null;
    target.tv_no_data = null;
    target.tvSelectAll = null;
    target.tvUnselectAll = null;
    target.llBtnsSelection = null;
    target.progress_bar = null;
    target.selectedCard = null;
    target.recy_selected_user = null;
    target.rel_fab = null;
    target.tv_count = null;
    target.et_search = null;
    target.bt_clear = null;
    target.search_bar = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so these
    // views stop holding it.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvUnselectAllView.setOnClickListener(null);
    tvUnselectAllView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
  }
}
