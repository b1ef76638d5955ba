/*
 * Success callback that casts its Object result to String and keeps it in tokenStr and under the
 * "token" preference. TextUtils.isEmpty rejects both null and "", so neither one overwrites a
 * token stored earlier.
 */
package com.valderex.laspotech.addMoreSociety;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;

public final class _$$Lambda$AddMoreLoginActivity$PdEx3dYqFN9iPYHL_yhv7_l_hx0 implements OnSuccessListener {
    public final AddMoreLoginActivity f$0;

    public _$$Lambda$AddMoreLoginActivity$PdEx3dYqFN9iPYHL_yhv7_l_hx0(AddMoreLoginActivity addMoreLoginActivity) {
        this.f$0 = addMoreLoginActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        AddMoreLoginActivity addMoreLoginActivity = this.f$0;
        String token = (String) result;
        if (!TextUtils.isEmpty(token)) {
            addMoreLoginActivity.tokenStr = token;
            addMoreLoginActivity.preferenceManager.setKeyValueString("token", token);
        }
    }
}
