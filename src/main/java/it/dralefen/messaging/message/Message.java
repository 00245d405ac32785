/*
 * Base of all chat messages, a plain mutable holder whose fields stay null or 0 until they are
 * set.
 */
package it.dralefen.messaging.message;

/**
 * A chat message: who sent it, when (epoch millis) and from which side.
 */
public abstract class Message {
    private String userId;
    private long date;
    /**
     * The fragment draws EXTERNAL_USER messages as incoming and any other value, null included, as
     * outgoing.
     */
    private MessageSource source;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public MessageSource getSource() {
        return source;
    }

    public void setSource(MessageSource source) {
        this.source = source;
    }
}
