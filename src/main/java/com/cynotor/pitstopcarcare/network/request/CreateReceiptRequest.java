/*
 * Request body for receipts/create carrying only the id of a service record, sent under the key
 * service_record_id.
 */
package com.cynotor.pitstopcarcare.network.request;

import com.google.gson.annotations.SerializedName;

public class CreateReceiptRequest {
    @SerializedName("service_record_id")
    private int serviceRecordId;
    
    public CreateReceiptRequest(int serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }
    
    public int getServiceRecordId() {
        return serviceRecordId;
    }
    
    public void setServiceRecordId(int serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }
}
