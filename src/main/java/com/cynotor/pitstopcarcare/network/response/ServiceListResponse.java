/*
 * Unlike the paged list responses, data here is the array itself, with no wrapping object.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Service;

import java.util.List;

/**
 * services/list: the services under "data".
 */
public class ServiceListResponse extends BaseResponse {
    private List<Service> data;

    public List<Service> getData() {
        return data;
    }
}
