/*
 * Runnable that applies a floor-and-unit response to the filter fragment, reached through the
 * subscriber's this$0. A "200" status shows the unit list, built by an adapter from the response
 * and the fragment's add-more flags and type. Any other status hides the list and toasts the
 * server message.
 */
package com.valderex.laspotech.registration;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.FilterFoolUnitAdapter;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class FilterFloorUnitResponseRunnable implements Runnable {
    public final RegistrationFilterFloorUnitFragment.FloorUnitSubscriber f$0;
    public final FloorUnitResponse f$1;

    public FilterFloorUnitResponseRunnable(RegistrationFilterFloorUnitFragment.FloorUnitSubscriber subscriber, FloorUnitResponse response) {
        this.f$0 = subscriber;
        this.f$1 = response;
    }

    @Override
    public final void run() {
        RegistrationFilterFloorUnitFragment.FloorUnitSubscriber subscriber = this.f$0;
        FloorUnitResponse response = this.f$1;
        new Gson().toJson(response);
        // The status is compared without regard to case and must be non-null here. Only "200"
        // fills the list; a value such as "400" takes the else branch.
        if (response.getStatus().equalsIgnoreCase("200")) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar gives way to the root
            // layout.
            subscriber.this$0.filterFloorUnitFragPs_bar.setVisibility(8);
            subscriber.this$0.FilterFloorUnitFragLin_root.setVisibility(0);
            subscriber.this$0.filterFloorUnitFragRecyclerview_filterblock.setHasFixedSize(true);
            RegistrationFilterFloorUnitFragment fragment = subscriber.this$0;
            fragment.filterFloorUnitFragRecyclerview_filterblock.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            subscriber.this$0.filterFloorUnitFragRecyclerview_filterblock.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the whole response and the fragment's isAddMore, type and
            // isAddMoreUnit values. Those values shape the rows it builds.
            FilterFoolUnitAdapter adapter = new FilterFoolUnitAdapter(subscriber.this$0.getActivity(), response,
                    subscriber.this$0.isAddMore, subscriber.this$0.type, subscriber.this$0.isAddMoreUnit);
            subscriber.this$0.filterFloorUnitFragRecyclerview_filterblock.setAdapter(adapter);
            // The handler is attached after setAdapter. It is an inner instance of this
            // subscriber, which is how the unit dialogs later reach the fragment through
            // this$1.this$0.
            adapter.setUpInterface(subscriber.new UnitClickHandler());
        } else {
            // On a non-200 status the progress bar is made visible rather than hidden, and the
            // root layout is removed from view.
            subscriber.this$0.filterFloorUnitFragPs_bar.setVisibility(0);
            subscriber.this$0.FilterFloorUnitFragLin_root.setVisibility(8);
            Tools.toast(subscriber.this$0.getActivity(),
                    GeneratedOutlineSupport.startBuilderWithText("").append(response.getMessage()).toString(), 1);
        }
    }
}
