/*
 * Opens the next screen according to which of the fragment's radio buttons is checked. Rent and
 * sell both open the property type screen with a PropertyFor extra ("0" or "1") and from=false.
 * The existing option opens the confirm screen with no extras.
 */
package com.valderex.laspotech.rentAndSell;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class OpenPropertyFlowListener implements View.OnClickListener {
    public final SellAndRentFragment fragment;

    public OpenPropertyFlowListener(SellAndRentFragment sellAndRentFragment) {
        this.fragment = sellAndRentFragment;
    }

    @Override
    public final void onClick(View view) {
        SellAndRentFragment fragment = this.fragment;
        // Built before the checks but used only by the rent and sell branches; if none of the
        // three buttons is checked, no screen starts.
        Intent intent = new Intent(fragment.getActivity(), PropertyTypeActivity.class);
        if (fragment.rb_rent.isChecked()) {
            intent.putExtra("PropertyFor", "0");
            intent.putExtra("from", false);
            fragment.startActivity(intent);
        } else if (fragment.rb_sell.isChecked()) {
            intent.putExtra("PropertyFor", "1");
            intent.putExtra("from", false);
            fragment.startActivity(intent);
        } else if (fragment.rb_exiesting.isChecked()) {
            Tools.log("@@", "onClick: ");
            fragment.startActivity(new Intent(fragment.getActivity(), PropertyConfirmActivity.class));
        }
    }
}
