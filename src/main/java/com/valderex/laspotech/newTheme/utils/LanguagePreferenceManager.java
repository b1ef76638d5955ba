package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the server language strings, apart from PreferenceManager so that a logout keeps them.
 * Each university's strings are one JSON text under VariableBag.LANGUAGE plus its id, with its
 * language id under "language_id" plus the same id.
 */
public class LanguagePreferenceManager {
    private static final String PREF_NAME = "language_prefs";
    private final Context context;
    private final SharedPreferences sharedPreferences;

    public LanguagePreferenceManager(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setKeyValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getKeyValueString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setJSONPref(String key, String json) {
        setKeyValueString(key, json);
    }

    public String getJSONPref(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setLanguageId(String languageId, String universityId) {
        setKeyValueString("language_id" + universityId, languageId);
    }

    public String getLanguageId(String universityId) {
        return getKeyValueString("language_id" + universityId);
    }

    /**
     * The text for one language key of the current university.
     */
    public String getTextFromKey(String key) {
        return new PreferenceManager(context).getJSONKeyStringObject(key);
    }
}
