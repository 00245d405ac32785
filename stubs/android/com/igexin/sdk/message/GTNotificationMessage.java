// Stand-in for the Getui push SDK's notification message
// (com.igexin.sdk.message.GTNotificationMessage), which is not served; the app reads none of its
// fields.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
