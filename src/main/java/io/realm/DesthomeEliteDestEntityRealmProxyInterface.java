/*
 * Realm get/set accessor pairs for a DesthomeEliteDestEntity record; its fields id, name, p_id,
 * en_name and cover are all Strings.
 */
package io.realm;

public interface DesthomeEliteDestEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$p_id();
    public void realmSet$p_id(String value);
    public String realmGet$en_name();
    public void realmSet$en_name(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
}
