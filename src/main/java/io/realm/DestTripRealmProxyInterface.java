/*
 * Declares the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes each
 * stored field of a DestTrip record.
 */
package io.realm;

public interface DestTripRealmProxyInterface {
    public String realmGet$id();
    /**
     * is_thumb is the only int; every other field is a String, days included.
     */
    public int realmGet$is_thumb();
    public void realmSet$is_thumb(int value);
    /**
     * link and android_link are separate fields.
     */
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$temp_id();
    public void realmSet$temp_id(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$days();
    public void realmSet$days(String value);
    public String realmGet$to_city();
    public void realmSet$to_city(String value);
    public String realmGet$tocity_name();
    public void realmSet$tocity_name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public void realmSet$id(String value);
    public String realmGet$android_link();
    public void realmSet$android_link(String value);
}
