/*
 * Gson matches the key records to the field in Data by name, so renaming that field without adding
 * a SerializedName would stop the list from parsing.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.ServiceRecord;

import java.util.List;

/**
 * service-records/list: one page of records under data.records.
 */
public class ServiceRecordListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ServiceRecord> records;

        public List<ServiceRecord> getRecords() {
            return records;
        }
    }
}
