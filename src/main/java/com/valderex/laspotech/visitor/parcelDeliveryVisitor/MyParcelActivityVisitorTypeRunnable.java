/*
 * Handles the visitor-type response for MyParcelActivity. Only a "200" status, compared ignoring
 * case, shows the add button and stores the returned visitor types on the activity.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.google.gson.Gson;

public final class MyParcelActivityVisitorTypeRunnable implements Runnable{
    public final MyParcelActivity.VisitorTypeSubscriber subscriber;
    public final VisitorTypeResponse response;

    public MyParcelActivityVisitorTypeRunnable(MyParcelActivity.VisitorTypeSubscriber subscriber, VisitorTypeResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // Any other status changes nothing, so fabAdd keeps its previous visibility and
        // visitorTypes keeps its earlier value.
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.outer.fabAdd.show();
            subscriber.outer.visitorTypes = response.getVisitorMainType();
        }
    }
}
