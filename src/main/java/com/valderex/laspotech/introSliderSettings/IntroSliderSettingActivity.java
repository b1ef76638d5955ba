/*
 * Shows a settings screen whose labels all come from strings looked up by key in
 * preferenceManager, with five on/off switches that each send one privacy or alert change to the
 * society API. Toggling a switch detaches its listener and starts an RxJava request on the io
 * scheduler, with results delivered on the main thread. Each callback may move the switch and save
 * a preference, then calls switchListener, which reattaches listeners to all five switches.
 * Choices go to the server as the strings "1" or "0". The Continue button leaves for the dashboard
 * in a fresh task.
 */
package com.valderex.laspotech.introSliderSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
Screen for choosing the default privacy and alert settings before opening the dashboard
 */
public class IntroSliderSettingActivity extends BaseActivityClass {

    /**
     * The bound view fields are public, not private, because the generated binding class assigns
     * them directly from outside this class.
     */
    @BindView(R.id.tvDefaultSettings)
    public TextView tvDefaultSettings;

    @BindView(R.id.tvVisitorApproval)
    public TextView tvVisitorApproval;

    @BindView(R.id.tvNormalVisitor)
    public TextView tvNormalVisitor;

    @BindView(R.id.tvTaxiCab)
    public TextView tvTaxiCab;

    @BindView(R.id.tvMobileNumber)
    public TextView tvMobileNumber;

    @BindView(R.id.tvPrivacyMember)
    public TextView tvPrivacyMember;

    @BindView(R.id.tvPrivacyGateKeeper)
    public TextView tvPrivacyGateKeeper;

    @BindView(R.id.tvSOSAlert)
    public TextView tvSOSAlert;

    @BindView(R.id.tvGetAlert)
    public TextView tvGetAlert;

    @BindView(R.id.btn_continue)
    public Button btnContinue;


    /**
     * Each switch below drives one request method: visitor approval uses visitor_approved, cab
     * uses visitor_approved_group, member mobile uses privacy, gatekeeper mobile uses
     * upDateGatekeeperPrivacy, and SOS uses updateSosAlert.
     */
    @BindView(R.id.switchVisitorApproval)
    public LabeledSwitch switchVisitorApproval;

    @BindView(R.id.switchCabApproval)
    public LabeledSwitch switchCabApproval;

    @BindView(R.id.switchMobileMember)
    public LabeledSwitch switchMobileMember;

    @BindView(R.id.switchMobileGateKeeper)
    public LabeledSwitch switchMobileGateKeeper;

    @BindView(R.id.switchSOS)
    public LabeledSwitch switchSOS;

    @Override
    public int getContentView() {
        // Every id bound in this class must exist in this layout, because the binding looks each
        // one up as a required view.
        return R.layout.activity_intro_slider_setting;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // The superclass call runs first; preferenceManager, tools and getCallSociety are not
        // declared here and come from the base class.
        super.onViewReady(savedInstanceState, intent);
        // Label texts are looked up by key in preferenceManager rather than in string resources,
        // so the screen shows whatever strings are stored under these keys.
        tvDefaultSettings.setText(preferenceManager.getJSONKeyStringObject("set_your_default_settings"));
        tvVisitorApproval.setText(preferenceManager.getJSONKeyStringObject("default_visitor_approval"));
        tvNormalVisitor.setText(preferenceManager.getJSONKeyStringObject("default_normal_visitor"));
        tvTaxiCab.setText(preferenceManager.getJSONKeyStringObject("default_delivery_boy"));
        tvMobileNumber.setText(preferenceManager.getJSONKeyStringObject("default_mobile_no"));
        tvPrivacyMember.setText(preferenceManager.getJSONKeyStringObject("default_privacy_members"));
        tvPrivacyGateKeeper.setText(preferenceManager.getJSONKeyStringObject("default_privacy_gatekeeper"));
        tvSOSAlert.setText(preferenceManager.getJSONKeyStringObject("default_sos_alert"));
        tvGetAlert.setText(preferenceManager.getJSONKeyStringObject("default_get_alerts"));
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("Continue"));



        // The "off" and "on_setting" texts are shared by all five switches. They are upper-cased
        // with toUpperCase(), which follows the device's default locale.
        switchVisitorApproval.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchCabApproval.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchMobileMember.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchMobileGateKeeper.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());
        switchSOS.setLabelOff(preferenceManager.getJSONKeyStringObject("off").toUpperCase());

        switchVisitorApproval.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchCabApproval.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchMobileMember.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchMobileGateKeeper.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        switchSOS.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting").toUpperCase());
        // Listeners are attached only after setup. No initial on/off state is set on any switch
        // here, so each one starts as the layout defines it.
        switchListener();


        btnContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(IntroSliderSettingActivity.this, DashBoardActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity in the current task and makes
                // the dashboard the new root, so Back from the dashboard does not return here;
                // finish() closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }


    // Each switch drops its listener while its request runs; the callbacks register the listeners again
    public void switchListener() {
        // Both branches detach the switch before calling, so only the status string differs; for
        // example, turning it on calls visitor_approved("1") and turning it off calls
        // visitor_approved("0").
        switchVisitorApproval.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                if (isOn) {
                    unRegister(switchVisitorApproval);
                    visitor_approved("1");
                } else {
                    unRegister(switchVisitorApproval);
                    visitor_approved("0");
                }

            }
        });


        // The cab switch uses the same mapping, "1" for on and "0" for off, through
        // visitor_approved_group.
        switchCabApproval.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                if (isOn) {
                    unRegister(switchCabApproval);
                    visitor_approved_group("1");
                } else {
                    unRegister(switchCabApproval);
                    visitor_approved_group("0");
                }
            }
        });
        // The member mobile switch sends its choice through privacy, with on as "1".
        switchMobileMember.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                if (isOn) {
                    unRegister(switchMobileMember);
                    privacy("1");
                } else {
                    unRegister(switchMobileMember);
                    privacy("0");
                }
            }
        });
        // The gatekeeper mobile switch sends its choice through upDateGatekeeperPrivacy, with on
        // as "1".
        switchMobileGateKeeper.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                if (isOn) {

                    unRegister(switchMobileGateKeeper);
                    upDateGatekeeperPrivacy("1");
                } else {
                    unRegister(switchMobileGateKeeper);
                    upDateGatekeeperPrivacy("0");
                }
            }
        });
        // The SOS status is inverted: switching on sends "0"
        switchSOS.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                if (isOn) {
                    unRegister(switchSOS);
                    updateSosAlert("0");
                } else {
                    unRegister(switchSOS);
                    updateSosAlert("1");
                }
            }
        });
    }


    /**
     * Sends the visitor approval choice together with the society, user, unit, country code,
     * mobile and language values read from preferenceManager; the first argument names the server
     * action. The loading indicator shown here is stopped by tools.stopLoading() in onError.
     */
    private void visitor_approved(String status) {
        tools.showLoading();
        getCallSociety().changePrivacyVisitor("changePrivacyVisitor", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // onCompleted is empty; all UI work happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the "visitor_approved" preference is left unchanged.
                        // Only the switch (back to where it was) and the listeners are touched.
                        tools.stopLoading();
                        // Status "1" means the user had switched on, so the switch goes back to
                        // off; "0" puts it back on. switchListener then reattaches the listeners
                        // of all five switches, not only this one.
                        if (status.equalsIgnoreCase("1")) {
                            switchVisitorApproval.setOn(false);
                            switchListener();
                        } else {
                            switchVisitorApproval.setOn(true);
                            switchListener();
                        }


                    }

                    @Override
                    public void onNext(Object aboutResponce) {
                        // The cast assumes each item the call emits is a CommonResponse.
                        CommonResponse response = (CommonResponse) aboutResponce;
                        // The stopLoadingAndGetStatus result, compared to VariableBag.SUCCESS_CODE ignoring
                        // case, picks the branch. Either way the response message is shown
                        // afterwards.
                        if (GeneratedOutlineSupport.stopLoadingAndGetStatus(tools, response).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // On success the switch is set to the requested position and
                            // "visitor_approved" is saved to match: "1" gives on and true, "0"
                            // gives off and false.
                            if (status.equalsIgnoreCase("1")) {
                                switchVisitorApproval.setOn(true);
                                preferenceManager.setKeyValueBoolean("visitor_approved", true);
                                switchListener();
                            } else {
                                switchVisitorApproval.setOn(false);
                                preferenceManager.setKeyValueBoolean("visitor_approved", false);
                                switchListener();
                            }

                        } else {
                            // A refused request sets the switch and the key to the opposite of the request, where the switch was.
                            if (status.equalsIgnoreCase("1")) {
                                switchVisitorApproval.setOn(false);
                                preferenceManager.setKeyValueBoolean("visitor_approved", false);
                                switchListener();
                            } else {
                                switchVisitorApproval.setOn(true);
                                preferenceManager.setKeyValueBoolean("visitor_approved", true);
                                switchListener();
                            }

                        }
                        // The server message is shown on every onNext outcome, after the listeners
                        // are back; onError shows no message.
                        Tools.toast(IntroSliderSettingActivity.this, response.getMessage(), 0);
                    }
                });
    }


    /**
     * Same request shape as visitor_approved, but with the changePrivacyVisitorGroup action.
     * Unlike visitor_approved, no branch here saves a preference; only the switch position and the
     * listeners change.
     */
    private void visitor_approved_group(String status) {
        tools.showLoading();
        getCallSociety().changePrivacyVisitorGroup("changePrivacyVisitorGroup", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error undoes the user's toggle: a failed "1" sets the switch
                        // off, and a failed "0" sets it back on.
                        tools.stopLoading();
                        if (status.equalsIgnoreCase("1")) {
                            switchCabApproval.setOn(false);
                            switchListener();
                        } else {
                            switchCabApproval.setOn(true);
                            switchListener();
                        }
                    }

                    @Override
                    public void onNext(Object aboutResponce) {
                        CommonResponse response = (CommonResponse) aboutResponce;
                        if (GeneratedOutlineSupport.stopLoadingAndGetStatus(tools, response).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // On success the switch is set to the requested position, which
                            // matches where the user's toggle already left it.
                            if (status.equalsIgnoreCase("1")) {
                                switchCabApproval.setOn(true);
                                switchListener();
                            } else {
                                switchCabApproval.setOn(false);
                                switchListener();
                            }

                        } else {
                            // A refused request puts the switch back to where it was.
                            if (status.equalsIgnoreCase("1")) {
                                switchCabApproval.setOn(false);
                                switchListener();
                            } else {
                                switchCabApproval.setOn(true);
                                switchListener();
                            }

                        }
                        // The message is shown after the listeners are reattached, whichever
                        // branch ran.
                        Tools.toast(IntroSliderSettingActivity.this, response.getMessage(), 0);
                    }
                });

    }

    /**
     * This drives the member mobile-number switch. On success the switch keeps the position the
     * user toggled to; on a refusal or a network error it goes back.
     */
    private void privacy(String status) {
        tools.showLoading();
        // The member mobile choice is sent through updatePrivacy with the "changePrivacy" action
        // and the same identifying values as the other requests.
        getCallSociety().updatePrivacy("changePrivacy", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // Status "0" means the user switched off, so setOn(true) puts it back on;
                        // status "1" gives setOn(false).
                        switchMobileMember.setOn(status.equalsIgnoreCase("0"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object aboutResponce) {
                        CommonResponse response = (CommonResponse) aboutResponce;
                        if (GeneratedOutlineSupport.stopLoadingAndGetStatus(tools, response).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // Only on success is the status string saved under USER_PUBLIC_MOBILE,
                            // with "privecy" as the matching boolean. The switch is not moved, so
                            // it stays where the user toggled it.
                            preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, status);
                            if (status.equalsIgnoreCase("1")) {
                                preferenceManager.setKeyValueBoolean("privecy", true);
                                switchListener();
                            } else {
                                preferenceManager.setKeyValueBoolean("privecy", false);
                                switchListener();
                            }

                        } else {
                            // On a non-success response the "privecy" flag is saved as the
                            // opposite of the request. For example, asking for "1" and failing
                            // stores false, and the switch goes back to off.
                            if (status.equalsIgnoreCase("1")) {
                                switchMobileMember.setOn(false);
                                preferenceManager.setKeyValueBoolean("privecy", false);
                                switchListener();
                            } else {
                                switchMobileMember.setOn(true);
                                preferenceManager.setKeyValueBoolean("privecy", true);
                                switchListener();
                            }

                        }
                        // The response message is shown after the listeners are reattached in
                        // every branch.
                        Tools.toast(IntroSliderSettingActivity.this, response.getMessage(), 0);
                    }
                });

    }


    private void unRegister(LabeledSwitch switchCom) {

        // Passing null detaches the listener, so further toggles of this switch start no request
        // until switchListener runs again.
        switchCom.setOnToggledListener(null);
    }

    /**
     * This restores the listeners and shows the message; a refusal or a network error also puts
     * the switch back. No preference changes here.
     */
    private void upDateGatekeeperPrivacy(String status) {
        tools.showLoading();
        // Sends the gatekeeper visibility choice with the "changePrivacyGatekeeper" action and the
        // same identifying values as the other requests.
        getCallSociety().privaetForGatekeeper("changePrivacyGatekeeper",
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // For example, a failed "1" gives setOn(false) and a failed "0" gives
                        // setOn(true), which restores the position from before the toggle.
                        switchMobileGateKeeper.setOn(status.equalsIgnoreCase("0"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        // Only the setOn line is under this if. A non-success status moves the
                        // switch back, success leaves it as toggled, and the reattach and toast
                        // below run in both cases.
                        if (!GeneratedOutlineSupport.stopLoadingAndGetStatus(tools, response).equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                            switchMobileGateKeeper.setOn(status.equalsIgnoreCase("0"));
                        switchListener();
                        Tools.toast(IntroSliderSettingActivity.this, response.getMessage(), 0);

                    }
                });
    }


    private void updateSosAlert(String status) {
        tools.showLoading();
        // Here status "1" comes from switching SOS off, so every switch position below has to undo
        // that inverted mapping.
        getCallSociety().updateSOSAlerts("changePrivacySos", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // For example, if switching off sent "1" and the call fails, setOn(true)
                        // turns SOS back on.
                        switchSOS.setOn(status.equalsIgnoreCase("1"));
                        switchListener();
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        if (GeneratedOutlineSupport.stopLoadingAndGetStatus(tools, response).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // For example, a successful updateSosAlert("1") sets the switch off
                            // and stores "changePrivacySos" as false. A non-success response
                            // leaves the key as it was and puts the switch back.
                            if (status.equalsIgnoreCase("1")) {
                                switchSOS.setOn(false);
                                preferenceManager.setKeyValueBoolean("changePrivacySos", false);
                                switchListener();
                            } else {
                                switchSOS.setOn(true);
                                preferenceManager.setKeyValueBoolean("changePrivacySos", true);
                                switchListener();
                            }
                        } else {
                            // A non-success status restores the position from before the toggle:
                            // "1" gives on and "0" gives off.
                            switchSOS.setOn(status.equalsIgnoreCase("1"));
                            switchListener();
                        }
                        // The message is shown after the switch and the listeners are settled,
                        // whichever branch ran.
                        Tools.toast(IntroSliderSettingActivity.this, response.getMessage(), 0);
                    }
                });
    }


}
