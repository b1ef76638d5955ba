/*
 * Copies a LoginResponse stored under key into individual preference entries, then tags Firebase
 * Crashlytics with values read back from preferences. Nothing runs unless the response exists and
 * carries a society id other than "0". A missing language entry for the society is filled from the
 * current language. Location ids fall back to a default country id.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.MessageFormat;

final class AlertEntryVisitorSaveLoginRunnable implements Runnable {

    private final AlertEntryVisitorActivity activity;
    private final String key;

    AlertEntryVisitorSaveLoginRunnable(AlertEntryVisitorActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        // Reads the object saved under key as a LoginResponse; a null result skips the whole body.
        LoginResponse lr = activity.preferenceManager.getObject(key, LoginResponse.class);
        // A society id of "0", in any case, is treated like a missing one, so nothing is written.
        if (lr != null && lr.getSocietyId() != null && !lr.getSocietyId().equalsIgnoreCase("0")) {
            activity.preferenceManager.setCurrentSociety("currentSociety", lr.getSocietyId());

            String language = activity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + lr.getSocietyId());
            // A missing language string, or one shorter than 10 characters, is replaced from the
            // current language. For society id 12 and language id 3, language_id12 becomes 3 and
            // the value under LANGUAGE+3 is copied to LANGUAGE+12.
            if (language == null || language.length() < 10) {
                activity.languagePreferenceManager.setKeyValueString("language_id" + lr.getSocietyId(), activity.preferenceManager.getLanguageId());
                activity.languagePreferenceManager.setKeyValueString(VariableBag.LANGUAGE + lr.getSocietyId(), activity.languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + activity.preferenceManager.getLanguageId()));
            }

            // Ids, base URL and API key are written first; the keys that follow mirror profile,
            // contact and society fields of lr one to one.
            activity.preferenceManager.setRegisteredUserId(lr.getUserId());
            activity.preferenceManager.setSocietyId(lr.getSocietyId());
            activity.preferenceManager.setBlockId(lr.getBlockId());
            activity.preferenceManager.setFloorId(lr.getFloorId());
            activity.preferenceManager.setUnitId(lr.getUnitId());
            activity.preferenceManager.setBaseUrl(lr.getBase_url());
            activity.preferenceManager.setApikey(lr.getApiKey());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_ID, lr.getUserId());
            activity.preferenceManager.setKeyValueString("userProfile", lr.getUserProfilePic());
            activity.preferenceManager.setKeyValueString("firstName", lr.getUserFirstName());
            activity.preferenceManager.setKeyValueString("lastName", lr.getUserLastName());
            // The full name is the first and last name joined by one space; a null part is
            // concatenated as the text null.
            activity.preferenceManager.setKeyValueString(VariableBag.FULL_NAME, lr.getUserFirstName() + " " + lr.getUserLastName());
            activity.preferenceManager.setKeyValueString("email", lr.getUserEmail());
            activity.preferenceManager.setKeyValueString("mobile", lr.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.Country_Code, lr.getCountry_code());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_Mobile, lr.getUserMobile());
            activity.preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, lr.getPublic_mobile());
            activity.preferenceManager.setUserGender(lr.getGender());
            activity.preferenceManager.setUserFullName(VariableBag.FULL_NAME, lr.getUserFullName());
            activity.preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, lr.getBlockName());
            activity.preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, lr.getFloorName());
            activity.preferenceManager.setKeyValueString("memberSub", lr.getMemberStatus());
            // privecy is true unless public_mobile equals "1" ignoring case. The constant is on
            // the left, so a null public_mobile gives true.
            activity.preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(lr.getPublic_mobile()));
            // getVisitorApproved must not be null, because equalsIgnoreCase is called on it; only
            // "1" makes visitor_approved true.
            activity.preferenceManager.setKeyValueBoolean("visitor_approved", lr.getVisitorApproved().equalsIgnoreCase("1"));
            activity.preferenceManager.setSocietyCity(lr.getCityName());
            activity.preferenceManager.setKeyValueString("society_address", lr.getSocietyAddress());
            activity.preferenceManager.setKeyValueString("society_latitude", lr.getSocietyLatitude());
            activity.preferenceManager.setKeyValueString("society_longitude", lr.getSocietyLongitude());
            // State and city ids are written only along with a non-empty country id. Otherwise
            // only the default country id is written, and state and city are not set.
            if (lr.getCountryId() != null && lr.getCountryId().length() > 0) {
                activity.preferenceManager.setCountryID(lr.getCountryId());
                activity.preferenceManager.setStateID(lr.getStateId());
                activity.preferenceManager.setCityID(lr.getCityId());
            } else {
                activity.preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
            }
            activity.preferenceManager.setAPIKey(lr.getApiKey());
            activity.preferenceManager.setKeyValueString("userType", lr.getUserType());
            // dob is written only when a date of birth is present.
            if (lr.getMemberDateOfBirth() != null)
                activity.preferenceManager.setKeyValueString("dob", lr.getMemberDateOfBirth());

            activity.preferenceManager.setKeyValueString("baseUrl", lr.getBase_url());
            Tools.log("*** URL BASE - ", lr.getBase_url());
            activity.preferenceManager.setObject("familyMembar", lr.getMember());

            // These keys are read back from preferences by their own names, not taken from lr, so
            // they carry whatever those entries hold at this point.
            FirebaseCrashlytics.getInstance().setCustomKey("emergencyNum", activity.preferenceManager.getKeyValueString("emergencyNum"));
            FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", activity.preferenceManager.getKeyValueString("SocietyId"));
            FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", activity.preferenceManager.getKeyValueString("SocietyName"));
            FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", activity.preferenceManager.getKeyValueString("BaseUrl"));
            FirebaseCrashlytics.getInstance().setCustomKey("UserId", activity.preferenceManager.getKeyValueString("UserId"));
            FirebaseCrashlytics.getInstance().log(MessageFormat.format("CurrentLoginResponse {0}", activity.preferenceManager.getKeyValueString("CurrentLoginResponse")));
            // The empty-string prefix turns the registered user id into the String that setUserId
            // takes.
            FirebaseCrashlytics.getInstance().setUserId("" + activity.preferenceManager.getRegisteredUserId());
        }
    }
}
