package com.valderex.laspotech.serviceProvider;

/**
 * Holds the complaint dialog level for its submit callbacks.
 */
public class ServiceProviderMoreDetailActivity$5$1 {
    public final ServiceProviderMoreDetailActivity$5 parent;

    public ServiceProviderMoreDetailActivity$5$1(ServiceProviderMoreDetailActivity$5 parent) {
        this.parent = parent;
    }
}
