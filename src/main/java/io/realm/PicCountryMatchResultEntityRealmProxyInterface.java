/*
 * Realm accessor pairs for a PicCountryMatchResultEntity record: id, name, cover and en_name, all
 * Strings.
 */
package io.realm;

public interface PicCountryMatchResultEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$en_name();
    public void realmSet$en_name(String value);
}
