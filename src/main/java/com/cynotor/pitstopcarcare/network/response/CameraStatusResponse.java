/*
 * Wraps the payload of camera/status, a status string and the time of last activity, both kept as
 * the raw strings the server sends.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.google.gson.annotations.SerializedName;

public class CameraStatusResponse extends BaseResponse {
    private CameraStatus data;
    
    public CameraStatus getData() {
        return data;
    }
    
    public void setData(CameraStatus data) {
        this.data = data;
    }
    
    /**
     * lastActivity is read from last_activity and is not parsed into a date type.
     */
    public static class CameraStatus {
        private String status;
        
        @SerializedName("last_activity")
        private String lastActivity;
        
        public String getStatus() {
            return status;
        }
        
        public String getLastActivity() {
            return lastActivity;
        }
    }
}
