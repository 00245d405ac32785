package it.dralefen.messaging.message;

/**
 * An enum to indicate by whom a message was sent
 */
public enum MessageSource {
    /**
     * Constant order fixes the ordinals, so reordering changes them.
     */
    LOCAL_USER,
    EXTERNAL_USER
}
