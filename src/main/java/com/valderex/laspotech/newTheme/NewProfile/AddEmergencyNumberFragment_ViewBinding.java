/*
 * Connects AddEmergencyNumberFragment to its inflated layout. The constructor looks up each view
 * by id in the given source view, casts it to the field's type and assigns it to the fragment. It
 * also connects the cancel, add and browse views to the fragment's matching click methods. unbind
 * clears those fields and listeners again and may run only once per binding. The three clickable
 * views are kept in their own fields so that unbind can remove their listeners.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;

/**
 * Implements Unbinder so the caller can later release the fragment's view references through
 * unbind.
 */
public class AddEmergencyNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private AddEmergencyNumberFragment target;

  /**
   * The three click targets are kept only so that unbind can detach their listeners.
   */
  private View btnCancelView;
  private View btnAddView;
  private View browsecallView;

  @UiThread
  public AddEmergencyNumberFragment_ViewBinding(final AddEmergencyNumberFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the string describes the field for that error message.
    target.addEmergencyNumberFragEtEmergencyName = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtEmergencyName, "field 'addEmergencyNumberFragEtEmergencyName'", EditText.class);
    target.addEmergencyNumberFragLinMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLinMemberMobile, "field 'addEmergencyNumberFragLinMemberMobile'", RelativeLayout.class);
    target.addEmergencyNumberFragEtNumber = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtNumber, "field 'addEmergencyNumberFragEtNumber'", EditText.class);
    target.addEmergencyNumberFragLin_roort = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_roort, "field 'addEmergencyNumberFragLin_roort'", LinearLayout.class);
    target.addEmergencyNumberFragLin_relation_other = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_relation_other, "field 'addEmergencyNumberFragLin_relation_other'", LinearLayout.class);
    target.addEmergencyNumberFragEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtEmergencyRelation, "field 'addEmergencyNumberFragEtEmergencyRelation'", FincasysEditText.class);
    target.addEmergencyNumberFragSpinEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragSpinEmergencyRelation, "field 'addEmergencyNumberFragSpinEmergencyRelation'", AppCompatSpinner.class);
    // A view that is both a field and a click target is found once, then cast for the field,
    // stored for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBtnCancel, "field 'addEmergencyNumberFragBtnCancel' and method 'addEmergencyNumberFragBtnCancel'");
    target.addEmergencyNumberFragBtnCancel = Utils.castView(view, R.id.addEmergencyNumberFragBtnCancel, "field 'addEmergencyNumberFragBtnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another handled one, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBtnCancel();
      }
    });
    // The same local variable is reused for each clickable view in turn.
    view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBtnAdd, "field 'addEmergencyNumberFragBtnAdd' and method 'addEmergencyNumberFragBtnAdd'");
    target.addEmergencyNumberFragBtnAdd = Utils.castView(view, R.id.addEmergencyNumberFragBtnAdd, "field 'addEmergencyNumberFragBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBtnAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBrowsecall, "field 'addEmergencyNumberFragBrowsecall' and method 'addEmergencyNumberFragBrowsecall'");
    target.addEmergencyNumberFragBrowsecall = Utils.castView(view, R.id.addEmergencyNumberFragBrowsecall, "field 'addEmergencyNumberFragBrowsecall'", ImageView.class);
    browsecallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBrowsecall();
      }
    });
    target.addEmergencyNumberFragTvNameTitle = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragTvNameTitle, "field 'addEmergencyNumberFragTvNameTitle'", TextView.class);
    target.addEmergencyNumberFragTvEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragTvEmergencyNumber, "field 'addEmergencyNumberFragTvEmergencyNumber'", TextView.class);
    target.addEmergencyNumberFragRelationWithMember = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragRelationWithMember, "field 'addEmergencyNumberFragRelationWithMember'", TextView.class);
    target.addEmergencyNumberFragTvRelation = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragTvRelation, "field 'addEmergencyNumberFragTvRelation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergencyNumberFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views that belong to the released
    // layout.
    target.addEmergencyNumberFragEtEmergencyName = null;
    target.addEmergencyNumberFragLinMemberMobile = null;
    target.addEmergencyNumberFragEtNumber = null;
    target.addEmergencyNumberFragLin_roort = null;
    target.addEmergencyNumberFragLin_relation_other = null;
    target.addEmergencyNumberFragEtEmergencyRelation = null;
    target.addEmergencyNumberFragSpinEmergencyRelation = null;
    target.addEmergencyNumberFragBtnCancel = null;
    target.addEmergencyNumberFragBtnAdd = null;
    target.addEmergencyNumberFragBrowsecall = null;
    target.addEmergencyNumberFragTvNameTitle = null;
    target.addEmergencyNumberFragTvEmergencyNumber = null;
    target.addEmergencyNumberFragRelationWithMember = null;
    target.addEmergencyNumberFragTvRelation = null;

    // Listeners are removed before the stored views are dropped, so no click can reach the
    // fragment after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    browsecallView.setOnClickListener(null);
    browsecallView = null;
  }
}
