package com.valderex.laspotech.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.addMoreSociety.AddMoreFilterActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.MySocietyListFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.askPermission.AutoStartFragment;
import com.valderex.laspotech.newTheme.helper.UnitItem;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.reminder.ReminderDialog;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The old dashboard. Screens that still open it get the live home screen: the layout, menu, slider,
 * drawer, checkCall, addFrag and reload all come from HomepageActivity. Added here is the old
 * screen's units header: getMyUnits loads the units (DashBoardActivity$10), the current unit's name
 * (a tap chooses another unit) and the "add more unit" / "add more society" entries, whose society
 * entry opens the add-more flow.
 */
public class DashBoardActivity extends HomepageActivity {
    public FincasysTextView tv_spin_unit_name;
    public TextView tv_add_more_society;
    public TextView tv_add_more_unit;
    public Dialog deActiveDialog;
    public ArrayList<UnitItem> rowItems;
    public String unitIdCurrent;
    public int indexSociety;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tv_spin_unit_name = findViewById(R.id.tv_spin_unit_name);
        tv_add_more_society = findViewById(R.id.tv_add_more_society);
        tv_add_more_unit = findViewById(R.id.tv_add_more_unit);
        getMyUnits();
    }

    @Override
    public void getMyUnits() {
        myUnitsCall().subscribe(new DashBoardActivity$10(this));
    }

    public void setCurrentUnitData(MyUnitResponse.Unit unit) {
        preferenceManager.setUnitId(unit.getUnitId());
    }

    // The unit header opens the units sheet; the unit chosen there becomes the current one and the units load again.
    public void setUnitListener(MyUnitResponse myUnitResponse) {
        tv_spin_unit_name.setOnClickListener(v -> {
            MySocietyListFragment units = new MySocietyListFragment(unitIdCurrent, null, null, false, rowItems);
            units.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                public void onClick(String id, int position) {
                    setCurrentUnitData(myUnitResponse.getUnits().get(position));
                    getMyUnits();
                }

                public void onUnitDelete(boolean isDeleted) {
                    if (isDeleted) getMyUnits();
                }
            });
            units.show(getSupportFragmentManager(), "units");
        });
    }

    public void setSocietyListner() {
        tv_add_more_society.setOnClickListener(v -> startActivity(new Intent(this, AddMoreFilterActivity.class)));
    }

    // The units reply's due reminders, one dialog after another: any of its buttons brings the next. A reload's (a push's)
    // leave the one showing be.
    public void openReminderDialog(int index, int count, List<ReminderResponse.Reminder> reminderList) {
        if (index == 0 && getSupportFragmentManager().findFragmentByTag("reminder") != null) return;
        ReminderDialog dialog = new ReminderDialog(index, reminderList.get(index));
        dialog.setOnClickListener(new ReminderDialog.ReminderDialogInterface() {
            public void onCancelClick(int position) {
                onCompleteClick(position);
            }

            public void onRemindMeLaterClick(int position) {
                onCompleteClick(position);
            }

            public void onCompleteClick(int position) {
                if (position + 1 < count) openReminderDialog(position + 1, count, reminderList);
            }
        });
        dialog.show(getSupportFragmentManager(), "reminder");
    }

    // No unit of the student is active (the units reply): the account is not active, until a load of the units finds one that is
    // (DashBoardUnitsLoadedRunnable closes this then).
    public void dialogShowDeactiveAccount(boolean isCancel) {
        FincasysDialog dialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
        dialog.setCancelable(isCancel);
        dialog.setConfirmClickListener(FincasysDialog::dismiss);
        deActiveDialog = dialog;
        dialog.show();
    }

    // The units reply says the tenant's agreement is over: the notice asks for the new agreement's dates, the start and then the
    // end after it (as registration picks them), which go to the server; the units load again.
    public void tenantAgreementOver() {
        FincasysDialog notice = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
        notice.setTitleText(preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"));
        notice.setConfirmText(preferenceManager.getJSONKeyStringObject("start_date"));
        notice.setConfirmClickListener(d -> {
            d.dismiss();
            new DateSelectDialogFragment("", false, false, false, start -> new DateSelectDialogFragment(Tools.addDayInCurrentDate(start, 1), false, false, false,
                    end -> setAgreementDetails(start, end)).show(getSupportFragmentManager(), "agreementEnd")).show(getSupportFragmentManager(), "agreementStart");
        });
        notice.show();
    }

    public void setAgreementDetails(String startDate, String endDate) {
        MediaType text = MediaType.parse("text/plain");
        getCallSociety().setAgreementDetailsTenant(RequestBody.create(text, "setAgreementDetails"), RequestBody.create(text, preferenceManager.getUniversityId()),
                RequestBody.create(text, preferenceManager.getRegisteredUserId()), RequestBody.create(text, startDate), RequestBody.create(text, endDate),
                new ArrayList<>(), new ArrayList<>(), RequestBody.create(text, preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<CommonResponse>() {
                    public void onCompleted() {
                    }

                    public void onError(Throwable e) {
                        Tools.toast(DashBoardActivity.this, e.getLocalizedMessage(), VariableBag.ERROR);
                    }

                    public void onNext(CommonResponse response) {
                        Tools.toast(DashBoardActivity.this, response.getMessage(), response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? VariableBag.SUCCESS : VariableBag.ERROR);
                        getMyUnits();
                    }
                });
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
