/*
 * Gson maps the nested data object onto Data, and getData returns null when the key is missing, so
 * callers check it before reading customers.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Customer;

import java.util.List;

/**
 * customers/list and customers/search: one page of customers under data.customers.
 */
public class CustomerListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Customer> customers;

        public List<Customer> getCustomers() {
            return customers;
        }
    }
}
