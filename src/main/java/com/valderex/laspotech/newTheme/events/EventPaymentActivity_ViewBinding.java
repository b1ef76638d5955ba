/*
 * Binds the event-payment screen's views to the activity's fields and wires eight click targets to
 * activity methods. The eight targets are save, delete, and the add and remove buttons for guest,
 * child and adult counts. Lookups go through the window's decor view unless a root view is passed,
 * and every lookup is required, so a missing id or wrong view class throws during construction.
 * The clicked views are remembered privately so that unbind can remove their listeners. Unbind
 * then sets every bound field to null and clears the target; a second call throws
 * IllegalStateException.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class EventPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is the signal that the bindings are already gone.
     */
    private EventPaymentActivity target;

    /**
     * Only views that received a listener are stored. Six of the eight (the add and remove
     * buttons) have no activity field, so these references are how unbind reaches them.
     */
    private View BtnSaveSource;
    private View BtndeleteSource;
    private View ivAddGuestSource;
    private View ivRemoveGuestSource;
    private View ivAddChildSource;
    private View ivRemoveChildSource;
    private View ivAddAdultSource;
    private View ivRemoveAdultSource;

    @UiThread
    public EventPaymentActivity_ViewBinding(EventPaymentActivity target) {
        // Resolves ids from the window's decor view, which only has the screen's views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventPaymentActivity_ViewBinding(final EventPaymentActivity target,
            View source) {
        this.target = target;

        // Holds each clickable view between its untyped lookup, its cast into an activity field
        // where one exists, and the attaching of its listener.
        View view;
        // findRequiredViewAsType looks up the id under source and casts the result to the given
        // class. On failure, the quoted description appears in the exception, so an error names
        // the field that could not be bound.
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_etNotes, "field 'etNotes'", EditText.class);
        // BtnSave is both a field and a click target, so it is looked up once untyped and then
        // cast separately. This keeps field assignment and listener wiring on the same view
        // instance.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave' and method 'BtnSave'");
        target.BtnSave = Utils.castView(view, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave'", Button.class);
        BtnSaveSource = view;
        // Clicks pass through the debouncing listener, which ignores further clicks until its
        // posted re-enable runs, so a double tap calls BtnSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BtnSave();
            }
        });
        // These text fields are bound as FincasysTextView, so the layout must declare that exact
        // class or a subclass for the cast to succeed.
        target.EventPaymentActivity_notespotion = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_notespotion, "field 'EventPaymentActivity_notespotion'", FincasysTextView.class);
        target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvTotalCharge, "field 'tvTotalCharge'", TextView.class);
        target.tvAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultTotal, "field 'tvAdultTotal'", FincasysTextView.class);
        target.tvGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTotal, "field 'tvGuestTotal'", FincasysTextView.class);
        target.tvChildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildTotal, "field 'tvChildTotal'", FincasysTextView.class);
        target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotal, "field 'tvGrandTotal'", FincasysTextView.class);
        // These containers are bound as RelativeLayout while the total container below is a
        // LinearLayout; changing a container's layout class in XML requires changing the class
        // argument here too.
        target.linLayAdult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayAdult, "field 'linLayAdult'", RelativeLayout.class);
        target.linLayChild = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayChild, "field 'linLayChild'", RelativeLayout.class);
        target.EventPaymentActivity_linLayTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayTotal, "field 'EventPaymentActivity_linLayTotal'", LinearLayout.class);
        target.linLayGuest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuest, "field 'linLayGuest'", RelativeLayout.class);
        target.linLayGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuestTotal, "field 'linLayGuestTotal'", RelativeLayout.class);
        target.relLaychildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLaychildTotal, "field 'relLaychildTotal'", RelativeLayout.class);
        target.relLayAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLayAdultTotal, "field 'relLayAdultTotal'", RelativeLayout.class);
        target.tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult_count, "field 'tv_adult_count'", TextView.class);
        // findRequiredView without a class does no cast, so this field gets a plain View of
        // whatever type the layout declares.
        target.EventPaymentActivity_view1 = Utils.findRequiredView(source, R.id.EventPaymentActivity_view1, "field 'EventPaymentActivity_view1'");
        target.EventPaymentActivity_tv_child_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child_count, "field 'EventPaymentActivity_tv_child_count'", TextView.class);
        target.EventPaymentActivity_tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest_count, "field 'EventPaymentActivity_tv_adult_count'", TextView.class);
        target.EventPaymentActivity_tv_guest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest, "field 'EventPaymentActivity_tv_guest'", TextView.class);
        target.EventPaymentActivity_tv_child = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child, "field 'EventPaymentActivity_tv_child'", TextView.class);
        target.EventPaymentActivity_tv_adult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult, "field 'EventPaymentActivity_tv_adult'", TextView.class);
        // Btndelete follows the same field-plus-method pattern as BtnSave; its view is kept in
        // BtndeleteSource for unbind.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete' and method 'Btndelete'");
        target.Btndelete = Utils.castView(view, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete'", Button.class);
        BtndeleteSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Btndelete();
            }
        });
        target.EventPaymentActivity_tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultChargeTitle, "field 'EventPaymentActivity_tvAdultChargeTitle'", TextView.class);
        target.EventPaymentActivity_tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildChargesTitle, "field 'EventPaymentActivity_tvChildChargesTitle'", TextView.class);
        target.EventPaymentActivity_tvGuestTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTitle, "field 'EventPaymentActivity_tvGuestTitle'", TextView.class);
        target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
        // The IGST row and the CGST/SGST layout with its four text views are all required. Both
        // tax layouts must exist in the layout even if the activity shows only one of them at a
        // time.
        target.EventPaymentActivity_rltIGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_rltIGST, "field 'EventPaymentActivity_rltIGST'", RelativeLayout.class);
        // The field tvIGSTSlab is filled from the id EventPaymentActivity_tvIGST, so a field name
        // and its id need not match.
        target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGST, "field 'tvIGSTSlab'", TextView.class);
        target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
        target.EventPaymentActivity_lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_lytCgstSgst, "field 'EventPaymentActivity_lytCgstSgst'", LinearLayout.class);
        target.tvCGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGST, "field 'tvCGST'", TextView.class);
        target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
        target.tvSGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGST, "field 'tvSGST'", TextView.class);
        target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
        // The six add and remove buttons have only method bindings: no activity field is written,
        // and each view is kept solely in its source field.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_guest, "method 'iv_add_guest'");
        ivAddGuestSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_add_guest();
            }
        });
        // The layout id is spelled iv_rmove_guest while the method is iv_remove_guest; renaming
        // the id in the layout means changing R.id here as well.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_rmove_guest, "method 'iv_remove_guest'");
        ivRemoveGuestSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_remove_guest();
            }
        });
        // Each counter button calls its own activity method with no arguments; the clicked view
        // passed to doClick is ignored.
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_child, "method 'iv_add_child'");
        ivAddChildSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_add_child();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_child, "method 'iv_remove_child'");
        ivRemoveChildSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_remove_child();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_adult, "method 'iv_add_adult'");
        ivAddAdultSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_add_adult();
            }
        });
        view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_adult, "method 'iv_remove_adult'");
        ivRemoveAdultSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_remove_adult();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local and nulled first, so a second unbind reaches the null
        // check and throws rather than clearing fields again.
        EventPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field written by the constructor is reset, including the untyped
        // EventPaymentActivity_view1; any activity code running after unbind sees null for all of
        // them.
        target.etNotes = null;
        target.BtnSave = null;
        target.EventPaymentActivity_notespotion = null;
        target.tvTotalCharge = null;
        target.tvAdultTotal = null;
        target.tvGuestTotal = null;
        target.tvChildTotal = null;
        target.tvGrandTotal = null;
        target.linLayAdult = null;
        target.linLayChild = null;
        target.EventPaymentActivity_linLayTotal = null;
        target.linLayGuest = null;
        target.linLayGuestTotal = null;
        target.relLaychildTotal = null;
        target.relLayAdultTotal = null;
        target.tv_adult_count = null;
        target.EventPaymentActivity_view1 = null;
        target.EventPaymentActivity_tv_child_count = null;
        target.EventPaymentActivity_tv_adult_count = null;
        target.EventPaymentActivity_tv_guest = null;
        target.EventPaymentActivity_tv_child = null;
        target.EventPaymentActivity_tv_adult = null;
        target.Btndelete = null;
        target.EventPaymentActivity_tvAdultChargeTitle = null;
        target.EventPaymentActivity_tvChildChargesTitle = null;
        target.EventPaymentActivity_tvGuestTitle = null;
        target.tvGrandTotalTitle = null;
        target.EventPaymentActivity_rltIGST = null;
        target.tvIGSTSlab = null;
        target.tvIGSTAmount = null;
        target.EventPaymentActivity_lytCgstSgst = null;
        target.tvCGST = null;
        target.tvCGSTAmount = null;
        target.tvSGST = null;
        target.tvSGSTAmount = null;

        // The listeners are anonymous classes holding target, so detaching them stops these views
        // from keeping the activity alive. Each source was set in the constructor, so none is null
        // on the first unbind.
        BtnSaveSource.setOnClickListener(null);
        BtnSaveSource = null;
        BtndeleteSource.setOnClickListener(null);
        BtndeleteSource = null;
        ivAddGuestSource.setOnClickListener(null);
        ivAddGuestSource = null;
        ivRemoveGuestSource.setOnClickListener(null);
        ivRemoveGuestSource = null;
        ivAddChildSource.setOnClickListener(null);
        ivAddChildSource = null;
        ivRemoveChildSource.setOnClickListener(null);
        ivRemoveChildSource = null;
        ivAddAdultSource.setOnClickListener(null);
        ivAddAdultSource = null;
        ivRemoveAdultSource.setOnClickListener(null);
        ivRemoveAdultSource = null;
    }
}
