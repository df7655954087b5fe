/*
 * Parses a body such as data {vehicles [...], pagination {total_pages 3}}, so
 * getData().getPagination().getTotalPages() returns 3.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.cynotor.pitstopcarcare.model.Vehicle;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * vehicles/list: one page of vehicles under data.vehicles, and data.pagination.total_pages.
 */
public class VehicleListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Vehicle> vehicles;
        private Pagination pagination;

        public List<Vehicle> getVehicles() {
            return vehicles;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }

    public static class Pagination {
        /**
         * Gson leaves this 0 when total_pages is absent, and getPagination itself returns null
         * when pagination is absent.
         */
        @SerializedName("total_pages")
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }
    }
}
