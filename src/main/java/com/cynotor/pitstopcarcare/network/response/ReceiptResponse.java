/*
 * Response of receipts/detail and receipts/create whose data field Gson fills with one Receipt
 * model.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Receipt;

public class ReceiptResponse extends BaseResponse {
    private Receipt data;
    
    public Receipt getData() {
        return data;
    }
    
    public void setData(Receipt data) {
        this.data = data;
    }
}
