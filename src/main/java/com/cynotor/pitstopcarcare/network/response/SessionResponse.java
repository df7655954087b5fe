package com.cynotor.pitstopcarcare.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * auth/check: whether the session cookie still belongs to a signed-in user.
 */
public class SessionResponse extends BaseResponse {
    @SerializedName("logged_in")
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
