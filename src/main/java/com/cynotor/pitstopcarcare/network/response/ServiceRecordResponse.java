/*
 * Response shared by the detail, create, update and complete calls for service records; data holds
 * the single ServiceRecord the server returns.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.ServiceRecord;

public class ServiceRecordResponse extends BaseResponse {
    private ServiceRecord data;
    
    public ServiceRecord getData() {
        return data;
    }
    
    public void setData(ServiceRecord data) {
        this.data = data;
    }
}
