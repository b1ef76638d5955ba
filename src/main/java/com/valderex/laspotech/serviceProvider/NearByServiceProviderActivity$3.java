package com.valderex.laspotech.serviceProvider;

/**
 * Holds the near-by screen for its split category-request callbacks.
 */
public class NearByServiceProviderActivity$3 {
    public final NearByServiceProviderActivity activity;

    public NearByServiceProviderActivity$3(NearByServiceProviderActivity activity) {
        this.activity = activity;
    }
}
