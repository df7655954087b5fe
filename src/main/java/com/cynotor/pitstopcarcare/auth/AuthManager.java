package com.cynotor.pitstopcarcare.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynotor.pitstopcarcare.model.User;

/**
 * Keeps the signed-in user in SharedPreferences, so the dashboard can greet them and show admin
 * parts to admins only.
 */
public class AuthManager {
    private static final String PREFS = "pitstop_auth";
    private final SharedPreferences prefs;

    private AuthManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper: Android already keeps one SharedPreferences per name and process, so every
     * instance sees the same user.
     */
    public static AuthManager getInstance(Context context) {
        return new AuthManager(context);
    }

    public void saveUser(User user) {
        prefs.edit()
                .putString("username", user.getUsername())
                .putString("role", user.getRole())
                .apply();
    }

    public boolean isLoggedIn() {
        return prefs.contains("username");
    }

    public String getUsername() {
        return prefs.getString("username", "");
    }

    public boolean isAdmin() {
        return "admin".equals(prefs.getString("role", null));
    }

    public void logout() {
        prefs.edit().clear().apply();
    }
}
