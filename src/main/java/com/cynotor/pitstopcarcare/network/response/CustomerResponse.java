/*
 * Single-customer envelope, where data is null when the answer carries none.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Customer;

/**
 * Wraps one Customer under "data".
 */
public class CustomerResponse extends BaseResponse {
    private Customer data;

    public Customer getData() {
        return data;
    }
}
