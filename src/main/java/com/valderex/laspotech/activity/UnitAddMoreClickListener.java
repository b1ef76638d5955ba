/*
 * When the dashboard's add-more-unit link is tapped, starts the registration user-type screen for
 * a result. It passes the society id, user type, base URL, API key and society flag read from
 * preferences, plus fixed mode extras.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.registration.RegistrationChooseUserTypeActivity;

import java.util.Objects;

public final class UnitAddMoreClickListener implements View.OnClickListener {
    public final DashBoardActivity$10 owner;

    @Override
    public void onClick(View view) {
        DashBoardActivity$10 callback = this.owner;
        // owner must be non-null; its this$0 is the dashboard activity that launches the screen.
        Objects.requireNonNull(callback);
        Intent intent = new Intent(callback.this$0, RegistrationChooseUserTypeActivity.class);
        intent.putExtra("societyId", ((BaseActivityClass) callback.this$0).preferenceManager.getSocietyId());
        intent.putExtra("type", ((BaseActivityClass) callback.this$0).preferenceManager.getKeyValueString("userType"));
        // Constant extras, unlike the preference values around them: from is "1", isAddMore is
        // false and isAddMoreUnit is true.
        intent.putExtra("from", "1");
        intent.putExtra("isAddMore", false);
        intent.putExtra("isAddMoreUnit", true);
        intent.putExtra("baseUrl", ((BaseActivityClass) callback.this$0).preferenceManager.getBaseUrl());
        intent.putExtra("apiKey", ((BaseActivityClass) callback.this$0).preferenceManager.getApiKey());
        intent.putExtra("isSociety", ((BaseActivityClass) callback.this$0).preferenceManager.isSociety());
        Log.e("####", "getMyUnits: " + ((BaseActivityClass) callback.this$0).preferenceManager.isSociety());
        DashBoardActivity dashBoardActivity = callback.this$0;
        // Started with MY_RE_CODE, so the dashboard receives the result under that request code.
        // The transition animation is applied right after the start.
        dashBoardActivity.startActivityForResult(intent, dashBoardActivity.MY_RE_CODE);
        Tools tools = ((BaseActivityClass) callback.this$0).tools;
        tools.activity_anim(callback.this$0);
    }

    public UnitAddMoreClickListener(DashBoardActivity$10 callback) {
        this.owner = callback;
    }
}
