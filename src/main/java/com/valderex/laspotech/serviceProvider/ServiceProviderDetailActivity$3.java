package com.valderex.laspotech.serviceProvider;

/**
 * Holds the provider list screen for its split pull-to-refresh callbacks.
 */
public class ServiceProviderDetailActivity$3 {
    public final ServiceProviderDetailActivity activity;

    public ServiceProviderDetailActivity$3(ServiceProviderDetailActivity activity) {
        this.activity = activity;
    }
}
