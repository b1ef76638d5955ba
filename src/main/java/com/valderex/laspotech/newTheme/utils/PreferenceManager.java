/*
 * Reads and writes user, campus, session and settings values through typed setters and getters
 * that funnel into the setKeyValue* writers and SharedPreferences reads, each with a fixed
 * fallback: "" for strings, false, 0, or a per-key default. Gson-backed getters parse stored text
 * back with a class or TypeToken and yield null when nothing is stored. Language lookups fetch the
 * current university's JSON text from LanguagePreferenceManager, keyed through getUniversityId,
 * and parse it into a JSONObject cached in static fields shared by all instances. Many methods are
 * aliases of one key, so a value set through one is read back by the others.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valderex.laspotech.housie.SaveTicketDetails;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one store of user and session data, kept in a private SharedPreferences file. Objects
 * and lists are kept as Gson JSON text. The server language strings live in the separate
 * LanguagePreferenceManager file under VariableBag.LANGUAGE plus the university id, so a logout
 * (clearPreferences) keeps them.
 */
public class PreferenceManager {
    /**
     * Every instance opens the same named file, so a value written through one PreferenceManager
     * is seen by any other, including the short-lived ones that
     * LanguagePreferenceManager.getTextFromKey creates.
     */
    private static final String PREF_NAME = "app_prefs";
    /**
     * Kept for the LanguagePreferenceManager lookup in getLanguageObject and for the toast in
     * showStatusDialog.
     */
    private final Context context;
    private final SharedPreferences sharedPreferences;

    public PreferenceManager(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // Plain values.

    public void setKeyValueString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after this call already returns the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getKeyValueString(String key) {
        // An absent key reads as "", so callers cannot tell an unset value from one explicitly set
        // to "".
        return sharedPreferences.getString(key, "");
    }

    public String getKeyValueStringWithZero(String key) {
        // Same read with "0" as the fallback. getLastTimelineId uses it so an unset id still reads
        // as a number.
        return sharedPreferences.getString(key, "0");
    }

    public void setKeyValueBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getKeyValueBoolean(String key) {
        // With a false fallback, every flag read through here starts off. Only the getters that
        // pass their own default, such as the notification sound and vibration settings, start on.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setKeyValueInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getKeyValueInt(String key) {
        // The fallback is 0, so the chat counts and the language version code read 0 until stored.
        return sharedPreferences.getInt(key, 0);
    }

    public void putString(String key, String value) {
        // Alias of setKeyValueString.
        setKeyValueString(key, value);
    }

    /**
     * These four string getters are all aliases of getKeyValueString and read with a "" fallback.
     */
    public String getString(String key) {
        return getKeyValueString(key);
    }

    public String getStringValue(String key) {
        return getKeyValueString(key);
    }

    /**
     * The only string getter where the caller picks the fallback, for example null to tell an
     * absent key apart from "".
     */
    public String getStringValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public String getStringData(String key) {
        return getKeyValueString(key);
    }

    public String getVariableList(String key) {
        return getKeyValueString(key);
    }

    /**
     * Removes just that key from app_prefs; other keys and the language file are left untouched.
     */
    public void removePref(Context context, String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clearPreferences() {
        // Empties app_prefs entirely, including loginSession, apiKey and societyId, so
        // getLoginSession reads false afterwards. clear and clearAll route here.
        sharedPreferences.edit().clear().apply();
    }

    public void clear() {
        clearPreferences();
    }

    public void clearAll() {
        clearPreferences();
    }

    // Objects and lists as Gson JSON.

    public void setObject(String key, Object value) {
        // Gson writes the whole object as JSON text; a null value is stored as the text "null",
        // which getObject turns back into null.
        setKeyValueString(key, new Gson().toJson(value));
    }

    public void setObject(String key, String value) {
        // Chosen over the Object overload when the argument's static type is String. Gson quotes
        // it, so abc is stored as "abc" with the quotes: getKeyValueString returns the quoted
        // text, while getObject(key, String.class) returns abc.
        setKeyValueString(key, new Gson().toJson(value));
    }

    public void setObject(Object value, String key) {
        // Same storage as setObject(key, value), with the arguments in the other order.
        setKeyValueString(key, new Gson().toJson(value));
    }

    public void putObject(String key, Object value) {
        // putObject, saveObject and addObject all replace whatever is under the key; none of them
        // appends to a stored list.
        setObject(key, value);
    }

    public void saveObject(String key, Object value) {
        setObject(key, value);
    }

    public void addObject(String key, Object value) {
        setObject(key, value);
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        // An unset key gives null text, for which Gson returns null, so callers get null rather
        // than an empty object. Text that does not fit the class makes Gson throw.
        return new Gson().fromJson(sharedPreferences.getString(key, null), classOfT);
    }

    private <T> T getList(String key, Type type) {
        // Like getObject, but takes a full generic Type, so list elements come back as the model
        // class instead of Gson's default maps.
        return new Gson().fromJson(sharedPreferences.getString(key, null), type);
    }

    /**
     * A stored list of the given class.
     */
    private List getModelList(String key, Class<?> type) {
        // For EmojiHelper this builds ArrayList<EmojiHelper>. The raw List return leaves element
        // casts to the caller, and the result is null when nothing is stored.
        return getList(key, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    public void setArrayList(String key, List<String> list) {
        setObject(key, list);
    }

    // An empty list until one is stored: adding a society appends to it (the campus login stores none).
    public ArrayList<String> getArrayList(String key) {
        ArrayList<String> list = getList(key, new TypeToken<ArrayList<String>>() {
        }.getType());
        // The fresh list is not saved here; after adding to it, the caller must store it again
        // with setArrayList for the change to persist.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * This and the next three methods accept either argument order, and all store the list under
     * the key as JSON; getArrayListModelEmojiHelper reads it back.
     */
    public void setArrayListModelEmojiHelper(String key, Object list) {
        setObject(key, list);
    }

    public void setArrayListModelEmojiHelper(Object list, String key) {
        setObject(key, list);
    }

    public void putArrayListModelEmojiHelper(String key, Object list) {
        setObject(key, list);
    }

    public void saveArrayListModelEmojiHelper(Object list, String key) {
        setObject(key, list);
    }

    public List getArrayListModelEmojiHelper(String key) {
        return getModelList(key, EmojiHelper.class);
    }

    public void setArrayListModelSaveTicketDetails(String key, List<SaveTicketDetails> list) {
        setObject(key, list);
    }

    public List<SaveTicketDetails> getArrayListModelSaveTicketDetails(String key) {
        // Unlike getArrayList, this returns null rather than an empty list when the key is unset.
        return getList(key, new TypeToken<ArrayList<SaveTicketDetails>>() {
        }.getType());
    }

    public void setArrayListModelQuestion(String key, List<?> list) {
        setObject(key, list);
    }

    public List getArrayListModelQuestion(String key) {
        // Elements are parsed as HousieJoinRoomResponse.Question. Store them with
        // setArrayListModelQuestion under the same key.
        return getModelList(key, HousieJoinRoomResponse.Question.class);
    }

    public void setArrayListModelMemberListResponse(String key, List<?> list) {
        // Writes only the list; any count saved earlier by the three-argument overload stays as it
        // was.
        setObject(key, list);
    }

    /**
     * Also keeps the unread total next to the list; getChatGROUPCurrentCount reads it back.
     */
    public void setArrayListModelMemberListResponse(String key, List<?> list, int unreadCount) {
        setObject(key, list);
        // The count key is the list key plus "_count". Lists stored under "recentChatMember" and
        // "recentChatGatekeeper" therefore feed getChatMemberCurrentCount and
        // getChatGateCurrentCount in the same way.
        setKeyValueInt(key + "_count", unreadCount);
    }

    public List<StudentChatListResponse.Student> getArrayListModelMemberListResponse(String key) {
        // Returns null when unset; elements come back as StudentChatListResponse.Student.
        return getList(key, new TypeToken<ArrayList<StudentChatListResponse.Student>>() {
        }.getType());
    }

    public List getArrayListModelMember(String key) {
        // Elements come back as FamilyMemberResponse.Member; the result is null when unset.
        return getModelList(key, FamilyMemberResponse.Member.class);
    }

    public void updatingRecentMemberList(List<?> list, String recentId) {
        // The key is "recentMemberList" plus recentId, so recentId "7" gives "recentMemberList7"
        // and each id keeps its own list.
        setObject("recentMemberList" + recentId, list);
    }

    public int getChatGROUPCurrentCount() {
        // Reads 0 until a count has been stored under that key.
        return getKeyValueInt("recentChatMemberGroup_count");
    }

    public int getChatMemberCurrentCount() {
        return getKeyValueInt("recentChatMember_count");
    }

    public int getChatGateCurrentCount() {
        return getKeyValueInt("recentChatGatekeeper_count");
    }

    // Language strings.

    public void setJSONPref(String key, String json) {
        // Text stored here goes into app_prefs, but getLanguageObject reads only the
        // LanguagePreferenceManager file.
        setKeyValueString(key, json);
    }

    public String getJSONPref(String key) {
        // Returns null rather than "" when the key is unset, unlike getKeyValueString.
        return sharedPreferences.getString(key, null);
    }

    // The last language text parsed and its result. SharedPreferences hands back the same String
    // object until the value is rewritten, so the text is parsed again only after a change.
    private static String parsedJson;
    /**
     * Static, so every instance and LanguagePreferenceManager.getTextFromKey share one cache. It
     * starts as an empty object: while no language text is stored, both the fetched text and
     * parsedJson are null, the check below is false, and lookups return "".
     */
    private static JSONObject parsedLanguage = new JSONObject();

    private JSONObject getLanguageObject() {
        // The key is VariableBag.LANGUAGE plus the society id. After changeSociety("12") this
        // reads the entry for "12", a different String object, so the text is parsed again and
        // lookups switch to that university.
        String json = new LanguagePreferenceManager(context).getJSONPref(VariableBag.LANGUAGE + getUniversityId());
        if (json != parsedJson) {
            JSONObject language;
            try {
                // Null text yields an empty object without attempting a parse.
                language = json != null ? new JSONObject(json) : new JSONObject();
            } catch (Exception e) {
                // Malformed text also becomes an empty object, so every key then reads "" or an
                // empty array. Because it is cached against that text, it is not parsed again
                // until the text changes.
                language = new JSONObject();
            }
            parsedLanguage = language;
            // Records which text produced the cached object; the next call with the same String
            // object skips parsing.
            parsedJson = json;
        }
        return parsedLanguage;
    }

    /**
     * The text for one language key of the current university, or "" when the key is absent.
     */
    public String getJSONKeyStringObject(String key) {
        // optString also turns non-string values into text, so a number 5 gives "5"; a missing key
        // gives "".
        return getLanguageObject().optString(key, "");
    }

    /**
     * The array for one language key (spinner choices such as "month_arry"), or an empty array.
     */
    public JSONArray getJSONKeyArrayObject(String key) {
        JSONArray array = getLanguageObject().optJSONArray(key);
        // optJSONArray gives null for a missing key or a non-array value, and both become a new
        // empty array. A found array is the cached one itself, so changing it alters later
        // lookups.
        return array != null ? array : new JSONArray();
    }

    public void setLanguageId(String languageId) {
        // This single "language_id" in app_prefs is separate from LanguagePreferenceManager's
        // per-university "language_id" plus id, and it is removed by clearPreferences.
        setKeyValueString("language_id", languageId);
    }

    public String getLanguageId() {
        return getKeyValueString("language_id");
    }

    public int getVersionLanguageCode() {
        // Reads 0 until setVersionLanguageCode stores a code.
        return getKeyValueInt("versionLanguageCode");
    }

    public void setVersionLanguageCode(int code) {
        setKeyValueInt("versionLanguageCode", code);
    }

    // Session.

    public void setLoginSession() {
        // setLoginSession, deleteLoginSession and setKeyLogin all write the same "loginSession"
        // flag, which getLoginSession reads.
        setKeyValueBoolean("loginSession", true);
    }

    public boolean getLoginSession() {
        return getKeyValueBoolean("loginSession");
    }

    public void deleteLoginSession() {
        setKeyValueBoolean("loginSession", false);
    }

    public void setKeyLogin(boolean value) {
        setKeyValueBoolean("loginSession", value);
    }

    public void setFirstSession(boolean value) {
        setKeyValueBoolean("firstSession", value);
    }

    public void setFirstTime(boolean value) {
        setKeyValueBoolean("firstTime", value);
    }

    public boolean getFirstTime() {
        return getKeyValueBoolean("firstTime");
    }

    public void setOnboarding(boolean value) {
        setKeyValueBoolean("onboarding", value);
    }

    public void setSingleClick(boolean value) {
        setKeyValueBoolean("singleClick", value);
    }

    public void setBaseUrl(String baseUrl) {
        setKeyValueString("baseUrl", baseUrl);
    }

    public String getBaseUrl() {
        // Reads "" until a base URL is stored.
        return getKeyValueString("baseUrl");
    }

    public void setApikey(String apiKey) {
        setKeyValueString("apiKey", apiKey);
    }

    public void setAPIKey(String apiKey) {
        // Alias of setApikey; both write "apiKey", which getApiKey reads.
        setApikey(apiKey);
    }

    public String getApiKey() {
        return getKeyValueString("apiKey");
    }

    public String getMainApiKey() {
        // A constant from VariableBag, not a stored value, so unlike getApiKey it is still
        // returned after clearPreferences.
        return VariableBag.MAIN_KEY;
    }

    public void setFCMRegisteredKey(String token) {
        // The push token is kept under the key "token".
        setKeyValueString("token", token);
    }

    public void setLoginResponse(String json) {
        // Raw JSON text is stored as given, not passed through Gson, so no extra quotes are added.
        setKeyValueString("loginResponse", json);
    }

    public void setUser(Object user) {
        // Passed through Gson; read it back with getObject("user", type).
        setObject("user", user);
    }

    public void setSecurelyAppList(String json) {
        setKeyValueString("securelyAppList", json);
    }

    public void setDefaultTitlePref(int value) {
        setKeyValueInt("defaultTitle", value);
    }

    // Identity and campus.

    public void setRegisteredUserId(String userId) {
        setKeyValueString("registeredUserId", userId);
    }

    public String getRegisteredUserId() {
        return getKeyValueString("registeredUserId");
    }

    /**
     * The university id and the society id are one value.
     */
    public void setSocietyId(String societyId) {
        // changeSociety writes this key too, and the language lookup builds its key from this
        // value.
        setKeyValueString("societyId", societyId);
    }

    public String getSocietyId() {
        return getKeyValueString("societyId");
    }

    public String getUniversityId() {
        // Same key as getSocietyId.
        return getSocietyId();
    }

    public void changeSociety(String societyId) {
        setSocietyId(societyId);
    }

    public void setCurrentSociety(String key, String societyId) {
        // Writes the id under the caller's key, not "societyId", so getSocietyId and the language
        // lookup do not see it.
        setKeyValueString(key, societyId);
    }

    public void setIsSociety(boolean isSociety) {
        setKeyValueBoolean("isSociety", isSociety);
    }

    public boolean getIsSociety() {
        // Reads false until set; isSociety is an alias.
        return getKeyValueBoolean("isSociety");
    }

    public boolean isSociety() {
        return getIsSociety();
    }

    public void setSocietyName(String name) {
        setKeyValueString("societyName", name);
    }

    public String getSocietyName() {
        return getKeyValueString("societyName");
    }

    public void setSocietyLogo(String logo) {
        setKeyValueString("societyLogo", logo);
    }

    public String getSocietyLogo() {
        return getKeyValueString("societyLogo");
    }

    public void setSocietyCity(String city) {
        setKeyValueString("societyCity", city);
    }

    public String getSocietyCity() {
        return getKeyValueString("societyCity");
    }

    public void setUniversityName(String name) {
        setKeyValueString("universityName", name);
    }

    public String getUniversityName() {
        return getKeyValueString("universityName");
    }

    public void setCollegeId(String id) {
        setKeyValueString("collegeId", id);
    }

    public String getCollegeId() {
        return getKeyValueString("collegeId");
    }

    public void setCollegeName(String name) {
        setKeyValueString("collegeName", name);
    }

    public String getCollegeName() {
        return getKeyValueString("collegeName");
    }

    public void setBranchId(String id) {
        setKeyValueString("branchId", id);
    }

    public String getBranchId() {
        return getKeyValueString("branchId");
    }

    public void setBranchName(String name) {
        setKeyValueString("branchName", name);
    }

    public String getBranchName() {
        return getKeyValueString("branchName");
    }

    public void setYearId(String id) {
        setKeyValueString("yearId", id);
    }

    public String getYearId() {
        return getKeyValueString("yearId");
    }

    public void setYearName(String name) {
        setKeyValueString("yearName", name);
    }

    public void setSemesterId(String id) {
        setKeyValueString("semesterId", id);
    }

    public String getSemesterId() {
        return getKeyValueString("semesterId");
    }

    public void setSemesterName(String name) {
        setKeyValueString("semesterName", name);
    }

    public String getSemesterName() {
        return getKeyValueString("semesterName");
    }

    public void setClassId(String id) {
        setKeyValueString("classId", id);
    }

    public String getClassId() {
        return getKeyValueString("classId");
    }

    public void setClassName(String name) {
        setKeyValueString("className", name);
    }

    public String getClassName() {
        return getKeyValueString("className");
    }

    public void setBlockId(String id) {
        setKeyValueString("blockId", id);
    }

    public String getBlockId() {
        return getKeyValueString("blockId");
    }

    public void setFloorId(String id) {
        setKeyValueString("floorId", id);
    }

    public String getFloorId() {
        return getKeyValueString("floorId");
    }

    public void setUnitId(String id) {
        setKeyValueString("unitId", id);
    }

    public String getUnitId() {
        return getKeyValueString("unitId");
    }

    public String getBlockUnitId() {
        // Returns the same "unitId" value as getUnitId. Only the name has its own key,
        // "blockUnitName".
        return getUnitId();
    }

    public void setBlockUnitName(String name) {
        setKeyValueString("blockUnitName", name);
    }

    public String getBlockUnitName() {
        return getKeyValueString("blockUnitName");
    }

    public void setCountryID(String id) {
        setKeyValueString("countryId", id);
    }

    public String getCountryID() {
        return getKeyValueString("countryId");
    }

    public void setStateID(String id) {
        setKeyValueString("stateId", id);
    }

    public void setCityID(String id) {
        setKeyValueString("cityId", id);
    }

    public String getCityID() {
        return getKeyValueString("cityId");
    }

    // The user.

    public void setUserFullName(String key, String fullName) {
        // The key is the caller's choice, but getUserName reads only VariableBag.FULL_NAME, so a
        // name saved under any other key is not returned there.
        setKeyValueString(key, fullName);
    }

    public String getUserName() {
        return getKeyValueString(VariableBag.FULL_NAME);
    }

    public String getFullName() {
        // Alias of getUserName.
        return getUserName();
    }

    public void setUserGender(String gender) {
        setKeyValueString("gender", gender);
    }

    public String getUserGender() {
        return getKeyValueString("gender");
    }

    public void setUserType(String userType) {
        setKeyValueString("userType", userType);
    }

    public void setMemberTypes(Object memberTypes) {
        // Stored as Gson JSON under "memberTypes".
        setObject("memberTypes", memberTypes);
    }

    public void setChatUserId(String chatUserId) {
        setKeyValueString("chatUserId", chatUserId);
    }

    public String getChatUserId() {
        return getKeyValueString("chatUserId");
    }

    public void setStudentProfile(String url) {
        setKeyValueString("studentProfile", url);
    }

    public String getStudentProfile() {
        return getKeyValueString("studentProfile");
    }

    public void setAboutSelf(String about) {
        setKeyValueString("aboutSelf", about);
    }

    public String getAboutSelf() {
        return getKeyValueString("aboutSelf");
    }

    public void setCUR_EMPLOYEE_TYPE(String value) {
        setKeyValueString("CUR_EMPLOYEE_TYPE", value);
    }

    public void setCUR_PROFESSIONAL_CATEGORY(String value) {
        setKeyValueString("CUR_PROFESSIONAL_CATEGORY", value);
    }

    public void setCUR_PROFESSIONAL_TYPE(String value) {
        setKeyValueString("CUR_PROFESSIONAL_TYPE", value);
    }

    public void setBusinessCardName(String path) {
        setKeyValueString("businessCardName", path);
    }

    // Screens and menus.

    public void setNoDataIcon(String icon) {
        setKeyValueString("noDataIcon", icon);
    }

    public String getNoDataIcon() {
        return getKeyValueString("noDataIcon");
    }

    public String getInternetIcon() {
        return getKeyValueString("internetIcon");
    }

    public String getRetryMessage() {
        // Comes from the language strings, not app_prefs, so it reads "" when the current
        // university has no "no_internet_connection" key.
        return getJSONKeyStringObject("no_internet_connection");
    }

    public void setBackBanner(String url) {
        setKeyValueString("backBanner", url);
    }

    public String getBackBanner() {
        return getKeyValueString("backBanner");
    }

    public void setLastTimeLineId(String timelineId) {
        setKeyValueString("lastTimelineId", timelineId);
    }

    public String getLastTimelineId() {
        // Reads "0" before any timeline id is saved.
        return getKeyValueStringWithZero("lastTimelineId");
    }

    public void setMenuTimeline(boolean hide) {
        // The menu flags for timeline, chat and my activity read false until set.
        setKeyValueBoolean("menuTimeline", hide);
    }

    public boolean getMenuTimeline() {
        return getKeyValueBoolean("menuTimeline");
    }

    public void setMenuChat(boolean hide) {
        setKeyValueBoolean("menuChat", hide);
    }

    public boolean getMenuChat() {
        return getKeyValueBoolean("menuChat");
    }

    public void setMenuMyActivity(boolean hide) {
        setKeyValueBoolean("menuMyActivity", hide);
    }

    public boolean getMenuMyActivity() {
        return getKeyValueBoolean("menuMyActivity");
    }

    public void setVPNCheck(boolean check) {
        setKeyValueBoolean("vpnCheck", check);
    }

    public boolean getVPNCheck() {
        return getKeyValueBoolean("vpnCheck");
    }

    public int getNotNumbers() {
        // Reads 0 until an int is stored under "notificationCount" with setKeyValueInt.
        return getKeyValueInt("notificationCount");
    }

    public boolean getNotiCheck() {
        return getKeyValueBoolean("notiCheck");
    }

    public void setNotiCheck(boolean value) {
        setKeyValueBoolean("notiCheck", value);
    }

    public boolean getSettingsSound() {
        // Same key as getNotificationSoundSetting, so it defaults to true.
        return getNotificationSoundSetting();
    }

    public int getSpanCount() {
        // Defaults to 2 when no span count has been stored.
        return sharedPreferences.getInt("spanCount", 2);
    }

    public String getIsRTLString() {
        // Returned as text; "" when unset.
        return getKeyValueString("isRTL");
    }

    public boolean isDarkMode() {
        return getKeyValueBoolean("darkMode");
    }

    /**
     * For a reply whose success code is not 1: stops the loader and shows the generic error.
     */
    public void showStatusDialog(Tools tools, int success) {
        // Stops the loader first, then shows the current university's "something_went_wrong" text
        // as an error toast, which is "" if that key is absent.
        tools.stopLoading();
        Tools.toast(context, getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);
    }

    // Settings and sounds.

    public boolean getNotificationSoundSetting() {
        // Defaults to true, so sound is on until turned off; vibration below defaults the same
        // way.
        return sharedPreferences.getBoolean("notificationSound", true);
    }

    public void setNotificationSoundSetting(boolean on) {
        setKeyValueBoolean("notificationSound", on);
    }

    public boolean getNotificationVibrationSetting() {
        return sharedPreferences.getBoolean("notificationVibration", true);
    }

    public void setNotificationVibrationSetting(boolean on) {
        setKeyValueBoolean("notificationVibration", on);
    }

    public boolean getSystemLockSetting() {
        // Reads false until set, as does the SOS pin flag below.
        return getKeyValueBoolean("systemLock");
    }

    public void setSystemLockSetting(boolean on) {
        setKeyValueBoolean("systemLock", on);
    }

    public boolean getSosPinLock() {
        return getKeyValueBoolean("sosPin");
    }

    private Uri getUri(String key) {
        // An unset key gives null rather than an empty Uri, so callers must check before use.
        String value = sharedPreferences.getString(key, null);
        return value != null ? Uri.parse(value) : null;
    }

    public void setRingtoneNotification(Uri uri) {
        // The uri must be non-null because toString is called on it. It is stored as text and
        // parsed back by getUri.
        setKeyValueString(VariableBag.RINGTONE_NOTIFICATION, uri.toString());
    }

    public Uri getRingtoneNotification() {
        return getUri(VariableBag.RINGTONE_NOTIFICATION);
    }

    public void setRingtoneSOS(Uri uri) {
        setKeyValueString(VariableBag.RINGTONE_SOS, uri.toString());
    }

    public Uri getRingtoneSOS() {
        return getUri(VariableBag.RINGTONE_SOS);
    }

    public void setRingtoneVisitor(Uri uri) {
        setKeyValueString(VariableBag.RINGTONE_VISITOR, uri.toString());
    }

    public Uri getRingtoneVisitor() {
        return getUri(VariableBag.RINGTONE_VISITOR);
    }

    public void setRingtoneCourier(Uri uri) {
        // The courier and child tones are stored like the others, as Uri text under their
        // VariableBag keys.
        setKeyValueString(VariableBag.RINGTONE_COURIER, uri.toString());
    }

    public void setRingtoneChild(Uri uri) {
        setKeyValueString(VariableBag.RINGTONE_CHILD, uri.toString());
    }

    public Uri getRingtoneChild() {
        return getUri(VariableBag.RINGTONE_CHILD);
    }

    public void setRingtoneNotificationName(String name) {
        // Display names are kept under keys separate from the Uri keys and read "" when unset, so
        // setting a Uri does not set its name.
        setKeyValueString("ringtoneNotificationName", name);
    }

    public String getRingtoneNotificationName() {
        return getKeyValueString("ringtoneNotificationName");
    }

    public void setRingtoneSOSName(String name) {
        setKeyValueString("ringtoneSOSName", name);
    }

    public String getRingtoneSOSName() {
        return getKeyValueString("ringtoneSOSName");
    }

    public void setRingtoneVisitorName(String name) {
        setKeyValueString("ringtoneVisitorName", name);
    }

    public String getRingtoneVisitorName() {
        return getKeyValueString("ringtoneVisitorName");
    }

    public void setRingtoneCourierName(String name) {
        setKeyValueString("ringtoneCourierName", name);
    }

    public void setRingtoneChildName(String name) {
        setKeyValueString("ringtoneChildName", name);
    }

    public String getRingtoneChildName() {
        return getKeyValueString("ringtoneChildName");
    }
}
