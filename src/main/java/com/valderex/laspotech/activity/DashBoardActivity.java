package com.valderex.laspotech.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.askPermission.AutoStartFragment;
import com.valderex.laspotech.newTheme.helper.UnitItem;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The old dashboard. Screens that still open it get the live home screen: the layout, menu, slider,
 * drawer, checkCall, addFrag, reload and getMyUnits all come from HomepageActivity. What is left
 * here are the unit and society parts of the old screen, which the campus app no longer has
 * (HomepageActivity keeps getMyUnits and changeSociety empty too).
 */
public class DashBoardActivity extends HomepageActivity {
    public FincasysTextView tv_spin_unit_name;
    public TextView tv_add_more_society;
    public TextView tv_add_more_unit;
    public Dialog deActiveDialog;
    public ArrayList<UnitItem> rowItems;
    public String unitIdCurrent;
    public int indexSociety;

    public void setCurrentUnitData(MyUnitResponse.Unit unit) {
        preferenceManager.setUnitId(unit.getUnitId());
    }

    public void setUnitListener(MyUnitResponse myUnitResponse) {
    }

    public void setSocietyListner() {
    }

    public void openReminderDialog(int index, int count, List<ReminderResponse.Reminder> reminderList) {
    }

    public void dialogShowDeactiveAccount(boolean isCancel) {
    }

    public void tenantAgreementOver() {
    }

    /**
     * Ends the session: DashBoardActivity$5 clears the preferences and starts SplashScreen.
     */
    public void checkCurrentSocietyAndLogout() {
        getCallSociety().getLogoutData("student_logout", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DashBoardActivity$5(this));
    }

    // One university per login, so there is only the current one to log out of.
    public void logoutFromAllSociety(ArrayList list) {
        checkCurrentSocietyAndLogout();
    }

    public void enableAutoStart() {
        new AutoStartFragment().show(getSupportFragmentManager(), "autoStartDialog");
    }

    // Same dialog as SplashScreen's: not cancelable, its button opens the store listing.
    public void showForceUpdateDialog(String versionName) {
        Dialog appUpdateDialog = new Dialog(this);
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.setContentView(R.layout.dialog_app_update);
        ((TextView) appUpdateDialog.findViewById(R.id.tvVersion)).setText(versionName);
        appUpdateDialog.findViewById(R.id.btnUpdate).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))));
        appUpdateDialog.show();
    }
}
