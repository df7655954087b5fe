/*
 * Gson fills a vehicle from its JSON, carrying both the owning customer's id and name as plain
 * fields. Being Serializable, it can be put in a Bundle or an Intent extra.
 */
package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer's vehicle. Spinners show it by its license plate.
 */
public class Vehicle implements Serializable {
    private int id;

    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("license_plate")
    private String licensePlate;

    private String brand;
    private String model;
    private String color;

    public int getId() {
        return id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns the plate as parsed, so two vehicles with the same plate look alike in a spinner.
     */
    @Override
    public String toString() {
        return licensePlate;
    }
}
