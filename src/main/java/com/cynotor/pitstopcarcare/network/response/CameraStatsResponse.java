/*
 * Wraps the payload of camera/statistics: total and daily detection counts plus a list of the most
 * frequent plates with their counts. Gson fills the nested objects from the data key and maps
 * snake_case keys through @SerializedName.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraStatsResponse extends BaseResponse {
    private CameraStats data;
    
    public CameraStats getData() {
        return data;
    }
    
    public void setData(CameraStats data) {
        this.data = data;
    }
    
    /**
     * These fields have only getters, so Gson sets them by reflection; a missing key leaves an int
     * at 0 and the list null.
     */
    public static class CameraStats {
        @SerializedName("total_detections")
        private int totalDetections;
        
        @SerializedName("daily_detections")
        private int dailyDetections;
        
        @SerializedName("top_plates")
        private List<TopPlate> topPlates;
        
        public int getTotalDetections() {
            return totalDetections;
        }
        
        public int getDailyDetections() {
            return dailyDetections;
        }
        
        public List<TopPlate> getTopPlates() {
            return topPlates;
        }
    }
    
    /**
     * One entry of top_plates; count is read under its own field name.
     */
    public static class TopPlate {
        @SerializedName("plate_text")
        private String plateText;
        
        private int count;
        
        public String getPlateText() {
            return plateText;
        }
        
        public int getCount() {
            return count;
        }
    }
}
