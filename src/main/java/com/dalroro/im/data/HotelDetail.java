/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.dalroro.im.data;

public class HotelDetail {
}
