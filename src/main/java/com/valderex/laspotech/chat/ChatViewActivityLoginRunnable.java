/*
 * Restores a saved login when run. It reads a LoginResponse stored under preferenceKey and, if
 * that response names a society other than "0", copies its user, society, location and contact
 * fields into activity.preferenceManager. It also seeds per-society language entries in
 * languagePreferenceManager when they look unset, and tags Crashlytics reports with society and
 * user keys. Last, it rebuilds activity.call through RestClient from the values it just stored.
 * Nothing is written when the object is missing or its society id is null or "0".
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ChatViewActivityLoginRunnable implements Runnable {
    public final ChatViewActivity activity;
    
    public final String preferenceKey;
    
    public ChatViewActivityLoginRunnable(final ChatViewActivity activity, final String preferenceKey) {
        this.activity = activity;
        this.preferenceKey = preferenceKey;
    }
    
    @Override
    public final void run() {
        final String it = this.preferenceKey;
        final LoginResponse loginResponse = this.activity.preferenceManager.getObject(it, LoginResponse.class);
        // The null checks run before equalsIgnoreCase. A society id of "0" is handled like no
        // society, so every step below is skipped.
        if (loginResponse != null && loginResponse.getSocietyId() != null && loginResponse.getSocietyId().equalsIgnoreCase("0") == false) {
            this.activity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            final String lang = this.activity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + loginResponse.getSocietyId());
            // A stored language value that is missing or shorter than 10 characters counts as
            // unset. In that case this society gets the app's current language id and that
            // language's texts. A value of 10 or more characters is left unchanged.
            if (lang == null || lang.length() < 10) {
                this.activity.languagePreferenceManager.setKeyValueString(("language_id" + loginResponse.getSocietyId()), this.activity.preferenceManager.getLanguageId());
                // Copy the stored texts of the chosen language to this society's key
                this.activity.languagePreferenceManager.setKeyValueString((VariableBag.LANGUAGE + loginResponse.getSocietyId()), this.activity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + this.activity.preferenceManager.getLanguageId()));
            }
            // The ids stored here are read back further down for the Crashlytics keys and for
            // building the REST service, so these writes have to come before those reads.
            this.activity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            this.activity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            this.activity.preferenceManager.setBlockId(loginResponse.getBlockId());
            this.activity.preferenceManager.setFloorId(loginResponse.getFloorId());
            this.activity.preferenceManager.setUnitId(loginResponse.getUnitId());
            this.activity.preferenceManager.setBaseUrl(loginResponse.getBase_url());
            this.activity.preferenceManager.setApikey(loginResponse.getApiKey());
            this.activity.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            this.activity.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            this.activity.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            this.activity.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            // Joins first and last name with one space. By Java string concatenation, a null part
            // becomes the text "null".
            this.activity.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, (loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName()));
            this.activity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            this.activity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            this.activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            this.activity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            this.activity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
            this.activity.preferenceManager.setUserGender(loginResponse.getGender());
            this.activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            this.activity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            this.activity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            this.activity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // "privecy" is true whenever public_mobile is anything but "1", so "0" gives true. A
            // null public_mobile gives true too.
            this.activity.preferenceManager.setKeyValueBoolean("privecy", ("1".equalsIgnoreCase(loginResponse.getPublic_mobile()) ^ true));
            // visitor_approved is stored as true only when the value is "1", ignoring case.
            this.activity.preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
            this.activity.preferenceManager.setSocietyCity(loginResponse.getCityName());
            this.activity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            this.activity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            this.activity.preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
            // A non-empty country id stores the country, state and city ids together. Otherwise
            // only the country is set, to DEFAULT_COUNTRY_ID, and the state and city keys are not
            // written.
            if (loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                this.activity.preferenceManager.setCountryID(loginResponse.getCountryId());
                this.activity.preferenceManager.setStateID(loginResponse.getStateId());
                this.activity.preferenceManager.setCityID(loginResponse.getCityId());
            } else {
                this.activity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            }
            this.activity.preferenceManager.setKeyValueString("chat_support", loginResponse.getCHAT_SUPPORT());
            final PreferenceManager preferenceManager = this.activity.preferenceManager;
            preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            preferenceManager.setMemberTypes(loginResponse.getUserTypes());
            // The dob key is written only when a birth date is present, so a null leaves that key
            // untouched.
            if (loginResponse.getMemberDateOfBirth() != null) {
                this.activity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            // The base URL is stored twice: through setBaseUrl above and again under the "baseUrl"
            // key.
            this.activity.preferenceManager.setKeyValueString("baseUrl", loginResponse.getBase_url());
            Tools.log("*** URL BASE - ", loginResponse.getBase_url());
            this.activity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            this.activity.preferenceManager.setKeyValueString("emergencyNum", loginResponse.getEmergencyNumber());
            // The Crashlytics keys are read back from preferenceManager, not from the response, so
            // they reflect what was just saved. SocietyName is never set in this method, so it
            // comes from whatever was stored earlier.
            final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("SocietyId", this.activity.preferenceManager.getSocietyId());
            crashlytics.setCustomKey("SocietyName", this.activity.preferenceManager.getSocietyName());
            crashlytics.setCustomKey("BaseUrl", this.activity.preferenceManager.getBaseUrl());
            crashlytics.setCustomKey("UserId", this.activity.preferenceManager.getRegisteredUserId());
            crashlytics.setCustomKey("CurrentLoginResponse", loginResponse.toString());
            // Prefixing "" turns the user id into a String, which gives "null" when no id is
            // stored.
            crashlytics.setUserId("" + this.activity.preferenceManager.getRegisteredUserId());
            // The service is built only after every value it reads has been stored: the base URL,
            // the API key, the user id, and a password from Tools.getCurrentPassword computed from
            // the society id, the user id and the stored mobile number.
            this.activity.call = RestClient.createService(RestCall.class, this.activity.preferenceManager.getBaseUrl(), this.activity.preferenceManager.getApiKey(), this.activity.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.activity.preferenceManager.getSocietyId(), this.activity.preferenceManager.getRegisteredUserId(), this.activity.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        }
    }
}
