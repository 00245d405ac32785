/*
 * Static helpers that read the current display metrics and system resources on each call, plus a
 * few formatters for ids, server times and picked image uris. No state is kept between calls.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen sizes, dp conversion and the small formatting helpers the screens share.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5,
        // plus 0.5 is 23.0, cast to 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The screen height less the status bar.
     */
    public static int getContentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status_bar_height dimen by name. A device without it gives
        // id 0 and a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * How many people asked about a trip: a number between 100 and 999 that stays the same for one
     * trip id.
     */
    public static int getConsultNum(String id) {
        // String.valueOf turns a null id into "null", so null still gets a fixed number. The
        // remainder keeps the sign of the hash, hence Math.abs: a hash of -1234 gives -334, then
        // 334, then 434.
        return 100 + Math.abs(String.valueOf(id).hashCode() % 900);
    }

    /**
     * Milliseconds of a server time such as "2019-05-01 12:30:00"; the current time when it does not
     * parse.
     */
    public static long getTimeStamp(String time) {
        try {
            // Makes a new formatter on each call, in the device's default time zone. Text that
            // does not begin with the full pattern raises ParseException, which leads to the
            // current time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * The file path of a picked image; the uri's own path when the media store does not know it.
     */
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Checks that the column exists and the row has a non-null path before reading it. The
            // finally below closes the cursor on every path.
            if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) {
                return cursor.getString(column);
            }
            return contentUri.getPath();
        } finally {
            cursor.close();
        }
    }
}
