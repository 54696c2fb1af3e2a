/*
 * Keeps crash logs as one JSON array string in a private preferences file and hands them out once.
 * readLogs returns what was stored and then blanks the key, so two calls in a row yield the logs
 * and then an empty array. The method is synchronized, so concurrent readers of one instance
 * cannot both get the same logs.
 */
package com.payu.crashlogger.cache;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

public final class CrashLogCache {
    public static final Object lock = new Object();
    public volatile static CrashLogCache instance;
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public CrashLogCache(Context context) {
        prefs = context.getSharedPreferences("PAYU_CRASHLYTICS_APP_PREF", Context.MODE_PRIVATE);
        // This editor is created once and reused by readLogs; it stays null when no preferences
        // object was returned.
        editor = prefs != null ? prefs.edit() : null;
    }

    // Returns the stored logs and clears them from storage; null if they cannot be parsed
    public final synchronized JSONArray readLogs() {
        String prevStoredLogs = "";
        JSONArray prevLogsArray = new JSONArray();
        try {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("KEY_PAYU_LOGS", "");
                if (string != null) {
                    prevStoredLogs = string;
                }
            }
        } catch (Exception readError) {
            SharedPreferences sharedPreferences2 = prefs;
            SharedPreferences.Editor editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            if (editor != null) {
                SharedPreferences.Editor clear = editor.clear();
                if (clear != null) {
                    clear.apply();
                }
            }
        }
        if (prevStoredLogs.length() > 0) {
            try {
                prevLogsArray = new JSONArray(prevStoredLogs);
            } catch (Exception parseError) {
                return null;
            }
        }
        SharedPreferences.Editor editor2 = editor;
        if (editor2 != null) {
            editor2.putString("KEY_PAYU_LOGS", "");
        }
        if (editor2 != null) {
            // commit writes synchronously, so the blank value is saved before the logs are
            // returned.
            editor2.commit();
        }
        return prevLogsArray;
    }
}
