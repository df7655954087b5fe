/*
 * Gson writes customer_id and license_plate from the annotated fields, and brand, model and color
 * by name; null strings are omitted from the JSON.
 */
package com.cynotor.pitstopcarcare.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for vehicles/create and vehicles/update.
 */
public class VehicleRequest {
    /**
     * Links the vehicle to a customer by that customer's id.
     */
    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("license_plate")
    private String licensePlate;

    private String brand;
    private String model;
    private String color;

    public VehicleRequest(int customerId, String licensePlate, String brand, String model, String color) {
        this.customerId = customerId;
        this.licensePlate = licensePlate;
        this.brand = brand;
        this.model = model;
        this.color = color;
    }
}
