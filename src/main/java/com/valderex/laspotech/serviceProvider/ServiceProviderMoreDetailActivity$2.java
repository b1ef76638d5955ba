package com.valderex.laspotech.serviceProvider;

/**
 * Holds the provider detail screen for its split review-dialog callbacks.
 */
public class ServiceProviderMoreDetailActivity$2 {
    public final ServiceProviderMoreDetailActivity activity;

    public ServiceProviderMoreDetailActivity$2(ServiceProviderMoreDetailActivity activity) {
        this.activity = activity;
    }
}
