package com.valderex.laspotech.serviceProvider;

/**
 * Holds the provider detail screen for its split complaint-dialog callbacks.
 */
public class ServiceProviderMoreDetailActivity$5 {
    public final ServiceProviderMoreDetailActivity activity;

    public ServiceProviderMoreDetailActivity$5(ServiceProviderMoreDetailActivity activity) {
        this.activity = activity;
    }
}
