/*
 * Handles a failed request for ReInviteDeliveryVisitorActivity$2 by stopping loading, showing a
 * toast and logging the Throwable. Every failure shows the same toast text. That text is built
 * from preferenceManager with the key "no_internet_connection", whatever the cause.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ReInviteDeliveryVisitorActivity$2$ZMbgZvEtlhY_nUAsA0a_DIaYn2U implements java.lang.Runnable {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity$2 subscriber;
    public final java.lang.Throwable error;

    @Override
    public final void run() {
        // Loading stops before anything else so the indicator never outlives the failed request.
        subscriber.this$0.tools.stopLoading();
        ReInviteDeliveryVisitorActivity activity = subscriber.this$0;
        StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
        Tools.toast(activity, GeneratedOutlineSupport.buildTextWithJsonKeyString(((BaseActivityClass) subscriber.this$0).preferenceManager, "no_internet_connection", builder), VariableBag.ERROR);
        // The Throwable is only logged, with the prefix "onError: " under the tag "### error".
        GeneratedOutlineSupport.toolsLogLocalizedMessage(error, new StringBuilder().append("onError: "), "### error");
    }

    public _$$Lambda$ReInviteDeliveryVisitorActivity$2$ZMbgZvEtlhY_nUAsA0a_DIaYn2U(ReInviteDeliveryVisitorActivity$2 subscriber,
            Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }
}
