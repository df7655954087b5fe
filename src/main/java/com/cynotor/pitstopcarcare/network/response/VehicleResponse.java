/*
 * Single-vehicle envelope, with the Vehicle sitting directly under data.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Vehicle;

/**
 * Wraps one Vehicle under "data".
 */
public class VehicleResponse extends BaseResponse {
    private Vehicle data;

    public Vehicle getData() {
        return data;
    }
}
