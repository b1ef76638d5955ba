/*
 * Applies a loaded unit list to the dashboard activity reached through the owner's this$0. It
 * saves the response and menu-hide flags in preferences, refreshes menu visibility and opens
 * reminders. If the status is not "200" it shows the message and calls
 * checkCurrentSocietyAndLogout. Otherwise it rebuilds rowItems, picks the current unit and wires
 * the unit, add-unit and society listeners. Loading is stopped and the tenant agreement check runs
 * on both paths.
 */
package com.valderex.laspotech.activity;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.helper.UnitItem;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public final class DashBoardUnitsLoadedRunnable implements Runnable {
    /**
     * Callback whose this$0 is the dashboard activity that every step below updates.
     */
    public final DashBoardActivity$10 owner;
    public final MyUnitResponse response;

    @Override
    public void run() {
        DashBoardActivity$10 callback = this.owner;
        MyUnitResponse response = this.response;
        // Throws a NullPointerException at once if the runnable was built without a callback.
        Objects.requireNonNull(callback);
        new Gson().toJson((Object) response);
        ((BaseActivityClass) callback.this$0).preferenceManager.setObject("myUnitResponse", response);
        ((BaseActivityClass) callback.this$0).preferenceManager.setMenuMyActivity(response.isHideMyActivity());
        ((BaseActivityClass) callback.this$0).preferenceManager.setMenuChat(response.isHideChat());
        ((BaseActivityClass) callback.this$0).preferenceManager.setMenuTimeline(response.isHideTimeline());
        callback.this$0.checkMenuStatusHide();
        // Reminders open only for a non-null, non-empty list, starting at index 0 with the list
        // size as total; three reminders give openReminderDialog(0, 3, list).
        if (!(response.getReminderList() == null || response.getReminderList().size() <= 0)) {
            int reminderCount = response.getReminderList().size();
            callback.this$0.openReminderDialog(0, reminderCount, response.getReminderList());
        }
        // A null status counts as failure, just like any value other than "200" (compared ignoring
        // case).
        if (response.getStatus() == null || !response.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(callback.this$0, "" + response.getMessage(), VariableBag.ERROR);
            callback.this$0.checkCurrentSocietyAndLogout();
        } else {
            Log.e("## VPN", GeneratedOutlineSupport.startBuilderWithText("").append(response.isVPNCheck()).toString());
            ((BaseActivityClass) callback.this$0).preferenceManager.setVPNCheck(response.isVPNCheck());
            // rowItems is replaced, so each load starts from an empty list. getUnits() must be
            // non-null on this path or the loop throws.
            callback.this$0.rowItems = new ArrayList<>();
            callback.this$0.rowItems.clear();
            // stays true while the saved unit is not found among the active units
            boolean useFirstActiveUnit = true;
            int i = 0;
            while (true) {
                if (i >= response.getUnits().size()) {
                    break;
                }
                // Every unit is added to rowItems, deactivated ones included, labelled
                // "block-unit"; block "A" and unit "101" give "A-101".
                callback.this$0.rowItems.add(new UnitItem(response.getUnits().get(i).getBlockName() + "-" + response.getUnits().get(i).getUnitName(), response.getUnits().get(i).getUnitStatus(), response.getUnits().get(i).getUnitId(), response.getUnits().get(i).getUserId(), response.getUnits().get(i).isAccountDeActive()));
                // The saved unit id is matched ignoring case, and only if its account is not
                // deactivated. Unit status is not checked here, and because the loop keeps going a
                // later match overwrites an earlier one.
                if (response.getUnits().get(i).getUnitId().equalsIgnoreCase(((BaseActivityClass) callback.this$0).preferenceManager.getUnitId()) && !response.getUnits().get(i).isAccountDeActive()) {
                    callback.this$0.tv_spin_unit_name.setTextWithMarquee(response.getUnits().get(i).getBlockName() + "-" + response.getUnits().get(i).getUnitName());
                    // userType "0" gives the Owner suffix and any other value gives Tenant, as in
                    // "A-101 (Owner)".
                    callback.this$0.tv_block_name.setTextWithMarquee(response.getUnits().get(i).getBlockName() + "-" + response.getUnits().get(i).getUnitName() + " (" + (!response.getUnits().get(i).getUserType().equalsIgnoreCase("0") ? "Tenant" : "Owner") + ")");
                    callback.this$0.unitIdCurrent = response.getUnits().get(i).getUnitId();
                    callback.this$0.setCurrentUnitData(response.getUnits().get(i));
                    // memberStatus "0" shows both add-more links; any other value hides them.
                    if (response.getUnits().get(i).getMemberStatus().equalsIgnoreCase("0")) {
                        callback.this$0.tv_add_more_society.setVisibility(View.VISIBLE);
                        callback.this$0.tv_add_more_unit.setVisibility(View.VISIBLE);
                    } else {
                        callback.this$0.tv_add_more_society.setVisibility(View.GONE);
                        callback.this$0.tv_add_more_unit.setVisibility(View.GONE);
                    }
                    useFirstActiveUnit = false;
                }
                i++;
            }
            // Any open deactivation dialog is closed here; it is raised again below only when no
            // usable unit exists.
            if (!(callback.this$0.deActiveDialog == null || !callback.this$0.deActiveDialog.isShowing())) {
                callback.this$0.deActiveDialog.dismiss();
            }
            // Fallback when the saved unit is missing or deactivated: takes the first unit whose
            // status is not "4" and whose account is active, and applies it the same way as above.
            if (useFirstActiveUnit) {
                boolean activeUnitFound = false;
                for (int i2 = 0; i2 < response.getUnits().size(); i2++) {
                    if (!response.getUnits().get(i2).getUnitStatus().equalsIgnoreCase("4") && !response.getUnits().get(i2).isAccountDeActive()) {
                        callback.this$0.tv_spin_unit_name.setTextWithMarquee(response.getUnits().get(i2).getBlockName() + "-" + response.getUnits().get(i2).getUnitName());
                        callback.this$0.tv_block_name.setTextWithMarquee(response.getUnits().get(i2).getBlockName() + "-" + response.getUnits().get(i2).getUnitName() + " (" + (!response.getUnits().get(i2).getUserType().equalsIgnoreCase("0") ? "Tenant" : "Owner") + ")");
                        callback.this$0.unitIdCurrent = response.getUnits().get(i2).getUnitId();
                        callback.this$0.setCurrentUnitData(response.getUnits().get(i2));
                        if (response.getUnits().get(i2).getMemberStatus().equalsIgnoreCase("0")) {
                            callback.this$0.tv_add_more_society.setVisibility(View.VISIBLE);
                            callback.this$0.tv_add_more_unit.setVisibility(View.VISIBLE);
                        } else {
                            callback.this$0.tv_add_more_society.setVisibility(View.GONE);
                            callback.this$0.tv_add_more_unit.setVisibility(View.GONE);
                        }
                        activeUnitFound = true;
                        break;
                    }
                }
                // With no usable unit, dialogShowDeactiveAccount(true) is called and the
                // current-unit fields keep their earlier values.
                if (!activeUnitFound) {
                    callback.this$0.dialogShowDeactiveAccount(true);
                }
            }
            // Listeners are attached only on the success path, after the current unit is chosen.
            callback.this$0.tv_add_more_unit.setOnClickListener(new UnitAddMoreClickListener(callback));
            callback.this$0.setUnitListener(response);
            callback.this$0.setSocietyListner();
        }
        // Stops the loading indicator after both branches, including a failed status.
        callback.this$0.tools.stopLoading();
        // Also checked after a failed status.
        if (response.isTenantAgreementOver()) {
            callback.this$0.tenantAgreementOver();
        }
    }

    public DashBoardUnitsLoadedRunnable(DashBoardActivity$10 callback, MyUnitResponse myUnitResponse) {
        this.owner = callback;
        this.response = myUnitResponse;
    }
}
