/*
 * Common read-only view over destination, show and trip records; implementations may return null.
 */
package com.dalroro.im.data;

public interface DesthomeInterface {
    String getId();

    String getName();

    String getCover();

    String getCity_name();

    String getAndroid_link();

    String getType();
}
