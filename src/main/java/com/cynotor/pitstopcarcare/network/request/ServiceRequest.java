/*
 * Gson writes these five fields under their own names; price goes out as a JSON number, and a null
 * description or category is omitted.
 */
package com.cynotor.pitstopcarcare.network.request;

/**
 * Body for services/create and services/update. duration is in minutes.
 */
public class ServiceRequest {
    private String name;
    private String description;
    private double price;
    private int duration;
    private String category;

    public ServiceRequest(String name, String description, double price, int duration, String category) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.duration = duration;
        this.category = category;
    }
}
