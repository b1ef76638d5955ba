package com.valderex.laspotech.newTheme.facility;

/**
 * Holds the all-facilities fragment for its split request callbacks.
 */
public class AllFacilityFragment$1 {
    public final AllFacilityFragment this$0;

    public AllFacilityFragment$1(AllFacilityFragment this$0) {
        this.this$0 = this$0;
    }
}
