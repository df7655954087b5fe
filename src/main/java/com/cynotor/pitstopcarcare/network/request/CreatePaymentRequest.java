/*
 * Request body for payments/create; Gson writes snake_case keys from @SerializedName, and amount
 * keeps its field name as the key.
 */
package com.cynotor.pitstopcarcare.network.request;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentRequest {
    @SerializedName("receipt_id")
    private int receiptId;
    
    private double amount;
    
    @SerializedName("payment_method")
    private String paymentMethod;
    
    @SerializedName("transaction_id")
    private String transactionId;
    
    /**
     * The class has no getters or setters, so the values are fixed once constructed.
     */
    public CreatePaymentRequest(int receiptId, double amount, String paymentMethod, String transactionId) {
        this.receiptId = receiptId;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.transactionId = transactionId;
    }
}
