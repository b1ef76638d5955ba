/*
 * Runnable that reads a LoginResponse stored in the activity's preferenceManager under a given key
 * and, when it names a real society, copies its fields into local preferences and Crashlytics
 * keys. The society id is saved as the current society first, then the per-society language entry
 * is checked and seeded from the global language id if needed, then user, unit, location, profile
 * and family data are written, and last a chain of helpers sets Crashlytics keys. When no response
 * is stored, or its society id is missing or "0", nothing is written.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class _$$Lambda$FireChatViewActivity$N8xYLGRxqdnOt4K6zTSp9ZkBFvs implements Runnable {
    public final FireChatViewActivity f$0;
    public final String f$1;

    /**
     * responseKey is the preference key under which the LoginResponse object was saved.
     */
    public _$$Lambda$FireChatViewActivity$N8xYLGRxqdnOt4K6zTSp9ZkBFvs(FireChatViewActivity fireChatViewActivity, String responseKey) {
        this.f$0 = fireChatViewActivity;
        this.f$1 = responseKey;
    }

    @Override
    public final void run() {
        FireChatViewActivity fireChatViewActivity = this.f$0;
        String responseKey = this.f$1;
        // A null result from getObject ends the run with no writes at all.
        LoginResponse loginResponse = fireChatViewActivity.preferenceManager.getObject(responseKey, LoginResponse.class);
        // Case is ignored, so societyId "0" skips every write below while "12" proceeds.
        if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
            // The current society is written before the language check and every other field.
            fireChatViewActivity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            LanguagePreferenceManager languagePreferenceManager = fireChatViewActivity.languagePreferenceManager;
            String languageKey = GeneratedOutlineSupport.getLanguagePrefForSociety(new StringBuilder(), VariableBag.LANGUAGE, loginResponse, languagePreferenceManager);
            // A language value that is null or shorter than 10 characters counts as unset: length
            // 9 is reseeded, length 10 is kept. Reseeding stores the global language id under a
            // "language_id" key built with the society id, then calls copySocietyLanguagePref with
            // preferenceManager, a builder started with VariableBag.LANGUAGE, the same
            // languagePreferenceManager twice and a key from buildTextWithTextAndSocietyId.
            if (languageKey == null || languageKey.length() < 10) {
                fireChatViewActivity.languagePreferenceManager.setKeyValueString(GeneratedOutlineSupport.buildTextWithSocietyId(loginResponse, GeneratedOutlineSupport.startBuilderWithText("language_id")), fireChatViewActivity.preferenceManager.getLanguageId());
                LanguagePreferenceManager languagePreferenceManager2 = fireChatViewActivity.languagePreferenceManager;
                String languageUserKey = GeneratedOutlineSupport.buildTextWithTextAndSocietyId(new StringBuilder(), VariableBag.LANGUAGE, loginResponse);
                LanguagePreferenceManager languagePreferenceManager3 = fireChatViewActivity.languagePreferenceManager;
                StringBuilder languageBuilder = new StringBuilder().append(VariableBag.LANGUAGE);
                GeneratedOutlineSupport.copySocietyLanguagePref(fireChatViewActivity.preferenceManager, languageBuilder, languagePreferenceManager3, languagePreferenceManager2, languageUserKey);
            }
            PreferenceManager preferenceManager = fireChatViewActivity.preferenceManager;
            // These ids are copied straight from the response and passed on as they are, nulls
            // included.
            preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            preferenceManager.setSocietyId(loginResponse.getSocietyId());
            preferenceManager.setBlockId(loginResponse.getBlockId());
            preferenceManager.setFloorId(loginResponse.getFloorId());
            preferenceManager.setUnitId(loginResponse.getUnitId());
            preferenceManager.setBaseUrl(loginResponse.getBase_url());
            preferenceManager.setApikey(loginResponse.getApiKey());
            // The user id is written twice, once by setRegisteredUserId and once under
            // VariableBag.USER_ID.
            preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            GeneratedOutlineSupport.saveFullName(loginResponse, new StringBuilder(), " ", preferenceManager, VariableBag.FULL_NAME);
            preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            // The mobile number is stored under both "mobile" and VariableBag.USER_Mobile.
            preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            // The public mobile value is stored as is here and read again below for the privecy
            // flag.
            preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
            preferenceManager.setUserGender(loginResponse.getGender());
            // saveFullName was also handed VariableBag.FULL_NAME with a " " separator; this call
            // comes after it and passes the response's own full name.
            preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // A value of "1" stores privecy as false, and any other value (or none) stores
            // true.
            preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
            // saveVisitorApprovedFlag receives the response, the "1" value, preferenceManager and
            // the "visitor_approved" key.
            GeneratedOutlineSupport.saveVisitorApprovedFlag(loginResponse, "1", preferenceManager, "visitor_approved");
            preferenceManager.setSocietyCity(loginResponse.getCityName());
            preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            // If saveSocietyLongitudeAndGetCountryId returns null or the id is missing or empty, only DEFAULT_COUNTRY_ID is stored. The state and
            // city ids then keep their earlier values.
            if (GeneratedOutlineSupport.saveSocietyLongitudeAndGetCountryId(loginResponse, preferenceManager, "society_longitude") == null || loginResponse.getCountryId() == null || loginResponse.getCountryId().length() <= 0) {
                preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            } else {
                preferenceManager.setCountryID(loginResponse.getCountryId());
                preferenceManager.setStateID(loginResponse.getStateId());
                preferenceManager.setCityID(loginResponse.getCityId());
            }
            GeneratedOutlineSupport.saveChatUserId(loginResponse, new StringBuilder(), preferenceManager);
            preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            // dob is written only when saveAboutSelfAndGetDateOfBirth returns non-null. Otherwise the previously saved
            // dob stays.
            if (GeneratedOutlineSupport.saveAboutSelfAndGetDateOfBirth(loginResponse, preferenceManager) != null) {
                preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            // setBaseUrl above already passed getBase_url to its own setter; this helper gets the
            // "baseUrl" key and a log prefix.
            GeneratedOutlineSupport.saveAndLogBaseUrl(loginResponse, preferenceManager, "baseUrl", "*** URL BASE - ");
            // The member value from getMember is stored whole as an object under "familyMembar".
            preferenceManager.setObject("familyMembar", loginResponse.getMember());
            // Each Crashlytics helper takes the instance returned by the one before it, so the
            // order is fixed: emergency save, then the SocietyId, SocietyName, BaseUrl, UserId and
            // CurrentLoginResponse keys, and last setCrashlyticsUserIdToSociety with an empty
            // builder.
            FirebaseCrashlytics crashlytics = GeneratedOutlineSupport.saveEmergencyAndGetCrashlytics(loginResponse, preferenceManager, "emergencyNum");
            FirebaseCrashlytics crashlytics1 = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyId(preferenceManager, crashlytics, "SocietyId");
            FirebaseCrashlytics crashlytics2 = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyName(preferenceManager, crashlytics1, "SocietyName");
            FirebaseCrashlytics crashlytics3 = GeneratedOutlineSupport.setCrashlyticsKeyToBaseUrl(preferenceManager, crashlytics2, "BaseUrl");
            FirebaseCrashlytics crashlytics4 = GeneratedOutlineSupport.setCrashlyticsKeyToLoginJson(loginResponse, GeneratedOutlineSupport.setCrashlyticsKeyToRegisteredUserId(preferenceManager, crashlytics3, "UserId"), "CurrentLoginResponse");
            StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
            GeneratedOutlineSupport.setCrashlyticsUserIdToSociety(preferenceManager, builder, crashlytics4);
        }
    }
}
