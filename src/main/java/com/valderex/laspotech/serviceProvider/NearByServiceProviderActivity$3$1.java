package com.valderex.laspotech.serviceProvider;

/**
 * Category spinner listener of the near-by screen: the same as CategorySpinnerListener.
 */
public class NearByServiceProviderActivity$3$1 extends CategorySpinnerListener {
    public NearByServiceProviderActivity$3$1(NearByServiceProviderActivity$3 owner) {
        super(owner.activity);
    }
}
