/*
 * Response of payments/create whose data field Gson fills with one Payment model.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Payment;

public class PaymentResponse extends BaseResponse {
    private Payment data;
    
    public Payment getData() {
        return data;
    }
    
    public void setData(Payment data) {
        this.data = data;
    }
}
