package com.valderex.laspotech.Maintenance;

import rx.Subscriber;

/**
 * Subscriber of the maintenance-list request; holds the fragment whose views the response runnable
 * updates.
 */
public abstract class MaintenanceSubscriber extends Subscriber {
    public final MaintenanceFragment owner;

    public MaintenanceSubscriber(MaintenanceFragment owner) {
        super();
        this.owner = owner;
    }
}
