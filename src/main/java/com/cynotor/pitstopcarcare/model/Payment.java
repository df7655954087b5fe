package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

/**
 * A payment taken against a receipt.
 */
public class Payment {
    private double amount;

    /**
     * One of cash, credit_card, bank_transfer.
     */
    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("payment_date")
    private String paymentDate;

    public double getAmount() {
        return amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentDate() {
        return paymentDate;
    }
}
