/*
 * Runs the same expected-row actions as the first-load handler, reached through the reload
 * subscriber instead. Edit, re-invite and share call that handler's static methods, so a change
 * there changes both lists.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;

/**
 * Expected-row actions after a reload: delete asks first and goes to
 * ArrivedExpectedDeleteHistoryClickListener; edit and re-invite open the screen of the visitor's
 * expected type (request 654); share goes to WhatsApp or the OTP dialog.
 */
public class ArrivedExpectedVisitorFragment$17$2 implements ArrivedExpectedVisitorAdapter.VisitorInterface {
    /**
     * This is the reload subscriber that made this handler; its this$0 is the fragment.
     */
    public final ArrivedExpectedVisitorFragment$17 this$1;

    public ArrivedExpectedVisitorFragment$17$2(ArrivedExpectedVisitorFragment$17 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void click(ExVisitorResponse.Visitor visitor, boolean del) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        if (del) {
            // The confirmed delete is given this handler and the visitor. A click with del false
            // does nothing.
            ArrivedExpectedVisitorFragment$12$1.askDelete(fragment, new ArrivedExpectedDeleteHistoryClickListener(this, visitor));
        }
    }

    @Override
    public void clickEdit(ExVisitorResponse.Visitor visitor, int pos) {
        ArrivedExpectedVisitorFragment$12$2.edit(this.this$1.this$0, visitor);
    }

    @Override
    public void clickReInvite(ExVisitorResponse.Visitor visitor) {
        ArrivedExpectedVisitorFragment$12$2.reInvite(this.this$1.this$0, visitor);
    }

    @Override
    public void clickShare(ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
        ArrivedExpectedVisitorFragment$12$2.share(this.this$1.this$0, visitor, iswhatsapp);
    }

    @Override
    public void viewImg(String url) {
        // The image viewer goes on the fragment's child manager with the tag dialogPop, as in the
        // first-load handler.
        new ImageViewFragment(url, true).show(this.this$1.this$0.getChildFragmentManager(), "dialogPop");
    }
}
