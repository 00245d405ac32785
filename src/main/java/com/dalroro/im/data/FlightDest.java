/*
 * id and name identify a city. status is the only field with a setter; it reads 0, meaning no
 * notices, until set.
 */
package com.dalroro.im.data;

/**
 * A city of the ticket hunter; status 1 means the user gets notices for it.
 */
public class FlightDest {
    private String id;
    private String name;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
