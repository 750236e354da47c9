/*
 * Keeps the chosen language and country id in one private SharedPreferences file, writing through
 * a single editor made in the constructor that each setter reuses and commits synchronously.
 */
package com.sb.ussdcode.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private SharedPreferences pref;

    private SharedPreferences.Editor editor;
    private Context context;

    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    private static final String PREFER_NAME = "USSDCODE";
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    @SuppressLint("CommitPrefEdits")
    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setLanguage(final String language) {
        editor.putString("Language", language);
        editor.commit();
    }

    public String getLanguage() {
        // Falls back to "en" until setLanguage has stored a value.
        return pref.getString("Language", "en");
    }

    public void setCountry(final String countryId) {
        editor.putString("id", countryId);
        editor.commit();
    }

    public String getCountry() {
        // Country id is stored under the generic key "id".
        return pref.getString("id", "");
    }


}
