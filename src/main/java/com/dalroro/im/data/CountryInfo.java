/*
 * Holds a country page's name, the show and trip counts as ints (0 when unset), the background
 * picture, and the matching items as TripDetail.PopularSightEntity, the type that
 * TripDetail$PopularSightEntity$$Parcelable wraps.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * A country's page: its counts, background and the shows and sights played there.
 */
public class CountryInfo {
    private String name;
    private int show_num;
    private int trip_num;
    private String bg;
    private List<TripDetail.PopularSightEntity> match_result;

    public String getName() {
        return name;
    }

    public int getShow_num() {
        return show_num;
    }

    public int getTrip_num() {
        return trip_num;
    }

    public String getBg() {
        return bg;
    }

    public List<TripDetail.PopularSightEntity> getMatch_result() {
        return match_result;
    }
}
