/*
 * Serialized by Gson as a JSON object with username and password keys.
 */
package com.cynotor.pitstopcarcare.network.request;

/**
 * Body for auth/login.
 */
public class LoginRequest {
    private String username;
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
