/*
 * Shows a screen where the signed-in user manages notifications from one employee record passed in
 * the launching intent. The screen has a switch for the user's own notifications and two lists of
 * family members: those already linked to the employee and those not yet linked. onViewReady
 * splits the employee's family members into addedFamily and noAddedFamily and gives each list its
 * own NotificationSettingAdapter. Toggling the switch calls callUpdateData, and callAddToEmp moves
 * a member from the second list to the first once the server reports success. Both network calls
 * subscribe on an io thread, deliver results on a new thread, and post every view change back to
 * the UI thread.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.resouceEmployee.adapter.NotificationSettingAdapter;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ManageNotificationActivity extends BaseActivityClass {


    @BindView(R.id.tv_my_notification)
    public FincasysTextView tv_my_notification;
    @BindView(R.id.cir_my_profile)
    public CircularImageView cir_my_profile;
    @BindView(R.id.selfText)
    public FincasysTextView selfText;
    @BindView(R.id.switchSelf)
    public LabeledSwitch switchSelf;
    @BindView(R.id.tv_no_data1)
    public FincasysTextView tv_no_data1;
    @BindView(R.id.recy_view1)
    public RecyclerView recy_view1;
    @BindView(R.id.tv_title2)
    public FincasysTextView tv_title2;
    @BindView(R.id.tv_title3)
    public FincasysTextView tv_title3;
    @BindView(R.id.recy_view2)
    public RecyclerView recy_view2;
    @BindView(R.id.tv_no_data2)
    public FincasysTextView tv_no_data2;
    @BindView(R.id.lin_new_add)
    public LinearLayout lin_new_add;

    /**
     * Employee read from the "listUser" intent extra in onViewReady. It stays null when the extra
     * is absent, and both network calls read the employee id from it.
     */
    public MyResourcesResponse.Employee data;
    public NotificationSettingAdapter notificationSettingAdapter;
    public NotificationSettingAdapter notificationSettingAdapter2;

    /**
     * Members already linked to the employee, shown in recy_view1, while noAddedFamily holds the
     * rest for recy_view2. The adapters are built from these same list objects, and callAddToEmp
     * moves entries from the second list to the first before notifying both adapters.
     */
    public List<MyResourcesResponse.FamilyMember> addedFamily = new ArrayList<>();
    public List<MyResourcesResponse.FamilyMember> noAddedFamily = new ArrayList<>();

    /**
     * Fills the static labels with localized strings looked up by key through preferenceManager.
     * Both empty-state views share the "no_data" text.
     */
    private void setData() {
        tv_my_notification.setText(preferenceManager.getJSONKeyStringObject("my_notification_setting"));
        tv_title2.setText(preferenceManager.getJSONKeyStringObject("family_notification_setting"));
        tv_no_data1.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        tv_no_data2.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        tv_title3.setText(preferenceManager.getJSONKeyStringObject("add_family_member_to_notification"));
    }

    private void unRegister(LabeledSwitch switchCom) {
        switchCom.setOnToggledListener(null);
    }

    /**
     * Links the family member fm, whose user id is userID, to this employee on the server. pos
     * must be fm's index in noAddedFamily, because on success that index is removed and fm is
     * appended to addedFamily. For example, with noAddedFamily [A, B] and pos 1, B moves across
     * and [A] remains.
     */
    public void callAddToEmp(String userID, int pos, MyResourcesResponse.FamilyMember fm) {
        tools.showLoading();
        // The call subscribes on an io thread and is observed on a new thread, which is not the UI
        // thread, so every callback below posts its view work through runOnUiThread.
        getCallSociety().addMoreEmployeeToFamily("addMoreEmployee", preferenceManager.getSocietyId(),
                        data.getEmpId(), data.getEmpName(), userID, preferenceManager.getUserName(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        ManageNotificationActivity.this.runOnUiThread(() -> {
                            tools.hideLoading();
                            tools.showSnackBar(preferenceManager.getJSONKeyStringObject("unexpected_error_occurred"));
                        });
                    }

                    @Override
                    public void onNext(final Object o) {
                        // The result is read as a ComplainResponse. Success is a case-insensitive
                        // match of the result with "success", and on both outcomes the snackbar
                        // shows the localized string for the server's message key.
                        final ComplainResponse complainResponse = (ComplainResponse) o;
                        ManageNotificationActivity.this.runOnUiThread(() -> {

                            tools.hideLoading();
                            if (complainResponse.getResult().equalsIgnoreCase("success")) {
                                tools.showSnackBar(preferenceManager.getJSONKeyStringObject(complainResponse.getMessageKey()));
                                noAddedFamily.remove(pos);
                                addedFamily.add(fm);
                                // The first list gets an adapter in onViewReady only if it had
                                // members at start. This branch creates that adapter the first
                                // time a member is added to a list that started empty.
                                if (notificationSettingAdapter == null) {
                                    notificationSettingAdapter = new NotificationSettingAdapter(ManageNotificationActivity.this, addedFamily);
                                    recy_view1.setLayoutManager(new LinearLayoutManager(ManageNotificationActivity.this));
                                    recy_view1.setAdapter(notificationSettingAdapter);
                                }
                                // addedFamily now has at least one entry, so the list is shown and
                                // its empty-state text is hidden.
                                recy_view1.setVisibility(View.VISIBLE);
                                tv_no_data1.setVisibility(View.GONE);
                                notificationSettingAdapter.notifyDataSetChanged();
                                notificationSettingAdapter2.notifyDataSetChanged();
                            } else {
                                tools.showSnackBar(preferenceManager.getJSONKeyStringObject(complainResponse.getMessageKey()));
                            }
                        });
                    }
                });
    }

    /**
     * Sends the mute setting for registeredUserId on this employee. A checked value of true goes
     * out as "1" and false as "0". Apart from the loader, this method only shows the server's
     * localized message, on success and failure alike, and touches no other views.
     */
    public void callUpdateData(boolean checked, String registeredUserId) {
        tools.showLoading();
        String isChecked = checked ? "1" : "0";

        getCallSociety().muteResourceNotification("muteResourceNotification", preferenceManager.getSocietyId(),
                        data.getEmpId(),
                        registeredUserId,
                        isChecked, preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(final Throwable e) {
                        ManageNotificationActivity.this.runOnUiThread(() -> {
                            tools.hideLoading();
                            tools.showSnackBar(preferenceManager.getJSONKeyStringObject("unexpected_error_occurred"));
                        });
                    }

                    @Override
                    public void onNext(final Object o) {

                        final ComplainResponse resourceResponse = (ComplainResponse) o;
                        ManageNotificationActivity.this.runOnUiThread(() -> {
                            tools.hideLoading();
                            if (resourceResponse.getResult().equalsIgnoreCase("success")) {
                                tools.showSnackBar(preferenceManager.getJSONKeyStringObject(resourceResponse.getMessageKey()));
                            } else {
                                tools.showSnackBar(preferenceManager.getJSONKeyStringObject(resourceResponse.getMessageKey()));
                            }
                        });
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull throws if this activity has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("manage_notification_access"));

        setData();

        // Without extras, or without the "listUser" employee, only the labels from setData appear
        // and no lists or switch listener are set up.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {

            data = (MyResourcesResponse.Employee) bundle.getSerializable("listUser");
            if (data != null) {

                // Partitions the members by isEmployeeAdded, so each member lands in exactly one
                // of the two lists.
                for (MyResourcesResponse.FamilyMember fm : data.getFamilyMember()) {
                    if (fm.isEmployeeAdded()) {
                        addedFamily.add(fm);
                    } else {
                        noAddedFamily.add(fm);
                    }
                }

                if (addedFamily.size() > 0) {
                    recy_view1.setVisibility(View.VISIBLE);
                    tv_no_data1.setVisibility(View.GONE);
                    notificationSettingAdapter = new NotificationSettingAdapter(this, addedFamily);
                    recy_view1.setLayoutManager(new LinearLayoutManager(ManageNotificationActivity.this));
                    recy_view1.setAdapter(notificationSettingAdapter);
                } else {
                    recy_view1.setVisibility(View.GONE);
                    tv_no_data1.setVisibility(View.VISIBLE);
                }

                // lin_new_add, the section for adding members, is shown only when at least one
                // member is not yet linked.
                if (noAddedFamily.size() > 0) {
                    lin_new_add.setVisibility(View.VISIBLE);
                    recy_view2.setVisibility(View.VISIBLE);
                    tv_no_data2.setVisibility(View.GONE);
                    notificationSettingAdapter2 = new NotificationSettingAdapter(this, noAddedFamily);
                    recy_view2.setLayoutManager(new LinearLayoutManager(ManageNotificationActivity.this));
                    recy_view2.setAdapter(notificationSettingAdapter2);
                } else {
                    recy_view2.setVisibility(View.GONE);

                    tv_no_data2.setVisibility(View.VISIBLE);
                    lin_new_add.setVisibility(View.GONE);
                }

                Tools.displayImageURL(this, cir_my_profile, preferenceManager.getKeyValueString("userProfile"));
                selfText.setText(preferenceManager.getUserName());
                switchSelf.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
                switchSelf.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
                // The switch starts on when the employee's active status equals "0". A status of
                // "1", for example, shows it off.
                switchSelf.setOn(data.getActiveStatus().equalsIgnoreCase("0"));

                // The listener is attached after setOn, so setting the initial state sends no
                // request. Each later toggle sends the new state for the current user.
                switchSelf.setOnToggledListener(new OnToggledListener() {
                    @Override
                    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                        callUpdateData(isOn, preferenceManager.getRegisteredUserId());

                    }
                });
            }
        }
    }

    /**
     * Layout resource id returned to BaseActivityClass for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_manage_notification;
    }


}
