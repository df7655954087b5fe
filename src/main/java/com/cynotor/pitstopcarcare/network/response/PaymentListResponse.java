/*
 * Data mirrors the JSON object under data, while success and message come from BaseResponse, so
 * callers check both before using payments.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Payment;

import java.util.List;

/**
 * payments/list: one page of payments under data.payments.
 */
public class PaymentListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Payment> payments;

        public List<Payment> getPayments() {
            return payments;
        }
    }
}
