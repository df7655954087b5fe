package com.cynotor.pitstopcarcare.network.response;

/**
 * The envelope every endpoint but services/categories answers with.
 */
public class BaseResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
