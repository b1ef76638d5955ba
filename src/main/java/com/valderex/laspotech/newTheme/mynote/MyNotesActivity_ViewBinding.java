/*
 * Wires MyNotesActivity's layout to its fields: the constructor looks up each view by id, stores
 * it on the activity and attaches click handlers for the back arrow and the add-note button, and
 * unbind reverses all of it. The two views that get listeners are also kept in this object so
 * unbind can detach them. Because every lookup is required, the binding only works once the
 * activity's content view is set, and it can be unbound at most once.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyNotesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyNotesActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View backArrowView;

  /**
   * Kept only so unbind can remove the add-note button's click listener.
   */
  private View fabAddNoteView;

  @UiThread
  public MyNotesActivity_ViewBinding(MyNotesActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNotesActivity_ViewBinding(final MyNotesActivity target, View source) {
    this.target = target;

    View view;
    target.myNotesActivityImgTopHeaderBG = Utils.findRequiredViewAsType(source, R.id.myNotesActivityImgTopHeaderBG, "field 'myNotesActivityImgTopHeaderBG'", ImageView.class);
    // A required lookup: if the id is missing from the layout, ButterKnife throws an
    // IllegalStateException whose message names this field and method.
    view = Utils.findRequiredView(source, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow' and method 'myNotesActivityIvBackArrow'");
    target.myNotesActivityIvBackArrow = Utils.castView(view, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow'", ImageView.class);
    backArrowView = view;
    // The debouncing listener lets one tap through and ignores further taps posted in the same
    // frame, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNotesActivityIvBackArrow();
      }
    });
    target.myNotesActivityLinLayToolbar = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayToolbar, "field 'myNotesActivityLinLayToolbar'", LinearLayout.class);
    // Same pattern as the back arrow: required lookup, cast checked against FloatingActionButton,
    // and view kept for unbind.
    view = Utils.findRequiredView(source, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote' and method 'myNotesActivityFabAddNote'");
    target.myNotesActivityFabAddNote = Utils.castView(view, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote'", FloatingActionButton.class);
    fabAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myNotesActivityFabAddNote();
      }
    });
    target.myNotesActivityProgressNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityProgressNotes, "field 'myNotesActivityProgressNotes'", ProgressBar.class);
    target.myNotesActivityRcyvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityRcyvMyNotes, "field 'myNotesActivityRcyvMyNotes'", RecyclerView.class);
    target.myNotesActivityTvNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvNoData, "field 'myNotesActivityTvNoData'", TextView.class);
    target.myNotesActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayNoData, "field 'myNotesActivityLinLayNoData'", LinearLayout.class);
    target.myNotesActivitySwipeNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivitySwipeNotes, "field 'myNotesActivitySwipeNotes'", SwipeRefreshLayout.class);
    target.myNotesActivityTvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvMyNotes, "field 'myNotesActivityTvMyNotes'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotesActivity target = this.target;
    // Guards against unbinding twice, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNotesActivityImgTopHeaderBG = null;
    target.myNotesActivityIvBackArrow = null;
    target.myNotesActivityLinLayToolbar = null;
    target.myNotesActivityFabAddNote = null;
    target.myNotesActivityProgressNotes = null;
    target.myNotesActivityRcyvMyNotes = null;
    target.myNotesActivityTvNoData = null;
    target.myNotesActivityLinLayNoData = null;
    target.myNotesActivitySwipeNotes = null;
    target.myNotesActivityTvMyNotes = null;

    // Removing the listeners drops the anonymous handlers' references to the activity, which they
    // captured through target.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    fabAddNoteView.setOnClickListener(null);
    fabAddNoteView = null;
  }
}
