/*
 * Describes one villa entry: id, name, destination, price text, cover image and discount titles,
 * exposed only through getters.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * A villa of the list; is_discount 1 shows the limited-offer label.
 */
public class VillaList {
    private String id;
    private String name;
    private String destination;
    private String price;
    private String cover;
    /**
     * An int flag rather than a boolean, and 0 when never set.
     */
    private int is_discount;
    private List<DiscountEntity> discount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDestination() {
        return destination;
    }

    public String getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public List<DiscountEntity> getDiscount() {
        return discount;
    }

    public static class DiscountEntity {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
