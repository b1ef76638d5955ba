/*
 * Click listener for one category tile in AllClassifiedFragment. When the fragment's isNewIntent
 * flag is true, it clears the flag, puts the clicked ClassifiedCategory in a Bundle under the key
 * classifiedcat and starts AllClassifiedSubCategoryActivity with it.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.ClassiFiedResponse;

public final class _$$Lambda$AllClassifiedFragment$4$l0zrIJglDNV9WqQiS1N5EH_Y_ks implements AllClassifiedCategoryAdapter.ClickListener {
    public final AllClassifiedFragment$4 f$0;

    public _$$Lambda$AllClassifiedFragment$4$l0zrIJglDNV9WqQiS1N5EH_Y_ks(AllClassifiedFragment$4 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void OnCLickListener(ClassiFiedResponse.ClassifiedCategory classifiedCategory, int position) {
        AllClassifiedFragment$4 subscriber = this.f$0;
        // The flag is cleared before startActivity, so further taps do nothing until something
        // sets it true again.
        if (subscriber.this$0.isNewIntent) {
            AllClassifiedFragment allClassifiedFragment = subscriber.this$0;
            allClassifiedFragment.isNewIntent = false;
            Bundle bundle = new Bundle();
            // The category travels as a Serializable extra, so the receiving screen has to read it
            // back under the same key.
            bundle.putSerializable("classifiedcat", classifiedCategory);
            Intent intent = new Intent(subscriber.this$0.getActivity(), AllClassifiedSubCategoryActivity.class);
            intent.putExtras(bundle);
            subscriber.this$0.startActivity(intent);
        }
    }
}
