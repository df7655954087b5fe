package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.User;

/**
 * auth/login: the signed-in user under "data".
 */
public class LoginResponse extends BaseResponse {
    private User data;

    public User getData() {
        return data;
    }
}
