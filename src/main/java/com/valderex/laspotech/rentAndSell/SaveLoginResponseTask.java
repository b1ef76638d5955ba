/*
 * Copies a stored login response into the app's preferences and Crashlytics keys, using the
 * confirm screen's preference and language managers. It reads the object stored under loginKey and
 * does nothing unless that object has a society id other than "0". It then sets the current
 * society, writes society-scoped language settings when the lookup finds none, and stores user,
 * unit, society and location fields. It ends by passing a chain of Crashlytics instances through
 * helpers that each get a key name.
 */
package com.valderex.laspotech.rentAndSell;

import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SaveLoginResponseTask implements Runnable {
    /**
     * Screen whose preferenceManager and languagePreferenceManager fields are read and written on
     * each run.
     */
    public final PropertyConfirmActivity activity;
    /**
     * Preference key of the stored LoginResponse; if getObject returns null for it, run writes
     * nothing.
     */
    public final String loginKey;

    public SaveLoginResponseTask(PropertyConfirmActivity propertyConfirmActivity, String loginKey) {
        this.activity = propertyConfirmActivity;
        this.loginKey = loginKey;
    }

    @Override
    public final void run() {
        PropertyConfirmActivity activity = this.activity;
        LoginResponse loginResponse = activity.preferenceManager.getObject(this.loginKey, LoginResponse.class);
        // Guard: a null response, a null society id, or the id "0" leaves every preference
        // untouched.
        if (loginResponse != null && loginResponse.getSocietyId() != null
                && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
            activity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            LanguagePreferenceManager languagePreferenceManager = activity.languagePreferenceManager;
            // The helper is given the LANGUAGE prefix, the response and the language manager. Its
            // returned string only decides whether the block below runs.
            String languageData = GeneratedOutlineSupport.getLanguagePrefForSociety(new StringBuilder(), VariableBag.LANGUAGE,
                    loginResponse, languagePreferenceManager);
            // Language data for this society is missing or too short to be valid
            if (languageData == null || languageData.length() < 10) {
                // Stores the preference manager's current language id under a key that a helper
                // builds from "language_id" and the response's society id.
                activity.languagePreferenceManager.setKeyValueString(GeneratedOutlineSupport.buildTextWithSocietyId(loginResponse,
                        GeneratedOutlineSupport.startBuilderWithText("language_id")), activity.preferenceManager.getLanguageId());
                LanguagePreferenceManager languageManager = activity.languagePreferenceManager;
                String languageKey = GeneratedOutlineSupport.buildTextWithTextAndSocietyId(new StringBuilder(), VariableBag.LANGUAGE,
                        loginResponse);
                // languageManager and languageManagerCopy read the same field, so the copy helper
                // gets one manager in two argument slots, together with the society-scoped
                // LANGUAGE key and a fresh LANGUAGE builder.
                LanguagePreferenceManager languageManagerCopy = activity.languagePreferenceManager;
                StringBuilder builder = new StringBuilder().append(VariableBag.LANGUAGE);
                GeneratedOutlineSupport.copySocietyLanguagePref(activity.preferenceManager, builder, languageManagerCopy,
                        languageManager, languageKey);
            }
            // From here on, each value goes straight from a response getter into the preferences,
            // with no null checks in this method.
            activity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            activity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            activity.preferenceManager.setBlockId(loginResponse.getBlockId());
            activity.preferenceManager.setFloorId(loginResponse.getFloorId());
            activity.preferenceManager.setUnitId(loginResponse.getUnitId());
            activity.preferenceManager.setBaseUrl(loginResponse.getBase_url());
            activity.preferenceManager.setApikey(loginResponse.getApiKey());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            activity.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            activity.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            activity.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            PreferenceManager preferenceManager = activity.preferenceManager;
            String fullNameKey = VariableBag.FULL_NAME;
            // This helper gets a space separator and the FULL_NAME key; the same key is passed
            // again to setUserFullName below with getUserFullName.
            GeneratedOutlineSupport.saveFullName(loginResponse, new StringBuilder(), " ", preferenceManager, fullNameKey);
            activity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            activity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            // The same getUserMobile value is also stored under "mobile" above.
            activity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE,
                    loginResponse.getPublic_mobile());
            activity.preferenceManager.setUserGender(loginResponse.getGender());
            activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            activity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            activity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            activity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // Anything other than "1" (compared ignoring case), a missing value too, marks the
            // number private.
            activity.preferenceManager.setKeyValueBoolean("privecy",
                    !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
            GeneratedOutlineSupport.saveVisitorApprovedFlag(loginResponse, "1", activity.preferenceManager, "visitor_approved");
            activity.preferenceManager.setSocietyCity(loginResponse.getCityName());
            activity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            activity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            // Country, state and city ids are stored only when the helper returns non-null and the
            // country id is non-empty. Otherwise only DEFAULT_COUNTRY_ID is written and state and
            // city are left as they were. For example, a country id of "" falls through to the
            // default.
            if (GeneratedOutlineSupport.saveSocietyLongitudeAndGetCountryId(loginResponse, activity.preferenceManager, "society_longitude") != null
                    && loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                activity.preferenceManager.setCountryID(loginResponse.getCountryId());
                activity.preferenceManager.setStateID(loginResponse.getStateId());
                activity.preferenceManager.setCityID(loginResponse.getCityId());
            } else {
                activity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            }
            PreferenceManager prefs = activity.preferenceManager;
            GeneratedOutlineSupport.saveChatUserId(loginResponse, new StringBuilder(), prefs);
            activity.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            // "dob" is written only when the helper returns non-null. The value stored is
            // getMemberDateOfBirth, not the helper's result.
            if (GeneratedOutlineSupport.saveAboutSelfAndGetDateOfBirth(loginResponse, activity.preferenceManager) != null) {
                activity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            GeneratedOutlineSupport.saveAndLogBaseUrl(loginResponse, activity.preferenceManager, "baseUrl",
                    "*** URL BASE - ");
            // The member list is stored as an object under the literal key "familyMembar", which
            // any reader must spell the same way.
            activity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            // Each Crashlytics helper below is given a key name and the instance returned by the
            // previous one, so the calls must stay in this order to pass the instance along.
            FirebaseCrashlytics crashlytics = GeneratedOutlineSupport.saveEmergencyAndGetCrashlytics(loginResponse,
                    activity.preferenceManager, "emergencyNum");
            FirebaseCrashlytics crashlyticsWithSocietyId = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyId(
                    activity.preferenceManager, crashlytics, "SocietyId");
            FirebaseCrashlytics crashlyticsWithSocietyName = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyName(
                    activity.preferenceManager, crashlyticsWithSocietyId, "SocietyName");
            FirebaseCrashlytics crashlyticsWithBaseUrl = GeneratedOutlineSupport.setCrashlyticsKeyToBaseUrl(
                    activity.preferenceManager, crashlyticsWithSocietyName, "BaseUrl");
            FirebaseCrashlytics crashlyticsWithLogin = GeneratedOutlineSupport.setCrashlyticsKeyToLoginJson(loginResponse,
                    GeneratedOutlineSupport.setCrashlyticsKeyToRegisteredUserId(activity.preferenceManager, crashlyticsWithBaseUrl, "UserId"),
                    "CurrentLoginResponse");
            StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
            // Last link of the chain: the builder from startBuilderWithText("") and the final
            // instance go to the user-id helper.
            GeneratedOutlineSupport.setCrashlyticsUserIdToSociety(activity.preferenceManager, builder, crashlyticsWithLogin);
        }
    }
}
