/*
 * Connects each view field of a ComplainAdapter.ComplainViewHolder to the matching view inside a
 * row, then clears those fields again. The constructor looks up every field by resource id in
 * source and casts it to the field's declared type. unbind first drops the holder reference and
 * then sets each field to null, so the holder no longer points at the row's views. Both methods
 * must cover the same set of fields: a field bound but not cleared keeps its view after unbind,
 * and one cleared but not bound stays null. Build once, then call unbind at most once, because a
 * second call throws.
 */
package com.valderex.laspotech.compaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.card.MaterialCardView;

public class ComplainAdapter$ComplainViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and later cleared; unbind sets this to null, and that null is
     * how a repeated unbind is detected.
     */
    private ComplainAdapter.ComplainViewHolder target;

    /**
     * Must run on the UI thread. Each lookup throws if source has no view with the id or the view
     * is not of the stated class, and the quoted string names the field in that error. Example: if
     * the row had no complainRawCard1, construction stops there and none of the later fields is
     * set.
     */
    @UiThread
    public ComplainAdapter$ComplainViewHolder_ViewBinding(ComplainAdapter.ComplainViewHolder target, View source) {
        this.target = target;

        target.complainRawTvComplainCat = Utils.findRequiredViewAsType(source, R.id.complainRawTvComplainCat, "field 'complainRawTvComplainCat'", TextView.class);
        target.complainRawTvComplainName = Utils.findRequiredViewAsType(source, R.id.complainRawTvComplainName, "field 'complainRawTvComplainName'", TextView.class);
        target.complainRawTv_ComplainDate = Utils.findRequiredViewAsType(source, R.id.complainRawTv_ComplainDate, "field 'complainRawTv_ComplainDate'", TextView.class);
        target.complainRawTvComaplainStatus = Utils.findRequiredViewAsType(source, R.id.complainRawTvComaplainStatus, "field 'complainRawTvComaplainStatus'", TextView.class);
        target.complainRawTvComaplainadminMsg = Utils.findRequiredViewAsType(source, R.id.complainRawTvComaplainadminMsg, "field 'complainRawTvComaplainadminMsg'", TextView.class);
        target.complainRawTv_ComplainDateAdmin = Utils.findRequiredViewAsType(source, R.id.complainRawTv_ComplainDateAdmin, "field 'complainRawTv_ComplainDateAdmin'", TextView.class);
        target.complainRawIv_del = Utils.findRequiredViewAsType(source, R.id.complainRawIv_del, "field 'complainRawIv_del'", ImageView.class);
        target.complainRawRateComplaint = Utils.findRequiredViewAsType(source, R.id.complainRawRateComplaint, "field 'complainRawRateComplaint'", RatingBar.class);
        target.complainRawCardAdmin = Utils.findRequiredViewAsType(source, R.id.complainRawCardAdmin, "field 'complainRawCardAdmin'", MaterialCardView.class);
        target.complainRawCard1 = Utils.findRequiredViewAsType(source, R.id.complainRawCard1, "field 'complainRawCard1'", MaterialCardView.class);
        target.complainRawLlLine = Utils.findRequiredViewAsType(source, R.id.complainRawLlLine, "field 'complainRawLlLine'", RelativeLayout.class);
        target.complainRawLinRateFeedback = Utils.findRequiredViewAsType(source, R.id.complainRawLinRateFeedback, "field 'complainRawLinRateFeedback'", LinearLayout.class);
        target.complainRawTvComaplainNo = Utils.findRequiredViewAsType(source, R.id.complainRawTvComaplainNo, "field 'complainRawTvComaplainNo'", TextView.class);
        target.complainRawTvStatus = Utils.findRequiredViewAsType(source, R.id.complainRawTvStatus, "field 'complainRawTvStatus'", TextView.class);
        target.complainRawTvCategory = Utils.findRequiredViewAsType(source, R.id.complainRawTvCategory, "field 'complainRawTvCategory'", TextView.class);
        target.complainRawTvTitle = Utils.findRequiredViewAsType(source, R.id.complainRawTvTitle, "field 'complainRawTvTitle'", TextView.class);
        target.complainRawTvAdminMessage = Utils.findRequiredViewAsType(source, R.id.complainRawTvAdminMessage, "field 'complainRawTvAdminMessage'", TextView.class);
        target.lin_desc = Utils.findRequiredViewAsType(source, R.id.lin_desc, "field 'lin_desc'", LinearLayout.class);
        target.lin_click = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
        // These two ids must be declared as FincasysTextView (or a subclass) in the layout; a
        // plain TextView at either id makes the cast check fail.
        target.complainRawTvDescv = Utils.findRequiredViewAsType(source, R.id.complainRawTvDescv, "field 'complainRawTvDescv'", FincasysTextView.class);
        target.complainRawTvDesc = Utils.findRequiredViewAsType(source, R.id.complainRawTvDesc, "field 'complainRawTvDesc'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainAdapter.ComplainViewHolder target = this.target;
        // On a second call target is already null, so the call ends here with "Bindings already
        // cleared." and touches no fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference before the views means any later unbind hits the guard above,
        // even if clearing a field below were to fail.
        this.target = null;

        // After this point every view field on the holder is null, so any code that binds data
        // into this holder would throw NullPointerException.
        target.complainRawTvComplainCat = null;
        target.complainRawTvComplainName = null;
        target.complainRawTv_ComplainDate = null;
        target.complainRawTvComaplainStatus = null;
        target.complainRawTvComaplainadminMsg = null;
        target.complainRawTv_ComplainDateAdmin = null;
        target.complainRawIv_del = null;
        target.complainRawRateComplaint = null;
        target.complainRawCardAdmin = null;
        target.complainRawCard1 = null;
        target.complainRawLlLine = null;
        target.complainRawLinRateFeedback = null;
        target.complainRawTvComaplainNo = null;
        target.complainRawTvStatus = null;
        target.complainRawTvCategory = null;
        target.complainRawTvTitle = null;
        target.complainRawTvAdminMessage = null;
        target.lin_desc = null;
        target.lin_click = null;
        target.complainRawTvDescv = null;
        target.complainRawTvDesc = null;
    }
}
