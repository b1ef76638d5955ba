/*
 * Restores the signed-in user's session from a LoginResponse stored as a preference object,
 * pushing it into the activity's preference stores, crash-report keys and REST client. run reads
 * the object under preferenceKey and checks that it names a real society. It then writes identity,
 * society, location and profile fields in turn, before building activity.call from the values just
 * written. That final step depends on this order, because the client is created from preferences
 * read back after the setters run. Nothing happens when the object is missing or its society id is
 * null or "0".
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LoginResponseSaver implements Runnable {
    public final FireChatGroupViewActivity activityRef;
    public final String preferenceKey;

    @Override
    public final void run() {
        FireChatGroupViewActivity activity = this.activityRef;
        String key = this.preferenceKey;
        // getObject is asked for a LoginResponse under the key given at construction. A null
        // result leaves every preference and activity.call untouched.
        LoginResponse loginResponse = activity.preferenceManager.getObject(key, LoginResponse.class);
        if (loginResponse != null) {
            // A society id that is null or "0" in any case is treated as no society, so the whole
            // update is skipped. For example, "12" passes and "0" does not.
            if (loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
                activity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                LanguagePreferenceManager currentLanguageManager = activity.languagePreferenceManager;
                // Reads the stored language value through the outline helper, passing
                // VariableBag.LANGUAGE, the response and the current language manager.
                String language = GeneratedOutlineSupport.getLanguagePrefForSociety(new StringBuilder(), VariableBag.LANGUAGE, loginResponse, currentLanguageManager);
                // A null value, or one under 10 characters such as a 4-character string, takes
                // this branch. A value of 10 or more characters leaves the language preferences as
                // they are.
                if (language == null || language.length() < 10) {
                    LanguagePreferenceManager languagePreferenceManager = activity.languagePreferenceManager;
                    // Stores the preference manager's language id under a key built from
                    // "language_id" and the response. It then hands the preference manager, both
                    // language managers and a LANGUAGE-based key to copySocietyLanguagePref.
                    languagePreferenceManager.setKeyValueString(GeneratedOutlineSupport.buildTextWithSocietyId(loginResponse, GeneratedOutlineSupport.startBuilderWithText("language_id")), activity.preferenceManager.getLanguageId());
                    LanguagePreferenceManager languagePreferenceManager2 = activity.languagePreferenceManager;
                    String languageKey = GeneratedOutlineSupport.buildTextWithTextAndSocietyId(new StringBuilder(), VariableBag.LANGUAGE, loginResponse);
                    LanguagePreferenceManager languagePreferenceManager3 = activity.languagePreferenceManager;
                    StringBuilder languageKeyBuilder = new StringBuilder().append(VariableBag.LANGUAGE);
                    GeneratedOutlineSupport.copySocietyLanguagePref(activity.preferenceManager, languageKeyBuilder, languagePreferenceManager3, languagePreferenceManager2, languageKey);
                }
                // These ids come straight from the response. They must be written before the final
                // client setup, which reads base URL, API key, user id and society id back from
                // preferenceManager.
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
                GeneratedOutlineSupport.saveFullName(loginResponse, new StringBuilder(), " ", preferenceManager, fullNameKey);
                activity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
                activity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
                activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
                // The mobile number is saved under both "mobile" and USER_Mobile. The USER_Mobile
                // copy is the one read back at the end to derive the REST password.
                activity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                activity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
                activity.preferenceManager.setUserGender(loginResponse.getGender());
                activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
                activity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
                activity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
                activity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
                // "privecy" is true unless public_mobile equals "1" ignoring case. "1" gives
                // false, while "0" or null gives true, since equalsIgnoreCase returns false for
                // null.
                activity.preferenceManager.setKeyValueBoolean("privecy", true ^ "1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
                GeneratedOutlineSupport.saveVisitorApprovedFlag(loginResponse, "1", activity.preferenceManager, "visitor_approved");
                activity.preferenceManager.setSocietyCity(loginResponse.getCityName());
                activity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                activity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                // The default country id is used when the helper returns null or the response's
                // country id is null or empty. State and city ids are written only when a real
                // country id is present.
                if (GeneratedOutlineSupport.saveSocietyLongitudeAndGetCountryId(loginResponse, activity.preferenceManager, "society_longitude") == null || loginResponse.getCountryId() == null || loginResponse.getCountryId().length() <= 0) {
                    activity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                } else {
                    activity.preferenceManager.setCountryID(loginResponse.getCountryId());
                    activity.preferenceManager.setStateID(loginResponse.getStateId());
                    activity.preferenceManager.setCityID(loginResponse.getCityId());
                }
                PreferenceManager preferenceManager2 = activity.preferenceManager;
                GeneratedOutlineSupport.saveChatUserId(loginResponse, new StringBuilder(), preferenceManager2);
                activity.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
                // "dob" is written only when the helper returns a non-null value; otherwise this
                // run leaves any existing "dob" entry alone.
                if (GeneratedOutlineSupport.saveAboutSelfAndGetDateOfBirth(loginResponse, activity.preferenceManager) != null) {
                    activity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
                }
                GeneratedOutlineSupport.saveAndLogBaseUrl(loginResponse, activity.preferenceManager, "baseUrl", "*** URL BASE - ");
                activity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
                // The FirebaseCrashlytics returned by each helper is passed to the next, chaining
                // the keys SocietyId, SocietyName, BaseUrl, UserId and CurrentLoginResponse. The
                // chain runs only after the preferences above are written.
                FirebaseCrashlytics crashlytics = GeneratedOutlineSupport.saveEmergencyAndGetCrashlytics(loginResponse, activity.preferenceManager, "emergencyNum");
                FirebaseCrashlytics crashlyticsSocietyId = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyId(activity.preferenceManager, crashlytics, "SocietyId");
                FirebaseCrashlytics crashlyticsSocietyName = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyName(activity.preferenceManager, crashlyticsSocietyId, "SocietyName");
                FirebaseCrashlytics crashlyticsBaseUrl = GeneratedOutlineSupport.setCrashlyticsKeyToBaseUrl(activity.preferenceManager, crashlyticsSocietyName, "BaseUrl");
                FirebaseCrashlytics crashlyticsLogin = GeneratedOutlineSupport.setCrashlyticsKeyToLoginJson(loginResponse, GeneratedOutlineSupport.setCrashlyticsKeyToRegisteredUserId(activity.preferenceManager, crashlyticsBaseUrl, "UserId"), "CurrentLoginResponse");
                StringBuilder userIdBuilder = GeneratedOutlineSupport.startBuilderWithText("");
                GeneratedOutlineSupport.setCrashlyticsUserIdToSociety(activity.preferenceManager, userIdBuilder, crashlyticsLogin);
                // Rebuilds the activity's REST client from the values just stored: base URL, API
                // key, registered user id, and a password that Tools.getCurrentPassword derives
                // from society id, user id and USER_Mobile. It must stay last so that it sees this
                // response's data.
                activity.call = RestClient.createService(RestCall.class, activity.preferenceManager.getBaseUrl(), activity.preferenceManager.getApiKey(), activity.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(activity.preferenceManager.getSocietyId(), activity.preferenceManager.getRegisteredUserId(), activity.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            }
        }
    }

    public LoginResponseSaver(FireChatGroupViewActivity activity, String key) {
        activityRef = activity;
        preferenceKey = key;
    }
}
