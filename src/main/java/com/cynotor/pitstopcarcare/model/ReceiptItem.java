/*
 * One receipt line as parsed by Gson, with quantity and prices read as sent; totalPrice is not
 * worked out from quantity and unitPrice here.
 */
package com.cynotor.pitstopcarcare.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a receipt.
 */
public class ReceiptItem {
    @SerializedName("item_name")
    private String itemName;

    private int quantity;

    @SerializedName("unit_price")
    private double unitPrice;

    @SerializedName("total_price")
    private double totalPrice;

    public String getItemName() {
        return itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
