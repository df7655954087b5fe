package com.cynotor.pitstopcarcare.model;

import java.io.Serializable;

/**
 * A service the shop offers. Serializable, because ServiceSelectionDialog keeps the previous
 * selection in its arguments bundle.
 */
public class Service implements Serializable {
    private int id;
    private String name;
    private String description;
    private double price;

    /**
     * Duration in minutes.
     */
    private int duration;
    private String category;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public int getDuration() {
        return duration;
    }

    public String getCategory() {
        return category;
    }
}
