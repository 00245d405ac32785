/*
 * Process-wide in-memory LruCache keyed by string, built once in the static initializer and used
 * through setMemoryCache and getMemoryCache.
 */
package com.dalroro.im.util;

import android.util.LruCache;

public class MemoryCacheUtil {

    private static final String TAG = "MemoryCacheImagesUtil";
    private static LruCache<String, Object> mLruCache;


    static {
        //程序可用内存
        final long memory = Runtime.getRuntime().maxMemory();
        // The capacity is an eighth of max heap in entries of up to 64 KiB, so a 256 MiB heap
        // gives 512.
        int cacheSize = (int) (memory / 8 / (64 * 1024));

        mLruCache = new LruCache<String, Object>(cacheSize) {
            /**
             * 计算每个Entry大小
             */
            @Override
            protected int sizeOf(String key, Object value) {
                value.toString();
                // super.sizeOf counts each entry as 1, so the cache holds up to cacheSize entries
                // whatever their real size, evicting the least recently used first.
                return super.sizeOf(key, value);
            }

            /**
             * 移除旧缓存时候调用
             */
            @Override
            protected void entryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };
    }

    /**
     * put replaces any earlier value for the same key; LruCache rejects null keys and values with
     * an exception.
     */
    public static void setMemoryCache(String key, Object value) {
        mLruCache.put(key, value);
    }

    /**
     * Returns null on a miss; a hit becomes the most recently used entry.
     */
    public static Object getMemoryCache(String key) {
        return mLruCache.get(key);
    }
}
