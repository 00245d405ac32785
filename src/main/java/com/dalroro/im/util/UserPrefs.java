/*
 * Wraps one private SharedPreferences file with a typed getter and setter for each key.
 * getInstance returns a new wrapper each time, but the data lives in the file, so every wrapper
 * sees the same values. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The app's saved settings, in the SharedPreferences file "user_prefs". Each value is kept under
 * the name its getter and setter carry (getPhone/setPhone use "Phone"). Unset texts read as "",
 * unset times as 0, and the first-run flags start true.
 */
public class UserPrefs {
    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        // Context returns the same SharedPreferences object for the same file name, so wrappers
        // made at different times share its in-memory copy.
        prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance(Context context) {
        // Not a singleton: each call builds a fresh wrapper.
        return new UserPrefs(context);
    }

    public String getPhone() {
        return prefs.getString("Phone", "");
    }

    public void setPhone(String value) {
        // apply returns before the disk write, and a getter called right after already sees the
        // new value.
        prefs.edit().putString("Phone", value).apply();
    }

    public String getUserName() {
        return prefs.getString("UserName", "");
    }

    public void setUserName(String value) {
        prefs.edit().putString("UserName", value).apply();
    }

    public void setImToken(String value) {
        prefs.edit().putString("ImToken", value).apply();
    }

    public String getClientId() {
        return prefs.getString("ClientId", "");
    }

    public void setClientId(String value) {
        prefs.edit().putString("ClientId", value).apply();
    }

    public String getPushTag() {
        return prefs.getString("PushTag", "");
    }

    public void setPushTag(String value) {
        prefs.edit().putString("PushTag", value).apply();
    }

    public String getPushContentTag() {
        return prefs.getString("PushContentTag", "");
    }

    public void setPushContentTag(String value) {
        prefs.edit().putString("PushContentTag", value).apply();
    }

    /**
     * The Umeng and Getui ids are kept apart, each with its own timestamp key further down.
     */
    public String getUmengClientId() {
        return prefs.getString("UmengClientId", "");
    }

    public void setUmengClientId(String value) {
        prefs.edit().putString("UmengClientId", value).apply();
    }

    public String getGetuiClientId() {
        return prefs.getString("GetuiClientId", "");
    }

    public void setGetuiClientId(String value) {
        prefs.edit().putString("GetuiClientId", value).apply();
    }

    public String getDesthomeEliteUpdateTime() {
        return prefs.getString("DesthomeEliteUpdateTime", "");
    }

    public void setDesthomeEliteUpdateTime(String value) {
        prefs.edit().putString("DesthomeEliteUpdateTime", value).apply();
    }

    public long getUmengTimeStamp() {
        return prefs.getLong("UmengTimeStamp", 0);
    }

    public void setUmengTimeStamp(long value) {
        prefs.edit().putLong("UmengTimeStamp", value).apply();
    }

    public long getGetuiTimeStamp() {
        return prefs.getLong("GetuiTimeStamp", 0);
    }

    public void setGetuiTimeStamp(long value) {
        prefs.edit().putLong("GetuiTimeStamp", value).apply();
    }

    public long getVillDestTimeStamp() {
        return prefs.getLong("VillDestTimeStamp", 0);
    }

    public void setVillDestTimeStamp(long value) {
        prefs.edit().putLong("VillDestTimeStamp", value).apply();
    }

    public boolean getFirstPrivacy() {
        // Defaults to true, so a fresh install or cleared data reads as the first run until this
        // is set to false.
        return prefs.getBoolean("FirstPrivacy", true);
    }

    public void setFirstPrivacy(boolean value) {
        prefs.edit().putBoolean("FirstPrivacy", value).apply();
    }

    public boolean getFirstLogin() {
        return prefs.getBoolean("FirstLogin", true);
    }

    public void setFirstLogin(boolean value) {
        prefs.edit().putBoolean("FirstLogin", value).apply();
    }

    public boolean getIsFirst() {
        return prefs.getBoolean("IsFirst", true);
    }

    public void setIsFirst(boolean value) {
        prefs.edit().putBoolean("IsFirst", value).apply();
    }

    public void setHasOrder(boolean value) {
        prefs.edit().putBoolean("HasOrder", value).apply();
    }
    /**
     * The stamp of the destination data last loaded, as text, so that it compares with the
     * server's time string.
     */
    public String getDestUpdateTime() {
        return prefs.getString("DestUpdateTime", "");
    }

    public void setDestUpdateTime(long value) {
        // Stored as decimal text, so a long such as 1556685000000 reads back as "1556685000000".
        prefs.edit().putString("DestUpdateTime", String.valueOf(value)).apply();
    }

    /**
     * The latest searches, newest first. Never empty: with no history it holds one "".
     */
    public String[] getSearchHistory() {
        // split drops trailing empty strings, but an empty input yields one "". A stored "a",
        // newline, "b" reads as ["a", "b"], and nothing stored reads as [""]. An entry that itself
        // contains a newline comes back as two.
        return prefs.getString("SearchHistory", "").split("\n");
    }

    public void setSearchHistory(String[] history) {
        // Joins the entries with newlines in the order given, so the caller decides the order.
        prefs.edit().putString("SearchHistory", TextUtils.join("\n", history)).apply();
    }
}
