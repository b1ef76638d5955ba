package com.valderex.laspotech.resouceEmployee;

/**
 * The holder of ResourceProfileActivity that TimeSlotCheckedListener reaches the screen through.
 */
public class ResourceProfileActivity$1 {
    public final ResourceProfileActivity this$0;

    public ResourceProfileActivity$1(ResourceProfileActivity this$0) {
        this.this$0 = this$0;
    }
}
