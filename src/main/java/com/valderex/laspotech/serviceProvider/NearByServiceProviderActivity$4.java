package com.valderex.laspotech.serviceProvider;

/**
 * Holds the near-by screen for its split map-request callbacks.
 */
public class NearByServiceProviderActivity$4 {
    public final NearByServiceProviderActivity activity;

    public NearByServiceProviderActivity$4(NearByServiceProviderActivity activity) {
        this.activity = activity;
    }
}
