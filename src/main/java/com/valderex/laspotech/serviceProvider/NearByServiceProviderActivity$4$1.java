package com.valderex.laspotech.serviceProvider;

/**
 * Marker tap listener of the near-by map: the same as MarkerClickListener.
 */
public class NearByServiceProviderActivity$4$1 extends MarkerClickListener {
    public NearByServiceProviderActivity$4$1(NearByServiceProviderActivity$4 owner) {
        super(owner.activity);
    }
}
