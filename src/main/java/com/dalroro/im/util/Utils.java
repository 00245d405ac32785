/*
 * Static helpers for the rest of the app: device and build facts, text hashing and styling, and
 * order labels and colors. getDeviceInfo is the only one with state, since it keeps a generated
 * client id in UserPrefs.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dalroro.im.App;
import com.dalroro.im.BuildConfig;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.data.DeviceInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Utils {

    /**
     * This device as the IM auth sees it. The client id is Constants.UUID_PREFIX and a UUID made on
     * the first call and kept in UserPrefs, so it needs the App to have been created.
     */
    public static DeviceInfo getDeviceInfo() {
        UserPrefs prefs = UserPrefs.getInstance(App.getContext());
        // Only the first call on an install sees an empty id. After that the stored id is reused,
        // so it survives restarts but not a data wipe.
        if (prefs.getClientId().isEmpty()) {
            prefs.setClientId(Constants.UUID_PREFIX + UUID.randomUUID());
        }
        DeviceInfo info = new DeviceInfo();
        // Reads the id back through the getter. apply has already put the new id in memory, so
        // this returns it at once.
        info.setClientid(prefs.getClientId());
        info.setSystemname("Android");
        info.setSystemversion(Build.VERSION.RELEASE);
        info.setDevicemodel(Build.MODEL);
        info.setName(Build.DEVICE);
        info.setCountry(Locale.getDefault().getCountry());
        info.setLanguage(Locale.getDefault().getLanguage());
        info.setTimezone(TimeZone.getDefault().getID());
        info.setAppversion(BuildConfig.VERSION_NAME);
        return info;
    }

    /**
     * The sales channel, from the manifest's meta-data named Constants.CHANNEL; "" when unset.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The two-argument getString returns "" when the key is missing.
            return info.metaData == null ? "" : info.metaData.getString(Constants.CHANNEL, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Returns 0 only when the package manager cannot find this app's own package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isHuaWeiSystem() {
        // An exact, case-insensitive match on the manufacturer name.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger drops leading zero bytes, so %032x pads the result back to 32 digits. A
            // digest starting 0x0a prints as "0a..." rather than "a...".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java requires every platform to support MD5 and UTF-8, so these exceptions are only
            // wrapped, not handled.
            throw new IllegalStateException(e);
        }
    }

    public static SpannableStringBuilder applyBoldStyle(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end from turning bold.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumberValid(String phone) {
        // matches requires the whole string to fit the pattern, so a leading "+86", spaces or a
        // twelfth digit all fail, and null gives false.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The label of an order, in the same cases as its cover in OrderAdapter: trip being arranged
     * (opid "0"), in progress (status 1), otherwise closed.
     */
    public static String getOrderState(int status, String opid) {
        // opid "0" is checked first, so it wins whatever the status.
        if ("0".equals(opid)) {
            return "行程安排中";
        }
        return status == 1 ? "进行中" : "已失效";
    }

    public static int getOrderColor(int status, String opid, Context context) {
        // Uses the same cases as getOrderState: orders being arranged or in progress take the
        // accent color, and closed ones take the hint color.
        boolean open = "0".equals(opid) || status == 1;
        return context.getResources().getColor(open ? R.color.accent : R.color.hint_color);
    }
}
