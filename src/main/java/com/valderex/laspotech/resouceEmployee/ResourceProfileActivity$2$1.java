/*
 * A slot click listener for MyResourcesDayAdapter1 whose constructor ignores the object it is
 * given and whose onClick does nothing with the position or slot.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;

public class ResourceProfileActivity$2$1 implements MyResourcesDayAdapter1.OnClickListeners {

    public ResourceProfileActivity$2$1(final ResourceProfileActivity$2 outer) {
    }

    @Override
    public void onClick(int pos, ResourceTimingResponse1.Timeslot model) {
    }
}
