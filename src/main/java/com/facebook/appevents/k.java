/*
 * The app's preferences helper: every value lives in the private "appName" preferences file that
 * other classes also read by name. The putString setters differ only in who calls them.
 */
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

public final class k {
    // The wallet balance is stored and read only through o and a.
    private static final String BALANCE = "availablePoints";

    // Stored balance as an integer string; "0" until o has stored one.
    public static String a(Context context) {
        return b(context).getString(BALANCE, "0");
    }

    public static SharedPreferences b(Context context) {
        return context.getSharedPreferences("appName", Context.MODE_PRIVATE);
    }

    public static void e(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void f(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    // Ends the session: the token and the signed-in flag go, the cached details stay.
    public static void g(Context context) {
        b(context).edit().remove("SignInToken").remove("signinSuccess").apply();
    }

    public static void h(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void i(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void j(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void k(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void l(Context context, String key, String value) {
        b(context).edit().putString(key, value).apply();
    }

    public static void m(Context context, boolean signedIn) {
        b(context).edit().putBoolean("signinSuccess", signedIn).apply();
    }

    public static void n(Context context, String token) {
        b(context).edit().putString("SignInToken", token).apply();
    }

    public static void o(Context context, String balance) {
        b(context).edit().putString(BALANCE, balance).apply();
    }
}
