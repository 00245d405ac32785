/*
 * Realm accessor pairs for a DesthomeTrip record; it has the same fields as DestTrip except link,
 * temp_id and android_link, with is_thumb again the only int.
 */
package io.realm;

public interface DesthomeTripRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$to_city();
    public void realmSet$to_city(String value);
    public String realmGet$tocity_name();
    public void realmSet$tocity_name(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$days();
    public void realmSet$days(String value);
    public int realmGet$is_thumb();
    public void realmSet$is_thumb(int value);
}
