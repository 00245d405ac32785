/*
 * Models one villa's details as nested data holders. VillDetail wraps a DataEntity, which carries
 * name, destination and price text plus lists of banners, discounts, room types and feature
 * entries. Every class is annotated for Parceler and exposes only getters, with no setters or
 * constructors taking values. Values therefore arrive by reflection on the field names, as the
 * $$Parcelable read methods do through InjectionUtil.setField. Renaming a field breaks those name
 * strings at run time, not at compile time.
 */
package com.dalroro.im.data;

import org.parceler.Parcel;

import java.util.List;

/**
 * A villa's details. Handed between screens through Parcels, so each class here has its
 * $$Parcelable beside it, and a field added here must be added there in both write and read.
 */
@Parcel
public class VillDetail {
    private DataEntity data;

    /**
     * Returns the held DataEntity itself, so changes made through it show up in this object.
     */
    public DataEntity getData() {
        return data;
    }

    @Parcel
    public static class DataEntity {
        private String name;
        private String en_name;
        private String destination;
        /**
         * price and price_info are text here, while RoomInfoEntity keeps its price as an int.
         */
        private String price;
        private String price_info;
        /**
         * The list getters return the held lists themselves. A caller that changes a returned list
         * changes this entity.
         */
        private List<BannerEntity> banner;
        private List<DiscountEntity> discount;
        private List<RoomInfoEntity> room_info;
        private List<DetailInfoEntity> detail_info;

        public String getName() {
            return name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getDestination() {
            return destination;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_info() {
            return price_info;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        public List<DiscountEntity> getDiscount() {
            return discount;
        }

        public List<RoomInfoEntity> getRoom_info() {
            return room_info;
        }

        public List<DetailInfoEntity> getDetail_info() {
            return detail_info;
        }

        @Parcel
        public static class BannerEntity {
            private String img;
            private String title;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A limited-time offer for the rooms named in room.
         */
        @Parcel
        public static class DiscountEntity extends HotelDetail {
            private String title;
            private String subhead;
            private String start_date;
            private String end_date;
            /**
             * Room names as plain strings. Its Parcelable writes a null list as -1 and rebuilds
             * any list as an ArrayList.
             */
            private List<String> room;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getSubhead() {
                return subhead;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public List<String> getRoom() {
                return room;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * A room type; price is per night.
         */
        @Parcel
        public static class RoomInfoEntity extends HotelDetail {
            private String room_name;
            private String content;
            private String img;
            /**
             * A primitive, so an entity whose price was never set reports 0 rather than null.
             */
            private int price;

            public String getRoom_name() {
                return room_name;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public int getPrice() {
                return price;
            }
        }

        /**
         * A special feature of the villa.
         */
        @Parcel
        public static class DetailInfoEntity {
            private String title;
            private String content;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
