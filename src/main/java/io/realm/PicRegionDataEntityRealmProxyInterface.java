/*
 * Realm accessor pairs for a PicRegionDataEntity record: id, name, multi and cover, all Strings.
 */
package io.realm;

public interface PicRegionDataEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$multi();
    public void realmSet$multi(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
}
