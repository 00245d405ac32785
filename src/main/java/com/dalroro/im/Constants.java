/*
 * Gathers the server endpoints, message-type codes, device type and push-type identifiers used
 * across the app. Several URLs are built by concatenation from the base hosts BASE and M_6RENYOU,
 * and these are compile-time constants. Changing a base therefore changes every URL derived from
 * it.
 */
package com.dalroro.im;

public class Constants {

    public static final String BASE = "https://im1.tripchat.example:4432/";

    public static final String CHANNEL = "UMENG_CHANNEL";

    public static final String M_6RENYOU = "https://m.tripchat.example/";

    public static final String FLIGHT = "https://im1.tripchat.example:3430/flight/user/";

    public static final String REGISTER_ANDROID = "https://im1.tripchat.example:3430/android/register";
    public static final String IM_FILE = BASE + "upload";

    /**
     * Secure WebSocket address on its own port, separate from the HTTPS port in BASE.
     */
    public static final String IM = "wss://im1.tripchat.example:4433/";
    /**
     * Message types are sent as string codes, with 2 for text and 3 for image.
     */
    public static final String MSG_TYPE_TEXT = "2";
    public static final String MSG_TYPE_IMAGE = "3";

    public static final String my = M_6RENYOU + "android/login";
    /**
     * Ends in "id=", so callers append the trip ID; share is built the same way.
     */
    public static final String GETTRIPLIST = M_6RENYOU + "android/getTripList?id=";
    public static final String destination = M_6RENYOU + "android/destination";
    public static final String share = M_6RENYOU + "trip_blur/detail?id=";
    public static final String upgradeURL = "https://im2.tripchat.example:8023/app/latest";
    public static final String DEPTH_SCHEME_URL = M_6RENYOU + "android_ext/scheme";


    /**
     * 设备类型（2：Android）
     */
    public static final int DEVICE_TYPE = 2;


    public static final String UUID_PREFIX = "tripchat_";

    public static final  String EXTRA_BUNDLE = "EXTRA_BUNDLE";

    // 微信 AppId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String TELEPHONE_NUMBER = "4000123456";

    /**
     * Each push-type value equals its own constant name.
     */
    public static final String PUSH_TYPE_GETUI = "PUSH_TYPE_GETUI";
    public static final String PUSH_TYPE_UMENG = "PUSH_TYPE_UMENG";
    public static final String PUSH_TYPE_HUAWEI = "PUSH_TYPE_HUAWEI";
    public static final String PUSH_TYPE_HUAWEI_V1 = "PUSH_TYPE_HUAWEI_V1";

}
