/*
 * Response of services/create and services/update, carrying the resulting Service model in data.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Service;

public class ServiceResponse extends BaseResponse {
    private Service data;
    
    public Service getData() {
        return data;
    }
    
    public void setData(Service data) {
        this.data = data;
    }
}
