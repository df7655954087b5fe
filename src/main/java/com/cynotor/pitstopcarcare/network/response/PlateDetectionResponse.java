/*
 * Response of camera/latest_plate whose data object holds the recognized plate text, the detection
 * time and the stored image path, all kept as strings.
 */
package com.cynotor.pitstopcarcare.network.response;

import com.google.gson.annotations.SerializedName;

public class PlateDetectionResponse extends BaseResponse {
    private PlateDetection data;
    
    public PlateDetection getData() {
        return data;
    }
    
    public void setData(PlateDetection data) {
        this.data = data;
    }
    
    public static class PlateDetection {
        @SerializedName("plate_text")
        private String plateText;
        
        @SerializedName("detected_at")
        private String detectedAt;
        
        @SerializedName("image_path")
        private String imagePath;
        
        public String getPlateText() {
            return plateText;
        }
        
        public String getDetectedAt() {
            return detectedAt;
        }
        
        public String getImagePath() {
            return imagePath;
        }
    }
}
