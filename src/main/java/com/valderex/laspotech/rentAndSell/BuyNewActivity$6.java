package com.valderex.laspotech.rentAndSell;

import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.selectsociety.LocationHelper;

/**
 * Handles a tap in the state spinner list. It tells adapterstate an item was selected, then keeps
 * the chosen id and name in TempstateId and TempstateName as a pending selection, and hides the
 * soft keyboard.
 */
public class BuyNewActivity$6 implements SpinAdapter.AreaSingleClickListener {
    public final BuyNewActivity this$0;

    public BuyNewActivity$6(BuyNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void onItemClickListener(String name, String id, int position, LocationHelper equipmentHelper) {
        this.this$0.adapterstate.selectedItem();
        this.this$0.TempstateId = id;
        this.this$0.TempstateName = name;
        Tools.hideSoftKeyboard(this.this$0);
    }
}
