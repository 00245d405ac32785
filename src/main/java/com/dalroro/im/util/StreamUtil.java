/*
 * Two matching static methods over streams the caller provides. Each one closes the stream it is
 * given when done.
 */
package com.dalroro.im.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Reads and writes a string as gzip-compressed UTF-8, the form DiskLruCacheUtils keeps entries in.
 */
public class StreamUtil {

    public static String zipreadStream(InputStream in) throws IOException {
        GZIPInputStream zip = new GZIPInputStream(in);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4 KB chunks until the gzip stream ends, then decodes all the bytes at
            // once, so multi-byte characters split across chunks stay intact.
            while ((n = zip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            zip.close();
        }
    }

    public static boolean zipwriteToStream(OutputStream out, String data) {
        try {
            GZIPOutputStream zip = new GZIPOutputStream(out);
            zip.write(data.getBytes("UTF-8"));
            // Closing writes the gzip trailer, and without it the data could not be read back. An
            // IOException returns false instead of being thrown.
            zip.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
