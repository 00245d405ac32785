package com.dalroro.im.data;

import java.util.List;

/**
 * Home banners, home destinations and the "know us" link. resHeader.code 0 means success, any
 * other code comes with a message in resHeader.msg.
 */
public class AdvsPic {
    private ResHeaderEntity resHeader;
    private RspEntity rsp;

    public ResHeaderEntity getResHeader() {
        return resHeader;
    }

    public RspEntity getRsp() {
        return rsp;
    }

    public static class ResHeaderEntity {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class RspEntity {
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

        public static class DataEntity {
            /**
             * Each list is null, not empty, when unset, and each of the three parts can be null
             * without the others being null.
             */
            private List<HomeBanner> homebanners;
            private List<HomeDest> homeDests;
            private SixinfoEntity sixinfo;

            public List<HomeBanner> getHomebanners() {
                return homebanners;
            }

            public List<HomeDest> getHomeDests() {
                return homeDests;
            }

            public SixinfoEntity getSixinfo() {
                return sixinfo;
            }

            /**
             * type "trip" opens the trip with this id, "country" the country named by title.
             */
            public static class HomeBanner {
                private String img;
                private String type;
                /**
                 * Kept as text even when it holds digits, so compare it as a String.
                 */
                private String id;
                private String title;

                public String getImg() {
                    return img;
                }

                public String getType() {
                    return type;
                }

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class HomeDest {
                private String name;
                private String cover;

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }
            }

            public static class SixinfoEntity {
                private String android_link;

                public String getAndroid_link() {
                    return android_link;
                }
            }
        }
    }
}
