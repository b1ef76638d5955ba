/*
 * Lets the user choose one active family member as the new primary account holder and give each of
 * that member's other family members a new relation before submitting. At start, the member list
 * saved in preferences fills a horizontal picker, and the first entry is selected. Each selection
 * stores the member in current and requests that member's other family members, which fill a
 * vertical list through SwitchPrimaryAccountAdapter. The OK button reads every row's chosen
 * relation from that adapter and, when all are set, sends the change and returns the server
 * message to the caller.
 */
package com.valderex.laspotech.familyProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SwitchPrimaryAccountActivity extends BaseActivityClass {

    @BindView(R.id.switchPrimaryAccountActivityTvTitle)
    public FincasysTextView switchPrimaryAccountActivityTvTitle;

    @BindView(R.id.switchPrimaryAccountActivitySp)
    public AppCompatSpinner switchPrimaryAccountActivitySp;

    @BindView(R.id.switchPrimaryAccountActivityTvMsgTop)
    public FincasysTextView switchPrimaryAccountActivityTvMsgTop;

    @BindView(R.id.switchPrimaryAccountActivityRecyview)
    public RecyclerView switchPrimaryAccountActivityRecyview;

    @BindView(R.id.switchPrimaryAccountActivityPsbar)
    public ProgressBar switchPrimaryAccountActivityPsbar;

    @BindView(R.id.switchPrimaryAccountActivityTvMsg)
    public FincasysTextView switchPrimaryAccountActivityTvMsg;

    @BindView(R.id.recy_my_family)
    public RecyclerView recy_my_family;

    @BindView(R.id.fb_ok)
    public FincasysButton fb_ok;

    @Override
    public int getContentView() {
        return R.layout.activity_switch_primary_account;
    }

    /**
     * Rebuilt on every lookup that returns members, so its rows always belong to the member last
     * loaded. It stays null until the first such reply, and the OK button stays hidden until then.
     */
    public SwitchPrimaryAccountAdapter switchPrimaryAccountAdapter;

    /**
     * Member chosen in the picker as the new primary; callApi sends its user id with the relation
     * changes.
     */
    public FamilyMemberResponse.Member current;

    /**
     * Holds the one pending member lookup so that a newer selection, or onDestroy, can cancel it.
     */
    private Subscription setUpSubscription;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull throws at once if the activity has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("family_members_primary_switch"));

        switchPrimaryAccountActivityTvMsgTop.setText(preferenceManager.getJSONKeyStringObject("please_select_new_relation_with_selected_member"));
        switchPrimaryAccountActivityTvTitle.setText(preferenceManager.getJSONKeyStringObject("select_member_to_switch_primary_account"));
        fb_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));

        // Reading the saved list may throw. Any exception is logged and treated like a missing
        // list, which shows an error toast and closes the screen.
        List<FamilyMemberResponse.Member> familyList;
        try {
            familyList = preferenceManager.getArrayListModelMember("activeFamily");
        } catch (Exception e) {
            e.printStackTrace();
            familyList = null;
        }

        if (familyList != null && familyList.size() > 0) {

            if (familyList.size() > 0) {
                // The first member is selected by default. Its lookup starts, it becomes current,
                // and it is marked clicked so the picker shows it as chosen.
                callApiToSetUp(familyList.get(0));
                current = familyList.get(0);
                familyList.get(0).setClicked(true);
                SelectMemberFamilyAdapter selectMemberFamilyAdapter = new SelectMemberFamilyAdapter(this, familyList);
                recy_my_family.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                recy_my_family.setAdapter(selectMemberFamilyAdapter);

                // On each tap the picker is refreshed, the tapped member becomes current, and a
                // new lookup replaces any one still pending.
                selectMemberFamilyAdapter.setUp(new SelectMemberFamilyAdapter.SelectMemberInterface() {
                    @Override
                    public void click(boolean status, FamilyMemberResponse.Member member) {
                        selectMemberFamilyAdapter.update();
                        current = member;
                        callApiToSetUp(member);

                    }
                });
            } else {
                Tools.toast(this, "Member is not approved!", VariableBag.ERROR);
                finish();
            }

        } else {
            Tools.toast(this, "Something went wrong !", VariableBag.ERROR);
            finish();
        }

        fb_ok.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callApi();
            }
        });

    }


    /**
     * Builds two parallel lists, so userID[i] and change_mem_ascs[i] are the user id and chosen
     * relation of the same row. count ends at 1 only if every row has a non-blank relation that is
     * not the placeholder text. The first blank or placeholder row sets count to 0 and stops the
     * loop. Example: rows with relations A, placeholder, B stop at the second row with count 0, so
     * an error toast appears and no request is sent. With a null adapter or no rows, nothing
     * happens.
     */
    private void callApi() {

        ArrayList<String> userID = new ArrayList<>();
        ArrayList<String> change_mem_ascs = new ArrayList<>();
        int count = 0;
        if (switchPrimaryAccountAdapter != null) {
            List<FamilyMemberResponse.Member> data = switchPrimaryAccountAdapter.getData();
            if (data != null && data.size() > 0) {
                // every member needs a new relation other than the placeholder entry
                for (FamilyMemberResponse.Member dt : data) {

                    if (dt.getNewSelectedRelation() != null && dt.getNewSelectedRelation().trim().length() >= 1) {

                        // The placeholder is the localized select_member_relation string, compared
                        // case-insensitively, so a row still showing it counts as not chosen.
                        if (dt.getNewSelectedRelation().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("select_member_relation"))) {
                            count = 0;
                            break;
                        } else {
                            count = 1;
                            change_mem_ascs.add(dt.getNewSelectedRelation());
                            userID.add(dt.getUserId());
                        }
                    } else {
                        count = 0;
                        break;
                    }
                }

                if (count == 1) {
                    tools.showLoading();

                    // Sends the society and unit ids, the parallel id and relation lists, the
                    // registered user's id and name, current's user id and the language id.
                    getCallSociety().changePrimaryMember("setNewPrimaryMember",
                            preferenceManager.getSocietyId(),
                            preferenceManager.getUnitId(),
                            userID,
                            change_mem_ascs,
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUserName(),
                            current.getUserId(),
                            preferenceManager.getLanguageId()).
                            subscribeOn(Schedulers.io()).
                            observeOn(Schedulers.newThread()).
                            subscribe(new Observer() {
                                @Override
                                public void onCompleted() {

                                }

                                // Callbacks are observed on a new background thread, so every view
                                // change here is posted with runOnUiThread. On failure only the
                                // loader stops, and the screen stays open so the user can retry.
                                @Override
                                public void onError(Throwable e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tools.stopLoading();
                                        }
                                    });

                                }

                                @Override
                                public void onNext(Object o) {
                                    // Assumes the call emits a CommonResponse; any other type
                                    // would throw ClassCastException here.
                                    final CommonResponse switchPrimaryAccountResponse = (CommonResponse) o;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            String nearByFacilitiesListtring = new Gson().toJson(switchPrimaryAccountResponse);
                                            tools.stopLoading();

                                            // Status is compared case-insensitively with
                                            // VariableBag.SUCCESS_CODE. On success the message
                                            // goes back to the caller as the "message" extra with
                                            // RESULT_OK and the screen closes; otherwise the
                                            // message is shown and the user can adjust and retry.
                                            if (switchPrimaryAccountResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                                Tools.toast(SwitchPrimaryAccountActivity.this, switchPrimaryAccountResponse.getMessage(), VariableBag.SUCCESS);
                                                Intent intent = new Intent();
                                                intent.putExtra("message", switchPrimaryAccountResponse.getMessage());
                                                setResult(RESULT_OK, intent);
                                                finish();

                                            } else {
                                                Tools.toast(SwitchPrimaryAccountActivity.this, switchPrimaryAccountResponse.getMessage(), VariableBag.ERROR);
                                            }

                                        }
                                    });

                                }
                            });

                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_member_relation"), VariableBag.ERROR);
                }
            }


        }
    }

    /**
     * Puts the screen in its loading state, where only the progress bar is visible. It then
     * cancels any pending lookup so a late reply for an earlier selection cannot overwrite the
     * list for the newest one.
     */
    private void callApiToSetUp(FamilyMemberResponse.Member member) {
        switchPrimaryAccountActivityTvMsgTop.setVisibility(View.INVISIBLE);
        switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
        switchPrimaryAccountActivityPsbar.setVisibility(View.VISIBLE);
        switchPrimaryAccountActivityTvMsg.setVisibility(View.GONE);
        fb_ok.setVisibility(View.GONE);

        if (setUpSubscription != null) {
            setUpSubscription.unsubscribe();
        }
        setUpSubscription = getCallSociety().getOtherFamilyMember(
                "getOtherFamilyMmeber",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                member.getUserId(),
                preferenceManager.getKeyValueString("userType"),
                preferenceManager.getUnitId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the list, heading and OK button are hidden, and the error
                        // text is shown instead. Concatenating with "" turns a null message into
                        // the text "null".
                        switchPrimaryAccountActivityTvMsgTop.setVisibility(View.INVISIBLE);
                        switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
                        switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                        fb_ok.setVisibility(View.GONE);
                        switchPrimaryAccountActivityTvMsg.setVisibility(View.VISIBLE);
                        switchPrimaryAccountActivityTvMsg.setText("" + e.getLocalizedMessage());
                    }

                    @Override

                    public void onNext(Object o) {

                        final FamilyMemberResponse familyMemberResponse = (FamilyMemberResponse) o;
                        String nearByFacilitiesListtring = new Gson().toJson(familyMemberResponse);
                        // With members present, the list, heading and OK button are shown. A fresh
                        // adapter replaces the old one, so relations chosen for the previous
                        // member are dropped.
                        if (familyMemberResponse.getMember() != null && familyMemberResponse.getMember().size() > 0) {
                            switchPrimaryAccountActivityTvMsgTop.setVisibility(View.VISIBLE);
                            switchPrimaryAccountActivityRecyview.setVisibility(View.VISIBLE);
                            fb_ok.setVisibility(View.VISIBLE);
                            switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                            switchPrimaryAccountActivityTvMsg.setVisibility(View.GONE);
                            switchPrimaryAccountAdapter = new SwitchPrimaryAccountAdapter(SwitchPrimaryAccountActivity.this
                                    , familyMemberResponse.getMember());
                            switchPrimaryAccountActivityRecyview.setLayoutManager(new LinearLayoutManager(SwitchPrimaryAccountActivity.this));
                            switchPrimaryAccountActivityRecyview.setAdapter(switchPrimaryAccountAdapter);

                        } else {

                            // A null or empty member list shows the localized no_data text plus a
                            // dialog with the server's message. Its cancel button is hidden, and
                            // either button only dismisses the dialog.
                            switchPrimaryAccountActivityTvMsgTop.setVisibility(View.INVISIBLE);
                            switchPrimaryAccountActivityRecyview.setVisibility(View.GONE);
                            switchPrimaryAccountActivityPsbar.setVisibility(View.GONE);
                            fb_ok.setVisibility(View.GONE);

                            switchPrimaryAccountActivityTvMsg.setVisibility(View.VISIBLE);
                            switchPrimaryAccountActivityTvMsg.setText(preferenceManager.getJSONKeyStringObject("no_data"));

                            FincasysDialog alertDialog = new FincasysDialog(SwitchPrimaryAccountActivity.this, 0);
                            alertDialog.setTitleText(familyMemberResponse.getMessage());
                            alertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                            alertDialog.showCancelButton(false);
                            alertDialog.setCancelClickListener(AppCompatDialog::dismiss);
                            alertDialog.setConfirmClickListener(AppCompatDialog::dismiss);
                            alertDialog.show();

                        }


                    }
                });

    }


    /**
     * Cancels the pending lookup before teardown so its callbacks no longer reach this activity's
     * views.
     */
    @Override
    protected void onDestroy() {
        if (setUpSubscription != null) {
            setUpSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes the activity, but the call still falls through to the superclass and
     * returns its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
