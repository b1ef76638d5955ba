package com.valderex.laspotech.serviceProvider;

/**
 * Holds the provider list screen for its split call-request callbacks.
 */
public class ServiceProviderDetailActivity$5 {
    public final ServiceProviderDetailActivity activity;

    public ServiceProviderDetailActivity$5(ServiceProviderDetailActivity activity) {
        this.activity = activity;
    }
}
