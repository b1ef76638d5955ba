package com.valderex.laspotech.serviceProvider;

/**
 * Camera-permission handler of the timeline share: the same as ShareStoragePermissionHandler.
 */
public class ServiceProviderMoreDetailActivity$4 extends ShareStoragePermissionHandler {
    public ServiceProviderMoreDetailActivity$4(ServiceProviderMoreDetailActivity activity) {
        super(activity);
    }
}
