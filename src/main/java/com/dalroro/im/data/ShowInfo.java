/*
 * Holds a show's text details, its language and tag lists, and the related items as
 * TripDetail.PopularSightEntity. Because copies are cached as JSON keyed by field name, renaming a
 * field stops those cached copies from filling it.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * A show's details and the other shows and sights of its country. ShowDetailPresenter caches it
 * on disk as Gson JSON.
 */
public class ShowInfo {
    private String name;
    private String country_name;
    private String summary;
    private String price;
    private String take_time;
    private String suit;
    private List<String> lang;
    private List<String> tag;
    private List<TripDetail.PopularSightEntity> match_result;

    public String getName() {
        return name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getSummary() {
        return summary;
    }

    public String getPrice() {
        return price;
    }

    public String getTake_time() {
        return take_time;
    }

    public String getSuit() {
        return suit;
    }

    public List<String> getLang() {
        return lang;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<TripDetail.PopularSightEntity> getMatch_result() {
        return match_result;
    }
}
