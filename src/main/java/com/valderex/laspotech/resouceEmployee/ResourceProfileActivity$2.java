package com.valderex.laspotech.resouceEmployee;

/**
 * The holder of ResourceProfileActivity that ResourceProfileActivity$2$1 is built on.
 */
public class ResourceProfileActivity$2 {
    public final ResourceProfileActivity this$0;

    public ResourceProfileActivity$2(ResourceProfileActivity this$0) {
        this.this$0 = this$0;
    }
}
