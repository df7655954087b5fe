/*
 * Parsed by Gson from a service-record JSON object, with the customer and plate carried as plain
 * id, name and plate fields.
 */
package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A vehicle in for work: its customer, plate, services, status and total.
 */
public class ServiceRecord {
    private int id;

    /**
     * Stays 0 when the key is missing, Gson's default for an int.
     */
    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("customer_name")
    private String customerName;

    /**
     * The field name differs from its key: the JSON key license_plate lands in
     * vehicleLicensePlate.
     */
    @SerializedName("license_plate")
    private String vehicleLicensePlate;

    /**
     * One of pending, in_progress, completed, cancelled.
     */
    private String status;

    @SerializedName("total_amount")
    private double totalAmount;

    private String notes;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Each element parses as a full Service, and the list stays null if the key is absent.
     */
    private List<Service> services;

    public int getId() {
        return id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getVehicleLicensePlate() {
        return vehicleLicensePlate;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getNotes() {
        return notes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Service> getServices() {
        return services;
    }
}
