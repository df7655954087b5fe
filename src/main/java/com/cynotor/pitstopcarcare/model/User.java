/*
 * Parsed by Gson from the backend's user JSON; LoginActivity passes one to AuthManager.saveUser,
 * which keeps only its username and role.
 */
package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff user of the app. role is "admin" or "staff".
 */
public class User implements Serializable {
    private int id;
    private String username;

    @SerializedName("full_name")
    private String fullName;

    private String role;

    /**
     * Read from is_active, and false when the key is missing.
     */
    @SerializedName("is_active")
    private boolean active;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRole() {
        return role;
    }

    public boolean isActive() {
        return active;
    }
}
