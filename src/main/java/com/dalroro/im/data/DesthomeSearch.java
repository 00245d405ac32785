/*
 * Holds a single result list. One PopularSightEntity type serves both shows and sights, told apart
 * by its type field.
 */
package com.dalroro.im.data;

import java.util.List;

/**
 * One page of shows and sights for a destination and tag. Items of type "sight" are opened by
 * SightDetailActivity, which unwraps them as TripDetail.PopularSightEntity.
 */
public class DesthomeSearch {
    private List<TripDetail.PopularSightEntity> match_result;

    public List<TripDetail.PopularSightEntity> getMatch_result() {
        return match_result;
    }
}
