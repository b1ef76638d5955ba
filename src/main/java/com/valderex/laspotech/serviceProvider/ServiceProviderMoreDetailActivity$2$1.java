package com.valderex.laspotech.serviceProvider;

/**
 * Holds the review dialog level for its rating and submit listeners.
 */
public class ServiceProviderMoreDetailActivity$2$1 {
    public final ServiceProviderMoreDetailActivity$2 parent;

    public ServiceProviderMoreDetailActivity$2$1(ServiceProviderMoreDetailActivity$2 parent) {
        this.parent = parent;
    }
}
