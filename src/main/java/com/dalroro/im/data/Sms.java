package com.dalroro.im.data;

/**
 * Answer of POST sms (api.SmsServce); no caller reads it.
 */
public class Sms {
}
