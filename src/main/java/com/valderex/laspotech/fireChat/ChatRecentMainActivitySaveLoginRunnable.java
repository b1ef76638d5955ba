/*
 * Copies a saved login record into the separate preference keys that the recent-chat activity's
 * preferenceManager holds for the current session. When run executes, it reads the LoginResponse
 * stored under the given key. It goes on only if that login names a society id other than "0". It
 * then writes the society, user, contact, address, location and chat values, and seeds a
 * per-society language value if one is missing. Last, it passes the same preferences through a
 * chain of Crashlytics helpers. If nothing is stored, or the society id is null or "0", run
 * changes nothing.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ChatRecentMainActivitySaveLoginRunnable implements Runnable {
    public final ChatRecentMainActivity activity;
    /**
     * The stored value is read only when run executes, so whatever is under this key at that
     * moment gets applied, not what was there when the runnable was built.
     */
    public final String key;

    public ChatRecentMainActivitySaveLoginRunnable(ChatRecentMainActivity chatRecentMainActivity, String key) {
        this.activity = chatRecentMainActivity;
        this.key = key;
    }

    // Restores the login stored under the key as the current society session.
    @Override
    public final void run() {
        ChatRecentMainActivity activity = this.activity;
        String key = this.key;
        // getObject returns the value stored under the key as a LoginResponse. A null result skips
        // every write below.
        LoginResponse loginResponse = activity.preferenceManager.getObject(key, LoginResponse.class);
        // Example: a society id of "0" leaves all preferences as they were, while "12" goes on to
        // the writes below.
        if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
            // The login's society is recorded under "currentSociety" before any user value is
            // written.
            activity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            LanguagePreferenceManager languagePreferenceManager = activity.languagePreferenceManager;
            // This helper gets a new builder, VariableBag.LANGUAGE, the login and the language
            // manager. Its result decides whether the seeding block below runs.
            String languageValue = GeneratedOutlineSupport.getLanguagePrefForSociety(new StringBuilder(), VariableBag.LANGUAGE, loginResponse, languagePreferenceManager);
            // A null value, or one shorter than 10 characters, is treated as missing and gets
            // seeded. For example, a 4-character value is seeded again, while a 25-character value
            // is kept.
            if (languageValue == null || languageValue.length() < 10) {
                // Stores the app-wide language id from preferenceManager under a key that
                // buildTextWithSocietyId forms from "language_id" and the login.
                activity.languagePreferenceManager.setKeyValueString(GeneratedOutlineSupport.buildTextWithSocietyId(loginResponse, GeneratedOutlineSupport.startBuilderWithText("language_id")), activity.preferenceManager.getLanguageId());
                LanguagePreferenceManager languageKeyManager = activity.languagePreferenceManager;
                String languageKey = GeneratedOutlineSupport.buildTextWithTextAndSocietyId(new StringBuilder(), VariableBag.LANGUAGE, loginResponse);
                LanguagePreferenceManager languageManager = activity.languagePreferenceManager;
                PreferenceManager preferenceManager = activity.preferenceManager;
                StringBuilder append = new StringBuilder().append(VariableBag.LANGUAGE);
                // copySocietyLanguagePref gets both preference managers, a builder started with
                // VariableBag.LANGUAGE, and the language key built above.
                GeneratedOutlineSupport.copySocietyLanguagePref(preferenceManager, append, languageManager, languageKeyManager, languageKey);
            }
            // The user and location ids are taken straight from the login without null checks, so
            // a null field reaches its setter as null.
            activity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            activity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            activity.preferenceManager.setBlockId(loginResponse.getBlockId());
            activity.preferenceManager.setFloorId(loginResponse.getFloorId());
            activity.preferenceManager.setUnitId(loginResponse.getUnitId());
            activity.preferenceManager.setBaseUrl(loginResponse.getBase_url());
            activity.preferenceManager.setApikey(loginResponse.getApiKey());
            // The user id is stored twice, through setRegisteredUserId above and under
            // VariableBag.USER_ID here, so both keys hold the same value.
            activity.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            activity.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            activity.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            activity.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            PreferenceManager preferenceManager2 = activity.preferenceManager;
            StringBuilder sb = new StringBuilder();
            // saveFullName gets the login, an empty builder, a single-space separator and the
            // VariableBag.FULL_NAME key.
            GeneratedOutlineSupport.saveFullName(loginResponse, sb, " ", preferenceManager2, VariableBag.FULL_NAME);
            activity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            activity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            // The same user mobile is stored under both "mobile" and VariableBag.USER_Mobile.
            activity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
            activity.preferenceManager.setUserGender(loginResponse.getGender());
            // This follows the saveFullName call above, which is given the same
            // VariableBag.FULL_NAME key.
            activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            activity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            activity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            activity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // "privecy" is true unless the public mobile equals "1", ignoring case. A null public
            // mobile does not equal "1".
            activity.preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
            // saveVisitorApprovedFlag gets the login, the string "1" and the "visitor_approved"
            // key.
            GeneratedOutlineSupport.saveVisitorApprovedFlag(loginResponse, "1", activity.preferenceManager, "visitor_approved");
            activity.preferenceManager.setSocietyCity(loginResponse.getCityName());
            activity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            activity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            // Country, state and city ids are copied only when saveSocietyLongitudeAndGetCountryId returns non-null and the
            // country id is non-empty. Otherwise only the country id falls back to the default,
            // and state and city keep their earlier values.
            if (GeneratedOutlineSupport.saveSocietyLongitudeAndGetCountryId(loginResponse, activity.preferenceManager, "society_longitude") != null && loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                activity.preferenceManager.setCountryID(loginResponse.getCountryId());
                activity.preferenceManager.setStateID(loginResponse.getStateId());
                activity.preferenceManager.setCityID(loginResponse.getCityId());
            } else {
                activity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            }
            PreferenceManager preferenceManager3 = activity.preferenceManager;
            StringBuilder chatUserIdBuilder = new StringBuilder();
            // saveChatUserId gets the login, a new builder and the preference manager.
            GeneratedOutlineSupport.saveChatUserId(loginResponse, chatUserIdBuilder, preferenceManager3);
            activity.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            // Date of birth is written only when saveAboutSelfAndGetDateOfBirth returns non-null. Otherwise any earlier
            // "dob" value stays.
            if (GeneratedOutlineSupport.saveAboutSelfAndGetDateOfBirth(loginResponse, activity.preferenceManager) != null) {
                activity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            GeneratedOutlineSupport.saveAndLogBaseUrl(loginResponse, activity.preferenceManager, "baseUrl", "*** URL BASE - ");
            // The family member list is stored as an object under the key "familyMembar", spelled
            // exactly so; any reader must use the same spelling.
            activity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            // Each Crashlytics helper in this chain receives the instance returned by the previous
            // helper, a key name, and either the preference manager or the login. Because the
            // chain is handed preferenceManager, it comes after all the writes above.
            FirebaseCrashlytics crashlytics = GeneratedOutlineSupport.saveEmergencyAndGetCrashlytics(loginResponse, activity.preferenceManager, "emergencyNum");
            FirebaseCrashlytics societyIdCrashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyId(activity.preferenceManager, crashlytics, "SocietyId");
            FirebaseCrashlytics societyNameCrashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyName(activity.preferenceManager, societyIdCrashlytics, "SocietyName");
            FirebaseCrashlytics baseUrlCrashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToBaseUrl(activity.preferenceManager, societyNameCrashlytics, "BaseUrl");
            FirebaseCrashlytics loginResponseCrashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToLoginJson(loginResponse, GeneratedOutlineSupport.setCrashlyticsKeyToRegisteredUserId(activity.preferenceManager, baseUrlCrashlytics, "UserId"), "CurrentLoginResponse");
            StringBuilder crashUserIdBuilder = GeneratedOutlineSupport.startBuilderWithText("");
            // The last helper gets the chained Crashlytics instance, the preference manager and an
            // empty builder.
            GeneratedOutlineSupport.setCrashlyticsUserIdToSociety(activity.preferenceManager, crashUserIdBuilder, loginResponseCrashlytics);
        }
    }
}
