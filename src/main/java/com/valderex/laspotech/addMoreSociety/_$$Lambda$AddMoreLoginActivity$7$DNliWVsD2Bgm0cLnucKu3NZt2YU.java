/*
 * Applies a login result for an additional building. A missing or non-success status only toasts
 * the server message, and shows nothing when the response itself is null. On success, if no
 * LoginResponse is yet stored under the returned society id, the response is saved in both
 * preference managers, that society becomes current, its id and name are appended to the stored
 * lists, user and unit fields are saved, and the dashboard opens. If a response is already stored
 * under that id, an alert reports it, and its OK button also leads to the dashboard.
 */
package com.valderex.laspotech.addMoreSociety;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class _$$Lambda$AddMoreLoginActivity$7$DNliWVsD2Bgm0cLnucKu3NZt2YU implements Runnable {
    public final AddMoreLoginActivity$7 f$0;
    public final LoginResponse f$1;

    public _$$Lambda$AddMoreLoginActivity$7$DNliWVsD2Bgm0cLnucKu3NZt2YU(AddMoreLoginActivity$7 subscriber, LoginResponse loginResponse) {
        this.f$0 = subscriber;
        this.f$1 = loginResponse;
    }

    @Override
    public final void run() {
        AddMoreLoginActivity$7 subscriber = this.f$0;
        LoginResponse loginResponse = this.f$1;
        new Gson().toJson(loginResponse);
        // Status is compared with VariableBag.SUCCESS_CODE only after the null checks, so a null
        // response or null status falls into this failure branch instead of throwing.
        if (loginResponse == null || loginResponse.getStatus() == null || !loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            if (loginResponse != null) {
                Tools.toast(subscriber.activity, loginResponse.getMessage(), 1);
            }
        } else if (subscriber.activity.preferenceManager.getObject(loginResponse.getSocietyId(), LoginResponse.class) == null) {
            ArrayList<String> societyIds = subscriber.activity.preferenceManager.getArrayList("societyIds");
            ArrayList<String> societyNames = subscriber.activity.preferenceManager.getArrayList("societyNames");
            subscriber.activity.addMorePreferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
            subscriber.activity.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
            subscriber.activity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            subscriber.activity.preferenceManager.setKeyValueBoolean("isMore", true);
            // The id and the name are appended at the same position in their lists, so one index
            // refers to one building in both. Both lists are written back just below.
            societyIds.add(loginResponse.getSocietyId());
            societyNames.add(loginResponse.getSocietyName());
            subscriber.activity.preferenceManager.setArrayList("societyIds", societyIds);
            subscriber.activity.preferenceManager.setArrayList("societyNames", societyNames);
            subscriber.activity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            subscriber.activity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            subscriber.activity.preferenceManager.setKeyValueString("bloodGroup", loginResponse.getBloodGroup());
            subscriber.activity.preferenceManager.setBlockId(loginResponse.getBlockId());
            subscriber.activity.preferenceManager.setFloorId(loginResponse.getFloorId());
            subscriber.activity.preferenceManager.setUnitId(loginResponse.getUnitId());
            subscriber.activity.payBillDialogFragment.dismiss();
            Intent intent = new Intent(subscriber.activity, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            subscriber.activity.startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(subscriber.activity);
            builder.setMessage(subscriber.activity.addMorePreferenceManager.getJSONKeyStringObject("this_building_is_already_added"));
            builder.setPositiveButton(subscriber.activity.addMorePreferenceManager.getJSONKeyStringObject("ok"), new _$$Lambda$AddMoreLoginActivity$7$ZUh6lwH5Gj16Beb986vYdhHoQFc(subscriber));
            builder.show();
        }
    }
}
