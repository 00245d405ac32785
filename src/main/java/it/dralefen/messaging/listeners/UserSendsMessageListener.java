/*
 * Callbacks the chat fragment makes from its click and result handlers, after it has already shown
 * the message.
 */
package it.dralefen.messaging.listeners;

import android.net.Uri;

/**
 * Told by DralefenMessagingFragment when the user sends a text or picks a picture to send.
 */
public interface UserSendsMessageListener {
    void onUserSendsTextMessage(String message);

    void onUserSendsMediaMessage(Uri mediaUri);
}
