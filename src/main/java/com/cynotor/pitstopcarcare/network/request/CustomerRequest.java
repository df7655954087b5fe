/*
 * Gson writes each private field under its own name, and a field passed as null is left out of the
 * body, which is Gson's default.
 */
package com.cynotor.pitstopcarcare.network.request;

/**
 * Body for customers/create and customers/update.
 */
public class CustomerRequest {
    private String name;
    private String phone;
    private String email;
    private String address;

    public CustomerRequest(String name, String phone, String email, String address) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
    }
}
