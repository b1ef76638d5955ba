/*
 * Receives the housie rules reply for a rules dialog and fills the dialog's list. The progress bar
 * is hidden on every outcome. A success status puts the rules into a RulesAdapter; any other
 * status, or a failed call, shows an error toast instead.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

import rx.Subscriber;

public class TicketViewActivity$6$1 extends Subscriber {
    public final TicketViewActivity$6 this$1;
    public final ProgressBar val$proRule;
    public final RecyclerView val$rcRule;

    public TicketViewActivity$6$1(TicketViewActivity$6 this$1, ProgressBar progressBar, RecyclerView recyclerView) {
        this.this$1 = this$1;
        val$proRule = progressBar;
        val$rcRule = recyclerView;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        val$proRule.setVisibility(View.GONE);
        // Any failure is reported as a lost connection, with the message text looked up by key
        // from preferences.
        Tools.toast(this$1.this$0, this$1.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public void onNext(Object housieRulesResponse) {
        // The subscriber is untyped, so the reply is cast here; any other object type would throw
        // ClassCastException.
        final HousieRulesResponse response = (HousieRulesResponse) housieRulesResponse;
        val$proRule.setVisibility(View.GONE);
        // Status is compared to the success code ignoring case; a null status would throw here.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            List<HousieRulesResponse.Rule> ruleList = response.getRules();
            RulesAdapter adapterRule = new RulesAdapter(this$1.this$0, ruleList);
            // A fresh adapter is set each time a reply arrives, replacing any list shown before.
            val$rcRule.setAdapter(adapterRule);
            return;
        }
        // For a non-success status the server's own message is shown and the list is left as it
        // was.
        Tools.toast(this$1.this$0, response.getMessage(), VariableBag.ERROR);
    }
}
