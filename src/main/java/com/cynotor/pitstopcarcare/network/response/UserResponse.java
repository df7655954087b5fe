package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.User;

/**
 * Wraps one User under "data".
 */
public class UserResponse extends BaseResponse {
    private User data;

    public User getData() {
        return data;
    }
}
