/*
 * Gson fills these fields from a receipt's JSON, matching snake_case keys through SerializedName
 * and the rest by field name. The class has getters only, so it never changes a parsed Receipt.
 */
package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A receipt made from a completed service record, with its items and the payments taken.
 */
public class Receipt {
    private int id;

    @SerializedName("receipt_number")
    private String receiptNumber;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("license_plate")
    private String licensePlate;

    /**
     * The three amounts are taken as sent, and none is computed here.
     */
    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("tax_amount")
    private double taxAmount;

    @SerializedName("final_amount")
    private double finalAmount;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * These lists stay null when the JSON has no items or payments key, because Gson only sets
     * fields it finds, so callers iterating them should expect that.
     */
    private List<ReceiptItem> items;
    private List<Payment> payments;

    public int getId() {
        return id;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<ReceiptItem> getItems() {
        return items;
    }

    public List<Payment> getPayments() {
        return payments;
    }
}
