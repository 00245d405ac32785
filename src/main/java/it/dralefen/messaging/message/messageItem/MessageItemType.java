/*
 * Five message-list row kinds; values holds values() once, avoiding repeated array copies.
 */
package it.dralefen.messaging.message.messageItem;

public enum MessageItemType {
    INCOMING_MEDIA,
    INCOMING_TEXT,
    OUTGOING_MEDIA,
    OUTGOING_TEXT,
    SPINNER;

    public static final MessageItemType[] values = MessageItemType.values();
}
