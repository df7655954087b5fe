/*
 * The list is two levels deep: getData().getReceipts() reaches it, and either step can be null
 * when the JSON lacks that key.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Receipt;

import java.util.List;

/**
 * receipts/list: one page of receipts under data.receipts.
 */
public class ReceiptListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Receipt> receipts;

        public List<Receipt> getReceipts() {
            return receipts;
        }
    }
}
