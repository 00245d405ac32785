/*
 * Holds a trip as plain private fields with getters only, so every value is filled from outside,
 * with no setters or constructors. A trip owns lists of popular sights and of days, and each
 * DayListEntity exposes its items as children for an expandable list; the same PopularSightEntity
 * type serves both lists. PopularSightEntity and its TicketInfoEntity are @Parcel types whose
 * private fields the Parcelable wrappers read and write by name, so their field names are part of
 * that contract.
 */
package com.dalroro.im.data;

import com.dalroro.im.ui.expandablerecycler.Parent;

import org.parceler.Parcel;

import java.util.List;

/**
 * A trip: its header, highlights, popular sights, day-by-day plan and costs.
 */
public class TripDetail {
    private String id;
    private String title;
    private String cover;
    /**
     * Boxed Integer, so a missing day count stays null; unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer days;
    private String from_city_name;
    private String to_city_name;
    /**
     * Any of these lists may be null when absent; the getters return the stored list itself, so a
     * caller that modifies it changes this trip.
     */
    private List<String> feature;
    private List<PopularSightEntity> popular_sight;
    private List<DayListEntity> day_list;
    private CostEntity cost;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public Integer getDays() {
        return days;
    }

    public String getFrom_city_name() {
        return from_city_name;
    }

    public String getTo_city_name() {
        return to_city_name;
    }

    public List<String> getFeature() {
        return feature;
    }

    public List<PopularSightEntity> getPopular_sight() {
        return popular_sight;
    }

    public List<DayListEntity> getDay_list() {
        return day_list;
    }

    public CostEntity getCost() {
        return cost;
    }

    /**
     * Cost details kept as three separate text values; nothing here computes or combines them.
     */
    public static class CostEntity {
        private String cost_info;
        private String cost_ext_info;
        private String friend_info;

        public String getCost_info() {
            return cost_info;
        }

        public String getCost_ext_info() {
            return cost_ext_info;
        }

        public String getFriend_info() {
            return friend_info;
        }
    }

    /**
     * One day of the plan: its cities and its items (sights, shows and descriptions), which are
     * the day's children in the expandable list.
     */
    public static class DayListEntity implements Parent<PopularSightEntity> {
        private String day;
        private List<String> city_list;
        private List<PopularSightEntity> data;

        public String getDay() {
            return day;
        }

        public List<String> getCity_list() {
            return city_list;
        }

        public List<PopularSightEntity> getData() {
            return data;
        }

        /**
         * Returns the same list as getData, so the expandable list's children are exactly the
         * day's items in their stored order; a null data list gives a null child list.
         */
        @Override
        public List<PopularSightEntity> getChildList() {
            return data;
        }

        /**
         * Days start collapsed; TripDetailActivity expands them.
         */
        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }
    }

    /**
     * A sight, show or description (type "sight", "show" or "desc"). Sights are handed to
     * SightDetailActivity through Parcels, by TripDetail$PopularSightEntity$$Parcelable.
     */
    @Parcel
    public static class PopularSightEntity implements DesthomeInterface {
        private String id;
        private String type;
        private String name;
        private String en_name;
        private String cover;
        private String city_name;
        private String android_link;
        private String summary;
        private String address;
        private String tip;
        private List<String> img;
        private List<String> tag_info;
        private TicketInfoEntity ticket_info;

        /**
         * getId, getType, getName, getCover, getCity_name and getAndroid_link implement
         * DesthomeInterface, so these items can be handled wherever that interface is accepted;
         * the other getters belong to this class alone.
         */
        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getName() {
            return name;
        }

        public String getEn_name() {
            return en_name;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public String getCity_name() {
            return city_name;
        }

        @Override
        public String getAndroid_link() {
            return android_link;
        }

        public String getSummary() {
            return summary;
        }

        public String getAddress() {
            return address;
        }

        public String getTip() {
            return tip;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getTag_info() {
            return tag_info;
        }

        public TicketInfoEntity getTicket_info() {
            return ticket_info;
        }

        @Parcel
        public static class TicketInfoEntity {
            /**
             * These names must match the strings used in the wrapper's write and read; renaming
             * one here without changing the wrapper breaks the reflective lookup.
             */
            private String name;
            private String time;
            private String start;
            private String end;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }
        }
    }
}
