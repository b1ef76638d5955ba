/*
 * Copies a saved login response into the app's stored session and prepares the activity for
 * authenticated calls. It runs on the activity's objects: it reads the response stored under
 * `loginKey` and writes each profile, society and address field back through the activity's
 * `preferenceManager`. It also seeds the society's language data and tags crash reports. Last, it
 * builds a REST service into `activity.call`. The crash keys and the REST service read the values
 * the earlier setters just wrote, so those steps must stay last.
 */
package com.valderex.laspotech.housie;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class HosieInfoPageActivitySaveLoginRunnable implements Runnable {
    public final HosieInfoPageActivity activity;
    /**
     * Preference key under which the `LoginResponse` object was stored; `run` reads it back with
     * `getObject`.
     */
    public final String loginKey;

    public HosieInfoPageActivitySaveLoginRunnable(HosieInfoPageActivity hosieInfoPageActivity, String loginKey) {
        this.activity = hosieInfoPageActivity;
        this.loginKey = loginKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HosieInfoPageActivity hosieInfoPageActivity = this.activity;
        LoginResponse loginResponse = hosieInfoPageActivity.preferenceManager.getObject(loginKey, LoginResponse.class);
        // Nothing is written, and `activity.call` stays unchanged, when there is no stored
        // response, no society id, or the society id is "0".
        if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
            hosieInfoPageActivity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            // Language data is kept per society under `LANGUAGE` plus the society id, so society
            // "12" uses the key `LANGUAGE` + "12". A value that is null or under 10 characters
            // counts as missing.
            String languageData = hosieInfoPageActivity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + loginResponse.getSocietyId());
            if (languageData == null || languageData.length() < 10) {
                // When missing, the society is given the user's current language id and a copy of
                // the data stored under `LANGUAGE` plus that language id, so a society with no
                // language data of its own falls back to the active language.
                hosieInfoPageActivity.languagePreferenceManager.setKeyValueString("language_id" + loginResponse.getSocietyId(), hosieInfoPageActivity.preferenceManager.getLanguageId());
                LanguagePreferenceManager languagePreferenceManager = hosieInfoPageActivity.languagePreferenceManager;
                languagePreferenceManager.setKeyValueString(VariableBag.LANGUAGE + loginResponse.getSocietyId(), hosieInfoPageActivity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + hosieInfoPageActivity.preferenceManager.getLanguageId()));
            }
            hosieInfoPageActivity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            hosieInfoPageActivity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            hosieInfoPageActivity.preferenceManager.setBlockId(loginResponse.getBlockId());
            hosieInfoPageActivity.preferenceManager.setFloorId(loginResponse.getFloorId());
            hosieInfoPageActivity.preferenceManager.setUnitId(loginResponse.getUnitId());
            hosieInfoPageActivity.preferenceManager.setBaseUrl(loginResponse.getBase_url());
            hosieInfoPageActivity.preferenceManager.setApikey(loginResponse.getApiKey());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            PreferenceManager preferenceManager = hosieInfoPageActivity.preferenceManager;
            // String concatenation turns a null part into the text "null", so a first name "Asha"
            // with a null last name is stored as "Asha null".
            preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
            hosieInfoPageActivity.preferenceManager.setUserGender(loginResponse.getGender());
            hosieInfoPageActivity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // "privecy" is true unless the public mobile flag is exactly "1" (a missing one
            // too). visitor_approved must be non-null here.
            hosieInfoPageActivity.preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
            hosieInfoPageActivity.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
            hosieInfoPageActivity.preferenceManager.setSocietyCity(loginResponse.getCityName());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
            // Country, state and city ids are taken only with a non-empty country id. Otherwise
            // only the default country id is written, and any state and city ids from an earlier
            // login stay as they were.
            if (loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                hosieInfoPageActivity.preferenceManager.setCountryID(loginResponse.getCountryId());
                hosieInfoPageActivity.preferenceManager.setStateID(loginResponse.getStateId());
                hosieInfoPageActivity.preferenceManager.setCityID(loginResponse.getCityId());
            } else {
                hosieInfoPageActivity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            }
            PreferenceManager preferenceManager2 = hosieInfoPageActivity.preferenceManager;
            // The smart visitor flag is numeric here: only the value 1 stores true.
            preferenceManager2.setKeyValueBoolean("isSmartVisitor", loginResponse.getIsSmartvisitor() == 1);
            hosieInfoPageActivity.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            // The birth date is written only when present, so a null leaves any earlier stored
            // "dob" in place.
            if (loginResponse.getMemberDateOfBirth() != null) {
                hosieInfoPageActivity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            PreferenceManager preferenceManager3 = hosieInfoPageActivity.preferenceManager;
            // The "baseUrl" key gets the URL after `Tools.getFormattedBaseUrl`, while `setBaseUrl`
            // above received the raw value from the response.
            preferenceManager3.setKeyValueString("baseUrl", Tools.getFormattedBaseUrl(loginResponse.getBase_url()));
            Tools.log("*** URL BASE - ", "" + Tools.getFormattedBaseUrl(loginResponse.getBase_url()));
            hosieInfoPageActivity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            hosieInfoPageActivity.preferenceManager.setKeyValueString("emergencyNum", loginResponse.getEmergencyNumber());
            // Attach the current session to crash reports
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // These keys are read back from preferences after the writes above, so they reflect
            // this login. The society name is not set in this method and comes from whatever was
            // stored before.
            crashlytics.setCustomKey("SocietyId", hosieInfoPageActivity.preferenceManager.getSocietyId());
            crashlytics.setCustomKey("SocietyName", hosieInfoPageActivity.preferenceManager.getSocietyName());
            crashlytics.setCustomKey("BaseUrl", hosieInfoPageActivity.preferenceManager.getBaseUrl());
            crashlytics.setCustomKey("UserId", hosieInfoPageActivity.preferenceManager.getRegisteredUserId());
            crashlytics.setCustomKey("CurrentLoginResponse", loginResponse.toString());
            // The empty-string prefix turns a null user id into the text "null" rather than
            // passing null.
            crashlytics.setUserId("" + hosieInfoPageActivity.preferenceManager.getRegisteredUserId());
            // The service is built from the base URL, API key and user id just stored, with a
            // password derived by `Tools.getCurrentPassword` from society id, user id and stored
            // mobile. Moving this above the setters would build it from the previous session's
            // values.
            hosieInfoPageActivity.call = RestClient.createService(RestCall.class, hosieInfoPageActivity.preferenceManager.getBaseUrl(), hosieInfoPageActivity.preferenceManager.getApiKey(), hosieInfoPageActivity.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(hosieInfoPageActivity.preferenceManager.getSocietyId(), hosieInfoPageActivity.preferenceManager.getRegisteredUserId(), hosieInfoPageActivity.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        }
    }
}
