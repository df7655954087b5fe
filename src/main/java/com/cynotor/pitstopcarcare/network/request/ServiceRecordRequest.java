/*
 * Gson writes the two ids and the id list under the snake_case keys given by SerializedName, and
 * notes under its own name.
 */
package com.cynotor.pitstopcarcare.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body for service-records/create: who, which vehicle, which services, and notes.
 */
public class ServiceRecordRequest {
    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("service_ids")
    private List<Integer> serviceIds;

    private String notes;

    public ServiceRecordRequest(int customerId, int vehicleId, List<Integer> serviceIds, String notes) {
        this.customerId = customerId;
        this.vehicleId = vehicleId;
        // The list is kept by reference, so changes made to it before the call is serialized show
        // up in the body.
        this.serviceIds = serviceIds;
        this.notes = notes;
    }
}
