/*
 * Block-click callback for the block list. It stores the tapped block's data, id and name on
 * SelectBlockRegistrationActivity. It then opens a RegistrationFilterFloorUnitFragment for that
 * block, built from the activity's society id, base URL, API key, flags and type. The fragment is
 * pushed onto the back stack, so Back returns to the block list.
 */
package com.valderex.laspotech.registration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SelectBlockBlockInterface implements SelectBlockAdapter.BlockInterface {
    public final SelectBlockRegistrationActivity.BlockSubscriber f$0;

    public SelectBlockBlockInterface(SelectBlockRegistrationActivity.BlockSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void blockClick(String strData, String blockName, String blockId, int position) {
        SelectBlockRegistrationActivity.BlockSubscriber subscriber = this.f$0;
        SelectBlockRegistrationActivity activity = subscriber.this$0;
        // These fields are overwritten on every click, so they always describe the most recently
        // tapped block.
        activity.strData = strData;
        activity.blockId1 = blockId;
        activity.blockName1 = blockName;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        RegistrationFilterFloorUnitFragment fragment = new RegistrationFilterFloorUnitFragment(strData,
                subscriber.this$0.societyIdStr, blockName, subscriber.this$0.baseUrl, subscriber.this$0.apiKey,
                subscriber.this$0.isSociety, subscriber.this$0.isAddMore, subscriber.this$0.isAddMoreUnit, subscriber.this$0.type);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // add rather than replace keeps the block list under the new fragment inside
        // android.R.id.content, the activity's root content view.
        transaction.add(android.R.id.content, fragment);
        transaction.addToBackStack(null);
        // commit schedules the transaction rather than running it at once. It throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }
}
