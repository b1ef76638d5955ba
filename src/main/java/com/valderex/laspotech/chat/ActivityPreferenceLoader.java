/*
 * Copies a stored login response into the chat activity's preferences and then rebuilds the
 * activity's REST client from them. The stored LoginResponse is read from
 * activity.preferenceManager under responseKey. Work continues only when it has a society id other
 * than "0". It then writes the user, society, location and language fields and adds them as
 * Crashlytics keys. Last, it creates activity.call from the values it has just saved. The two
 * preference managers and the call field are shared with the activity, so whatever reads them
 * later sees the society held in this response.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ActivityPreferenceLoader implements Runnable {
    public final ChatViewGroupActivity activity;
    public final String responseKey;

    public ActivityPreferenceLoader(ChatViewGroupActivity chatViewGroupActivity, String responseKey) {
        this.activity = chatViewGroupActivity;
        this.responseKey = responseKey;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity chatViewGroupActivity = this.activity;
        String responseKey = this.responseKey;
        // The response key is supplied by the caller, so any stored login can be loaded this way,
        // not only the current one.
        LoginResponse loginResponse = chatViewGroupActivity.preferenceManager.getObject(responseKey, LoginResponse.class);
        // There are three cases where nothing is written and activity.call keeps its old service:
        // no stored response, a null society id, or a society id of "0". For example, a stored
        // response with society id "0" leaves every preference untouched.
        if (!(loginResponse == null || loginResponse.getSocietyId() == null || loginResponse.getSocietyId().equalsIgnoreCase("0"))) {
            chatViewGroupActivity.preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
            // This reads the language preference string kept for this response's society, so it
            // can be checked below before anything is written.
            String fetchLanguagePerID = GeneratedOutlineSupport.getLanguagePrefForSociety(new StringBuilder(), VariableBag.LANGUAGE, loginResponse, chatViewGroupActivity.languagePreferenceManager);
            // A value that is null or shorter than 10 characters is treated as missing. For
            // example, a 9-character value is rebuilt, while a 10-character value is kept as it
            // is.
            if (fetchLanguagePerID == null || fetchLanguagePerID.length() < 10) {
                // This writes the current language id under a "language_id" key built with the
                // society id, which gives the society its own language id entry.
                chatViewGroupActivity.languagePreferenceManager.setKeyValueString(GeneratedOutlineSupport.buildTextWithSocietyId(loginResponse, GeneratedOutlineSupport.startBuilderWithText("language_id")), chatViewGroupActivity.preferenceManager.getLanguageId());
                LanguagePreferenceManager languagePreferenceManager = chatViewGroupActivity.languagePreferenceManager;
                String languageKey = GeneratedOutlineSupport.buildTextWithTextAndSocietyId(new StringBuilder(), VariableBag.LANGUAGE, loginResponse);
                // This copies the language preference under the society-specific key built above,
                // so a later read of it finds at least 10 characters or is repaired again.
                GeneratedOutlineSupport.copySocietyLanguagePref(chatViewGroupActivity.preferenceManager, new StringBuilder().append(VariableBag.LANGUAGE), chatViewGroupActivity.languagePreferenceManager, languagePreferenceManager, languageKey);
            }
            // The ids written here are read back by the REST client setup at the end, so they must
            // come before it.
            chatViewGroupActivity.preferenceManager.setRegisteredUserId(loginResponse.getUserId());
            chatViewGroupActivity.preferenceManager.setSocietyId(loginResponse.getSocietyId());
            chatViewGroupActivity.preferenceManager.setBlockId(loginResponse.getBlockId());
            chatViewGroupActivity.preferenceManager.setFloorId(loginResponse.getFloorId());
            chatViewGroupActivity.preferenceManager.setUnitId(loginResponse.getUnitId());
            chatViewGroupActivity.preferenceManager.setBaseUrl(loginResponse.getBase_url());
            chatViewGroupActivity.preferenceManager.setApikey(loginResponse.getApiKey());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
            chatViewGroupActivity.preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
            chatViewGroupActivity.preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
            chatViewGroupActivity.preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
            // Java string concatenation turns a null name into the text "null". For example, first
            // name "Asha" and last name null are stored as "Asha null". A later setUserFullName
            // call is given the same FULL_NAME key with the response's full-name field.
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
            chatViewGroupActivity.preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
            chatViewGroupActivity.preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
            chatViewGroupActivity.preferenceManager.setUserGender(loginResponse.getGender());
            chatViewGroupActivity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
            chatViewGroupActivity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
            chatViewGroupActivity.preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
            // The privacy flag is true unless the public mobile value is "1", compared ignoring
            // case. For example, "1" gives false, while "0" or null gives true, because
            // equalsIgnoreCase(null) returns false.
            chatViewGroupActivity.preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
            GeneratedOutlineSupport.saveVisitorApprovedFlag(loginResponse, "1", chatViewGroupActivity.preferenceManager, "visitor_approved");
            chatViewGroupActivity.preferenceManager.setSocietyCity(loginResponse.getCityName());
            chatViewGroupActivity.preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
            chatViewGroupActivity.preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
            // The default country id is used in three cases: the longitude helper returns null,
            // the country id is null, or it is empty. In those cases state and city ids are not
            // written and keep their previous values. Only the else branch stores country, state
            // and city together.
            if (GeneratedOutlineSupport.saveSocietyLongitudeAndGetCountryId(loginResponse, chatViewGroupActivity.preferenceManager, "society_longitude") == null || loginResponse.getCountryId() == null || loginResponse.getCountryId().length() <= 0) {
                chatViewGroupActivity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            } else {
                chatViewGroupActivity.preferenceManager.setCountryID(loginResponse.getCountryId());
                chatViewGroupActivity.preferenceManager.setStateID(loginResponse.getStateId());
                chatViewGroupActivity.preferenceManager.setCityID(loginResponse.getCityId());
            }
            GeneratedOutlineSupport.saveChatUserId(loginResponse, new StringBuilder(), chatViewGroupActivity.preferenceManager);
            chatViewGroupActivity.preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
            // The dob key is written only when the helper's return is non-null, and the value it
            // writes is the member date of birth, not that return value.
            if (GeneratedOutlineSupport.saveAboutSelfAndGetDateOfBirth(loginResponse, chatViewGroupActivity.preferenceManager) != null) {
                chatViewGroupActivity.preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
            }
            GeneratedOutlineSupport.saveAndLogBaseUrl(loginResponse, chatViewGroupActivity.preferenceManager, "baseUrl", "*** URL BASE - ");
            chatViewGroupActivity.preferenceManager.setObject("familyMembar", loginResponse.getMember());
            // One Crashlytics instance is threaded through the helpers below. Each helper takes it
            // and returns it for the next call. Several keys are read back from preferenceManager,
            // so this must run after the setters above.
            FirebaseCrashlytics crashlytics = GeneratedOutlineSupport.saveEmergencyAndGetCrashlytics(loginResponse, chatViewGroupActivity.preferenceManager, "emergencyNum");
            crashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyId(chatViewGroupActivity.preferenceManager, crashlytics, "SocietyId");
            crashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToSocietyName(chatViewGroupActivity.preferenceManager, crashlytics, "SocietyName");
            crashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToBaseUrl(chatViewGroupActivity.preferenceManager, crashlytics, "BaseUrl");
            // The inner call adds the registered user id key first. Its returned instance then
            // gets the current login response key.
            crashlytics = GeneratedOutlineSupport.setCrashlyticsKeyToLoginJson(loginResponse, GeneratedOutlineSupport.setCrashlyticsKeyToRegisteredUserId(chatViewGroupActivity.preferenceManager, crashlytics, "UserId"), "CurrentLoginResponse");
            GeneratedOutlineSupport.setCrashlyticsUserIdToSociety(chatViewGroupActivity.preferenceManager, GeneratedOutlineSupport.startBuilderWithText(""), crashlytics);
            // The service is built from values read back from preferenceManager (base URL, API
            // key, user id, society id and USER_Mobile). This order is why it must stay after
            // every setter above, otherwise it would use the previous society's settings.
            chatViewGroupActivity.call = RestClient.createService(RestCall.class, chatViewGroupActivity.preferenceManager.getBaseUrl(), chatViewGroupActivity.preferenceManager.getApiKey(), chatViewGroupActivity.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(chatViewGroupActivity.preferenceManager.getSocietyId(), chatViewGroupActivity.preferenceManager.getRegisteredUserId(), chatViewGroupActivity.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        }
    }
}
