package com.cynotor.pitstopcarcare.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for users/create and users/update. A null password is left out of the JSON, which on
 * update keeps the old one.
 */
public class UserRequest {
    private String username;
    private String password;

    @SerializedName("full_name")
    private String fullName;

    private String role;

    @SerializedName("is_active")
    private boolean active;

    public UserRequest(String username, String password, String fullName, String role, boolean active) {
        this.username = username;
        this.password = password;
        this.fullName = fullName;
        this.role = role;
        this.active = active;
    }
}
