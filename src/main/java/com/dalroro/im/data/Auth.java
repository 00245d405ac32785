/*
 * Holds only the token string, which reads null until set.
 */
package com.dalroro.im.data;

/**
 * Answer of POST auth (api.IMService.getAuth): the IM token given to this device.
 */
public class Auth {
    private String token;

    public String getToken() {
        return token;
    }
}
