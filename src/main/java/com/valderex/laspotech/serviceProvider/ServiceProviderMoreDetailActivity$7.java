package com.valderex.laspotech.serviceProvider;

/**
 * Holds the provider detail screen for its split request callbacks.
 */
public class ServiceProviderMoreDetailActivity$7 {
    public final ServiceProviderMoreDetailActivity activity;

    public ServiceProviderMoreDetailActivity$7(ServiceProviderMoreDetailActivity activity) {
        this.activity = activity;
    }
}
