/*
 * Realm get/set pairs for a DesthomeEliteShowEntity record; every field is a String, weight
 * included, so any numeric use of weight needs parsing.
 */
package io.realm;

public interface DesthomeEliteShowEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$en_name();
    public void realmSet$en_name(String value);
    public String realmGet$city_name();
    public void realmSet$city_name(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
}
