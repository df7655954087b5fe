/*
 * As in the user list, data is a bare array, here of the chosen customer's vehicles, and not a
 * paged object.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Vehicle;

import java.util.List;

/**
 * vehicles/by-customer: that customer's vehicles under "data".
 */
public class VehicleListByCustomerResponse extends BaseResponse {
    private List<Vehicle> data;

    public List<Vehicle> getData() {
        return data;
    }
}
