/*
 * Wraps one private SharedPreferences file, "add_more_prefs", with typed getters and setters. Each
 * write calls apply, so a later read sees the value at once while the disk write finishes in the
 * background. Objects and string lists are stored as Gson JSON text and parsed back with Gson.
 * Text getters return "" for an unset key.
 */
package com.valderex.laspotech.addMoreSociety;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Second preferences store, for the society being added while the user stays logged in to the
 * current one (which PreferenceManager keeps). It holds the added society's id, name, base URL,
 * API key, language id and language strings (JSON text under VariableBag.LANGUAGE_ADD_MORE).
 */
public class AddMorePreferenceManager {
    private static final String PREF_NAME = "add_more_prefs";
    private final SharedPreferences sharedPreferences;

    public AddMorePreferenceManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setKeyValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Same as setKeyValueString; both names write the same entry.
     */
    public void saveKeyValueString(String key, String value) {
        setKeyValueString(key, value);
    }

    private String getKeyValueString(String key) {
        // A missing key reads as "", so callers cannot tell an unset value from an empty one.
        return sharedPreferences.getString(key, "");
    }

    public void setKeyValueBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Reads "darkMode" with false as the default; only a setKeyValueBoolean call with that key
     * writes it.
     */
    public boolean isDarkMode() {
        return sharedPreferences.getBoolean("darkMode", false);
    }

    public void setObject(String key, Object value) {
        setKeyValueString(key, new Gson().toJson(value));
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        // With no stored value Gson is given null text and returns null, so callers must check for
        // null.
        return new Gson().fromJson(sharedPreferences.getString(key, null), classOfT);
    }

    public void setArrayList(String key, List<String> list) {
        setObject(key, list);
    }

    /**
     * The TypeToken keeps the element type, so the result is an ArrayList of String; null when the
     * key is unset.
     */
    public ArrayList<String> getArrayList(String key) {
        return new Gson().fromJson(sharedPreferences.getString(key, null), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void setJSONPref(String key, String json) {
        setKeyValueString(key, json);
    }

    /**
     * The text for one language key of the added society's language, or "" when absent.
     */
    public String getJSONKeyStringObject(String key) {
        // The whole stored JSON text is parsed on every call. A missing entry parses as an empty
        // object and malformed text is caught, and both give "". Example: stored {"ok":"Done"}
        // gives "Done" for key "ok" and "" for "cancel".
        try {
            return new JSONObject(sharedPreferences.getString(VariableBag.LANGUAGE_ADD_MORE, "{}")).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public void setLanguageId(String languageId) {
        setKeyValueString("language_id", languageId);
    }

    public String getLanguageId() {
        return getKeyValueString("language_id");
    }

    public void setSocietyId(String societyId) {
        setKeyValueString("societyId", societyId);
    }

    public String getSocietyId() {
        return getKeyValueString("societyId");
    }

    /**
     * Writes under the caller's key, unlike setSocietyId, which always uses "societyId".
     */
    public void setCurrentSociety(String key, String societyId) {
        setKeyValueString(key, societyId);
    }

    public void setSocietyName(String name) {
        setKeyValueString("societyName", name);
    }

    public String getSocietyName() {
        return getKeyValueString("societyName");
    }

    public void setBaseUrl(String baseUrl) {
        setKeyValueString("baseUrl", baseUrl);
    }

    public String getBaseUrl() {
        return getKeyValueString("baseUrl");
    }

    public void setApikey(String apiKey) {
        setKeyValueString("apiKey", apiKey);
    }

    public String getApiKey() {
        return getKeyValueString("apiKey");
    }

    /**
     * This class has no setter for "backBanner", so it reads "" unless that key is written through
     * setKeyValueString.
     */
    public String getBackBanner() {
        return getKeyValueString("backBanner");
    }

    public void setBlockId(String id) {
        setKeyValueString("blockId", id);
    }

    public void setFloorId(String id) {
        setKeyValueString("floorId", id);
    }

    public void setUnitId(String id) {
        setKeyValueString("unitId", id);
    }
}
