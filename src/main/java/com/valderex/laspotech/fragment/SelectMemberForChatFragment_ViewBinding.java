/*
 * Connects SelectMemberForChatFragment's annotated fields to views found under a given root view
 * and routes taps on the cancel card to the fragment's cardCancel method. The constructor does
 * every lookup at once, and unbind reverses it by clearing the fields and the click listener;
 * unbind may run only once.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SelectMemberForChatFragment_ViewBinding implements Unbinder {
  private SelectMemberForChatFragment target;

  private View cardCancelView;

  @UiThread
  public SelectMemberForChatFragment_ViewBinding(final SelectMemberForChatFragment target,
      View source) {
    this.target = target;

    View view;
    target.listViewMember = Utils.findRequiredViewAsType(source, R.id.listViewMember, "field 'listViewMember'", ListView.class);
    target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tvNoMember, "field 'tvNoMember'", TextView.class);
    // The card is looked up without a type first because the same view is both cast into a field
    // and kept for the click listener; a missing id throws with the given description.
    view = Utils.findRequiredView(source, R.id.cardCancel, "field 'cardCancel' and method 'cardCancel'");
    target.cardCancel = Utils.castView(view, R.id.cardCancel, "field 'cardCancel'", CardView.class);
    cardCancelView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a fast double tap calls
    // cardCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberForChatFragment target = this.target;
    // A second unbind fails loudly rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewMember = null;
    target.tvNoMember = null;
    target.cardCancel = null;

    cardCancelView.setOnClickListener(null);
    cardCancelView = null;
  }
}
