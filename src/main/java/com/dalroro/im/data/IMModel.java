/*
 * A chat message stored in Realm. It carries the sender and recipient with their types, the
 * message text and its type, an order reference, a creation time, a source and an unread flag.
 * Public accessors pass through realmGet$/realmSet$ pairs, which Realm's proxy overrides for a
 * managed object and which use the plain fields otherwise. Stored rows are keyed by timestamp, not
 * by id. systemtype and issystem are @Ignore, so they live only on the in-memory instance and
 * bypass those pairs.
 */
package com.dalroro.im.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.IMModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IMModel extends RealmObject implements IMModelRealmProxyInterface {
    /**
     * As a Java boolean field, this starts false on a new unmanaged instance.
     */
    private boolean unread;
    /**
     * timestamp is the primary key. Two messages that share a timestamp value, for example both
     * 1000, map to the same stored row, and id carries no uniqueness rule here.
     */
    @PrimaryKey
    private long timestamp;
    private String id;
    private String from;
    private String to;
    private String message;
    private String orderid;
    private String fromtype;
    private String totype;
    private String msgtype;
    /**
     * createtime is a String kept apart from the numeric timestamp; nothing in this class ties the
     * two together.
     */
    private String createtime;
    /**
     * These two are not persisted. A message read back from Realm has null for both until they are
     * set on that Java instance.
     */
    @Ignore
    private String systemtype;
    @Ignore
    private String issystem;
    private String source;

    /**
     * The branch runs only in Realm's proxy subclass, attaching it to its Realm context; new
     * IMModel() stays unmanaged.
     */
    public IMModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isUnread() {
        return realmGet$unread();
    }

    public void setUnread(boolean unread) {
        realmSet$unread(unread);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getTo() {
        return realmGet$to();
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getOrderid() {
        return realmGet$orderid();
    }

    public void setOrderid(String orderid) {
        realmSet$orderid(orderid);
    }

    public String getFromtype() {
        return realmGet$fromtype();
    }

    public void setFromtype(String fromtype) {
        realmSet$fromtype(fromtype);
    }

    public String getTotype() {
        return realmGet$totype();
    }

    public void setTotype(String totype) {
        realmSet$totype(totype);
    }

    public String getMsgtype() {
        return realmGet$msgtype();
    }

    public void setMsgtype(String msgtype) {
        realmSet$msgtype(msgtype);
    }

    public String getCreatetime() {
        return realmGet$createtime();
    }

    public void setCreatetime(String createtime) {
        realmSet$createtime(createtime);
    }

    /**
     * No Realm accessor exists for this field, so even on a managed object it returns only what
     * was set on this instance.
     */
    public String getIssystem() {
        return issystem;
    }

    public void setIssystem(String issystem) {
        this.issystem = issystem;
    }

    public String getSystemtype() {
        return systemtype;
    }

    public void setSystemtype(String systemtype) {
        this.systemtype = systemtype;
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    /**
     * Realm's proxy overrides every realmGet$/realmSet$ below for a managed message, and the
     * public accessors above rely on that to reach stored values.
     */
    @Override
    public String realmGet$createtime() {
        return createtime;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$fromtype() {
        return fromtype;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$msgtype() {
        return msgtype;
    }

    @Override
    public String realmGet$orderid() {
        return orderid;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    /**
     * A fresh instance holds 0 here until setTimestamp is called, and that 0 is the key it would
     * be stored under.
     */
    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    @Override
    public String realmGet$totype() {
        return totype;
    }

    @Override
    public boolean realmGet$unread() {
        return unread;
    }

    @Override
    public void realmSet$createtime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$fromtype(String fromtype) {
        this.fromtype = fromtype;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$msgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    @Override
    public void realmSet$orderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$to(String to) {
        this.to = to;
    }

    @Override
    public void realmSet$totype(String totype) {
        this.totype = totype;
    }

    /**
     * On an unmanaged message, this changes only this Java instance; nothing is written anywhere.
     */
    @Override
    public void realmSet$unread(boolean unread) {
        this.unread = unread;
    }
}
