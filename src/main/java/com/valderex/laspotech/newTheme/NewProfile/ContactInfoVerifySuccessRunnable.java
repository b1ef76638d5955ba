/*
 * Applies the result of a contact-info OTP verification that returns a full login payload. After
 * stopping the loader it closes the OTP dialog, if one exists, and resets its button. A missing,
 * status-less or non-success response ends there, and the server message is toasted only when a
 * response object exists. A success response is written wholesale into preferences (session,
 * society, unit, user, contact, family and emergency data). Finally the fragment's listener is
 * told to update and refresh units.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class ContactInfoVerifySuccessRunnable implements Runnable {
    public final ContactInfoFragment.VerifySubscriber subscriber;
    public final LoginResponse response;

    public ContactInfoVerifySuccessRunnable(ContactInfoFragment.VerifySubscriber subscriber, LoginResponse loginResponse) {
        this.subscriber = subscriber;
        this.response = loginResponse;
    }

    @Override
    public final void run() {
        ContactInfoFragment.VerifySubscriber subscriber = this.subscriber;
        LoginResponse loginResponse = this.response;
        subscriber.fragment.tools.stopLoading();
        new Gson().toJson(loginResponse);
        // The dialog is dismissed and reset before the status is checked, so both success and
        // failure leave it closed with its done button usable.
        if (subscriber.fragment.payBillDialogFragment != null) {
            subscriber.fragment.payBillDialogFragment.dismiss();
            subscriber.fragment.payBillDialogFragment.isVerifyClick = false;
            subscriber.fragment.payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
            subscriber.fragment.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
        }
        // The status must equal VariableBag.SUCCESS_CODE exactly, because case-sensitive equals is
        // used here. A null response or a null status takes the silent return.
        if (loginResponse == null || loginResponse.getStatus() == null || !loginResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // Only a non-null failure response clears the fragment's isVerifyClick and shows a
            // message. A null response returns without touching the flag.
            if (loginResponse != null) {
                subscriber.fragment.isVerifyClick = false;
                subscriber.fragment.payBillDialogFragment.OTPDialogFragDone_btn.setEnabled(true);
                subscriber.fragment.payBillDialogFragment.OTPDialogFragDone_btn.setClickable(true);
                Tools.toast(subscriber.fragment.getActivity(), loginResponse.getMessage(), 1);
                return;
            }
            return;
        }
        // Store the refreshed login session and profile
        subscriber.fragment.preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
        subscriber.fragment.preferenceManager.setLoginSession();
        subscriber.fragment.preferenceManager.setIsSociety(loginResponse.isIs_society());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.LABEL_MEMBER_TYPE, loginResponse.getLabelMemberType());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_APARTMENT, loginResponse.getLabelSettingApartment());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.LABEL_SETTING_RESIDENT, loginResponse.getLabelSettingResident());
        subscriber.fragment.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
        // privecy is stored inverted: a public_mobile of "1" gives false and any other value gives
        // true. A null public_mobile would throw here.
        subscriber.fragment.preferenceManager.setKeyValueBoolean("privecy", !loginResponse.getPublic_mobile().equalsIgnoreCase("1"));
        // visitor_approved is true only for "1", compared ignoring case.
        subscriber.fragment.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
        subscriber.fragment.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
        subscriber.fragment.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
        subscriber.fragment.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
        subscriber.fragment.preferenceManager.setSocietyId(loginResponse.getSocietyId());
        subscriber.fragment.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
        subscriber.fragment.preferenceManager.setSocietyName(loginResponse.getSocietyName());
        subscriber.fragment.preferenceManager.setSocietyCity(loginResponse.getCityName());
        subscriber.fragment.preferenceManager.setBlockId(loginResponse.getBlockId());
        subscriber.fragment.preferenceManager.setFloorId(loginResponse.getFloorId());
        subscriber.fragment.preferenceManager.setUnitId(loginResponse.getUnitId());
        subscriber.fragment.preferenceManager.setUserGender(loginResponse.getGender());
        subscriber.fragment.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
        subscriber.fragment.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
        // A null date of birth keeps whatever "dob" was stored before rather than clearing it.
        if (loginResponse.getMemberDateOfBirth() != null) {
            subscriber.fragment.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
        }
        subscriber.fragment.preferenceManager.setKeyValueString("unit_status", loginResponse.getUnit_status());
        subscriber.fragment.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
        subscriber.fragment.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
        subscriber.fragment.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
        PreferenceManager manager = subscriber.fragment.preferenceManager;
        // Built from the two name parts with one space: "First" and "Last" give "First Last", and
        // a null part appears as the text "null".
        manager.setKeyValueString("fullName", loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
        subscriber.fragment.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
        // The "" prefix stores a null blood group as the text "null" rather than as null.
        subscriber.fragment.preferenceManager.setKeyValueString("bloodGroup", "" + loginResponse.getBloodGroup());
        subscriber.fragment.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
        // The mobile number is written under three keys: "mobile", USER_Mobile and "user_name"
        // further down.
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
        subscriber.fragment.preferenceManager.setKeyValueString("altMobile", loginResponse.getAlt_mobile());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.Country_Code_Alt, loginResponse.getCountry_code_alt());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
        // Unlike the "fullName" key above, this name comes straight from the response's own
        // full-name field.
        subscriber.fragment.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.UNIT_NAME, loginResponse.getUnit_Name());
        subscriber.fragment.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
        subscriber.fragment.preferenceManager.setKeyValueString("baseUrl", loginResponse.getBase_url());
        subscriber.fragment.preferenceManager.setKeyValueString("owner_mobile", loginResponse.getOwner_mobile());
        subscriber.fragment.preferenceManager.setKeyValueString("owner_email", loginResponse.getOwner_email());
        subscriber.fragment.preferenceManager.setKeyValueString("owner_name", loginResponse.getOwner_name());
        subscriber.fragment.preferenceManager.setKeyValueString("user_name", loginResponse.getUserMobile());
        // Family members and emergency numbers are stored as whole objects under their keys.
        subscriber.fragment.preferenceManager.setObject("familyMembar", loginResponse.getMember());
        subscriber.fragment.preferenceManager.setObject("emergencyNum", loginResponse.getEmergency());
        // Joined with a hyphen: block "A" and unit "101" give "A-101".
        String blockUnitName = loginResponse.getBlockName() + "-" + loginResponse.getUnit_Name();
        // Reads back the mobile number just stored, only for logging.
        Tools.log("** M NO", subscriber.fragment.preferenceManager.getKeyValueString("mobile"));
        subscriber.fragment.preferenceManager.setBlockUnitName(blockUnitName);
        Tools.toast(subscriber.fragment.getActivity(), loginResponse.getMessage(), 2);
        // Social links are saved only when all three are non-null. If any one is missing, none of
        // the three keys is touched.
        if (!(loginResponse.getFacebook() == null || loginResponse.getInstagram() == null || loginResponse.getLinkedin() == null)) {
            subscriber.fragment.preferenceManager.setKeyValueString("fbLink", loginResponse.getFacebook());
            subscriber.fragment.preferenceManager.setKeyValueString("instaLink", loginResponse.getInstagram());
            subscriber.fragment.preferenceManager.setKeyValueString("linkdin", loginResponse.getLinkedin());
        }
        // The second true asks the listener to refresh units. YourAboutInfoContactUpdateListener
        // passes that flag on to getMyUnits.
        subscriber.fragment.onUpdateClick.onUpdate(true, true);
    }
}
