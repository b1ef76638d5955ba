/*
 * Fills the visitor list from a fetched response. A status of "200" shows the list with a new
 * adapter, hooks the adapter's two click interfaces, stores the visitors on the fragment and
 * appends entries of visitor type "1" to visitorExp. Any other status shows the no-data panel. The
 * filter header stays hidden on success, unlike the reload path.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;
import com.google.gson.Gson;

final class ArrivedExpectedLoadRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment$12 owner;
    private final ExVisitorResponse response;

    ArrivedExpectedLoadRunnable(ArrivedExpectedVisitorFragment$12 owner, ExVisitorResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        // The status is compared with the literal "200", ignoring case, not with SUCCESS_CODE.
        if (response.getStatus().equalsIgnoreCase("200")) {
            owner.this$0.imgFilter.setVisibility(View.VISIBLE);

            owner.this$0.arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
            owner.this$0.imgFilter.setVisibility(View.VISIBLE);

            owner.this$0.arrivedVisitorAdapter = new ArrivedExpectedVisitorAdapter(response.getVisitor(), owner.this$0.getActivity());
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setAdapter(owner.this$0.arrivedVisitorAdapter);

            // Both interfaces are built around owner, and the first also around this same
            // response, so index lookups in the click listeners resolve against the list the
            // adapter shows.
            owner.this$0.arrivedVisitorAdapter.setUpInterFace(new ArrivedExpectedVisitorFragment$12$1(owner, response));
            owner.this$0.arrivedVisitorAdapter.setUoInterface(new ArrivedExpectedVisitorFragment$12$2(owner));

            owner.this$0.visitor = response.getVisitor();
            // visitorExp is only appended to here: a response with three type "1" entries adds
            // three. A null visitor type throws NullPointerException.
            for (ExVisitorResponse.Visitor list : owner.this$0.visitor) {
                if (list.getVisitorType().equalsIgnoreCase("1"))
                    owner.this$0.visitorExp.add(list);
            }
        } else {
            // A non-"200" status hides the list, filter header and search container, leaving only
            // the no-data panel with its localized text.
            owner.this$0.arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentLinLayNoData.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentTv_no_data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.GONE);
        }
    }
}
