package com.valderex.laspotech.serviceProvider;

/**
 * Holds the providers fragment for its split list-request callbacks.
 */
public class ServiceProviderFragment$4 {
    public final ServiceProviderFragment fragment;

    public ServiceProviderFragment$4(ServiceProviderFragment fragment) {
        this.fragment = fragment;
    }
}
