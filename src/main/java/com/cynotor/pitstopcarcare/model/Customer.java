package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer of the shop. Spinners show it by its name. Serializable, so the detail screen
 * receives it in its intent.
 */
public class Customer implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String email;
    private String address;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return name;
    }
}
