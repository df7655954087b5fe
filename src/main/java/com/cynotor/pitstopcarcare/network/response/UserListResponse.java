/*
 * data is a bare JSON array of users, parsed straight into a List.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.User;

import java.util.List;

/**
 * users/list: the users under "data".
 */
public class UserListResponse extends BaseResponse {
    private List<User> data;

    public List<User> getData() {
        return data;
    }
}
