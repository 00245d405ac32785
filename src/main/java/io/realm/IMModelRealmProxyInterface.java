/*
 * Realm accessor pairs for an IMModel message record, covering from and to with their types,
 * msgtype, message, orderid, source, id, read state and time.
 */
package io.realm;

public interface IMModelRealmProxyInterface {
    /**
     * unread is the only boolean field.
     */
    public boolean realmGet$unread();
    public void realmSet$unread(boolean value);
    public String realmGet$orderid();
    public void realmSet$orderid(String value);
    public String realmGet$fromtype();
    public void realmSet$fromtype(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * Time is held twice: createtime as a String and timestamp as a long.
     */
    public String realmGet$createtime();
    public void realmSet$createtime(String value);
    public String realmGet$msgtype();
    public void realmSet$msgtype(String value);
    public String realmGet$from();
    public void realmSet$from(String value);
    public String realmGet$to();
    public void realmSet$to(String value);
    public String realmGet$totype();
    public void realmSet$totype(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
