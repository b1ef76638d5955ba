/*
 * Connects a ResidentPropertyDetailsFragment to its inflated layout. The constructor looks up each
 * required view by id in the source view, casts it to the declared widget type and stores it in
 * the matching fragment field. It also wires the continue button so that a click calls the
 * fragment's setBtnContinue. unbind reverses all of this, nulling every field and detaching the
 * click listener, and it may run only once per binding instance. The fragment must not use these
 * fields after unbind, since they are null by then.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ResidentPropertyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here marks the binding
   * as already released.
   */
  private ResidentPropertyDetailsFragment target;

  /**
   * Kept separately so unbind can still remove the button's click listener after the fragment's
   * own btnContinue field has been nulled.
   */
  private View btnContinueView;

  /**
   * Must run on the main thread with the fragment's inflated root as source. If any lookup fails,
   * binding stops with an exception and the fields after it stay unset.
   */
  @UiThread
  public ResidentPropertyDetailsFragment_ViewBinding(final ResidentPropertyDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, so the layout must hold every id listed here. The quoted string names the field
    // in that error message.
    target.recyclerBedRoom = Utils.findRequiredViewAsType(source, R.id.recyclerBedRoom, "field 'recyclerBedRoom'", RecyclerView.class);
    target.recyclerBalcony = Utils.findRequiredViewAsType(source, R.id.recyclerBalcony, "field 'recyclerBalcony'", RecyclerView.class);
    target.rdUnFurnished = Utils.findRequiredViewAsType(source, R.id.rdUnFurnished, "field 'rdUnFurnished'", RadioButton.class);
    target.rdSemiFurnished = Utils.findRequiredViewAsType(source, R.id.rdSemiFurnished, "field 'rdSemiFurnished'", RadioButton.class);
    target.rdFullFurnished = Utils.findRequiredViewAsType(source, R.id.rdFullFurnished, "field 'rdFullFurnished'", RadioButton.class);
    target.recyclerBath = Utils.findRequiredViewAsType(source, R.id.recyclerBath, "field 'recyclerBath'", RecyclerView.class);
    // One lookup serves both the btnContinue field and the click handler, so the view is found
    // once and then cast separately.
    View view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'setBtnContinue'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls setBtnContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, so the listener keeps its own reference to the
        // fragment, independent of this.target.
        target.setBtnContinue();
      }
    });
    target.spin_floors = Utils.findRequiredViewAsType(source, R.id.spin_floors, "field 'spin_floors'", Spinner.class);
    target.et_carpet = Utils.findRequiredViewAsType(source, R.id.et_carpet, "field 'et_carpet'", EditText.class);
    target.et_square = Utils.findRequiredViewAsType(source, R.id.et_square, "field 'et_square'", EditText.class);
    target.spin_carpet = Utils.findRequiredViewAsType(source, R.id.spin_carpet, "field 'spin_carpet'", Spinner.class);
    target.spin_square = Utils.findRequiredViewAsType(source, R.id.spin_square, "field 'spin_square'", Spinner.class);
    target.recyclerKitchan = Utils.findRequiredViewAsType(source, R.id.recyclerKitchan, "field 'recyclerKitchan'", RecyclerView.class);
    target.recyclerProojaGar = Utils.findRequiredViewAsType(source, R.id.recyclerProojaGar, "field 'recyclerProojaGar'", RecyclerView.class);
    target.recyclerCarpark = Utils.findRequiredViewAsType(source, R.id.recyclerCarpark, "field 'recyclerCarpark'", RecyclerView.class);
    target.rb_new_property = Utils.findRequiredViewAsType(source, R.id.rb_new_property, "field 'rb_new_property'", RadioButton.class);
    target.rb_old_property = Utils.findRequiredViewAsType(source, R.id.rb_old_property, "field 'rb_old_property'", RadioButton.class);
    target.rb_ready_move = Utils.findRequiredViewAsType(source, R.id.rb_ready_move, "field 'rb_ready_move'", RadioButton.class);
    target.rb_under_counstruction = Utils.findRequiredViewAsType(source, R.id.rb_under_counstruction, "field 'rb_under_counstruction'", RadioButton.class);
    target.tv_bed_room = Utils.findRequiredViewAsType(source, R.id.tv_bed_room, "field 'tv_bed_room'", TextView.class);
    target.tv_bath_room = Utils.findRequiredViewAsType(source, R.id.tv_bath_room, "field 'tv_bath_room'", TextView.class);
    target.tv_balcony = Utils.findRequiredViewAsType(source, R.id.tv_balcony, "field 'tv_balcony'", TextView.class);
    target.tv_kitchen = Utils.findRequiredViewAsType(source, R.id.tv_kitchen, "field 'tv_kitchen'", TextView.class);
    target.tv_pooja_ghar = Utils.findRequiredViewAsType(source, R.id.tv_pooja_ghar, "field 'tv_pooja_ghar'", TextView.class);
    target.tv_parki_spce = Utils.findRequiredViewAsType(source, R.id.tv_parki_spce, "field 'tv_parki_spce'", TextView.class);
    target.et_seat_cap = Utils.findRequiredViewAsType(source, R.id.et_seat_cap, "field 'et_seat_cap'", EditText.class);
    target.tv_cabin_spce = Utils.findRequiredViewAsType(source, R.id.tv_cabin_spce, "field 'tv_cabin_spce'", TextView.class);
    target.recyclerCabin = Utils.findRequiredViewAsType(source, R.id.recyclerCabin, "field 'recyclerCabin'", RecyclerView.class);
    target.TvMoreDetailTogetrelevant = Utils.findRequiredViewAsType(source, R.id.TvMoreDetailTogetrelevant, "field 'TvMoreDetailTogetrelevant'", TextView.class);
    target.TvPropertyDescription = Utils.findRequiredViewAsType(source, R.id.TvPropertyDescription, "field 'TvPropertyDescription'", TextView.class);
    target.TvFloorNumber = Utils.findRequiredViewAsType(source, R.id.TvFloorNumber, "field 'TvFloorNumber'", TextView.class);
    target.TvPropertyStatus = Utils.findRequiredViewAsType(source, R.id.TvPropertyStatus, "field 'TvPropertyStatus'", TextView.class);
    target.TvPropertyAvailability = Utils.findRequiredViewAsType(source, R.id.TvPropertyAvailability, "field 'TvPropertyAvailability'", TextView.class);
    target.TvFurnishing = Utils.findRequiredViewAsType(source, R.id.TvFurnishing, "field 'TvFurnishing'", TextView.class);
    target.TvPropertyArea = Utils.findRequiredViewAsType(source, R.id.TvPropertyArea, "field 'TvPropertyArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field before clearing it, so the nulling below still reaches the fragment while
    // this.target already reads as released.
    ResidentPropertyDetailsFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBedRoom = null;
    target.recyclerBalcony = null;
    target.rdUnFurnished = null;
    target.rdSemiFurnished = null;
    target.rdFullFurnished = null;
    target.recyclerBath = null;
    target.btnContinue = null;
    target.spin_floors = null;
    target.et_carpet = null;
    target.et_square = null;
    target.spin_carpet = null;
    target.spin_square = null;
    target.recyclerKitchan = null;
    target.recyclerProojaGar = null;
    target.recyclerCarpark = null;
    target.rb_new_property = null;
    target.rb_old_property = null;
    target.rb_ready_move = null;
    target.rb_under_counstruction = null;
    target.tv_bed_room = null;
    target.tv_bath_room = null;
    target.tv_balcony = null;
    target.tv_kitchen = null;
    target.tv_pooja_ghar = null;
    target.tv_parki_spce = null;
    target.et_seat_cap = null;
    target.tv_cabin_spce = null;
    target.recyclerCabin = null;
    target.TvMoreDetailTogetrelevant = null;
    target.TvPropertyDescription = null;
    target.TvFloorNumber = null;
    target.TvPropertyStatus = null;
    target.TvPropertyAvailability = null;
    target.TvFurnishing = null;
    target.TvPropertyArea = null;

    // Removing the listener means the button no longer holds the fragment through the reference
    // the anonymous listener captured.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
