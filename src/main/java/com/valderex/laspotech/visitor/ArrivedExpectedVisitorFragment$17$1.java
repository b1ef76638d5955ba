/*
 * Turns taps on arrived-visitor rows, built from a reload answer, into calls on the fragment. The
 * row position indexes the visitor list of the response captured at construction, and the user and
 * society ids come from the fragment's preferenceManager.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;

/**
 * Arrived-row actions after a reload. Only delete asks first
 * (ArrivedExpectedDeleteVisitorIdClickListener); accept, reject and hold run at once on the row's
 * own visitor id.
 */
public class ArrivedExpectedVisitorFragment$17$1 implements ArrivedExpectedVisitorAdapter.VisitorArrivedInterFace {
    public final ArrivedExpectedVisitorFragment$17 this$1;
    /**
     * This is the answer the rows were built from. pos must be a valid index into its getVisitor
     * list, or get throws IndexOutOfBoundsException.
     */
    public final ExVisitorResponse response;

    public ArrivedExpectedVisitorFragment$17$1(ArrivedExpectedVisitorFragment$17 this$1, ExVisitorResponse response) {
        this.this$1 = this$1;
        this.response = response;
    }

    @Override
    public void Click(String visitorName, int pos, boolean accept, boolean reject, boolean hold, boolean delete) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        // The flags are tested in the order delete, accept, reject. When none of them is true, the
        // row is put on hold whatever the hold flag says.
        if (delete) {
            ArrivedExpectedVisitorFragment$12$1.askDelete(fragment, new ArrivedExpectedDeleteVisitorIdClickListener(this, this.response, pos, visitorName));
        } else if (accept) {
            Tools.log("##", "Accept");
            // Only accept also sends the society id; reject and hold send just the visitor id, the
            // user id and the name.
            fragment.AcceptVisitors(this.response.getVisitor().get(pos).getVisitorId(), fragment.preferenceManager.getRegisteredUserId(), fragment.preferenceManager.getSocietyId(), visitorName);
        } else if (reject) {
            Tools.log("##", "Reject");
            fragment.RejectVisitors(this.response.getVisitor().get(pos).getVisitorId(), fragment.preferenceManager.getRegisteredUserId(), visitorName);
        } else {
            Tools.log("##", "Hold");
            fragment.HoldVisitors(this.response.getVisitor().get(pos).getVisitorId(), fragment.preferenceManager.getRegisteredUserId(), visitorName);
        }
    }

    @Override
    public void viewImg(String url) {
        new ImageViewFragment(url, true).show(this.this$1.this$0.getChildFragmentManager(), "dialogPop");
    }
}
