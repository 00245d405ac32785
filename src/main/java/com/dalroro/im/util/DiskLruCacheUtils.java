package com.dalroro.im.util;

import android.content.Context;
import android.os.Environment;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * Process-wide disk cache of compressed strings, one value per key, capped at 10 MiB (10,485,760
 * bytes). A cache that could not be opened finds nothing and keeps nothing.
 */
public class DiskLruCacheUtils {
    public static volatile DiskLruCacheUtils mDiskLruCacheUtils;
    public static volatile DiskLruCache mDiskLruCache;

    /**
     * 初始化缓存
     * @param context 上下文
     */
    DiskLruCacheUtils(Context context) {

        try {
            File cacheDir = getDiskCacheDir(context, "dalroro");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The version code is the cache version, so the library discards entries written under
            // a different version code.
            mDiskLruCache = DiskLruCache.open(cacheDir, Utils.getVersionCode(context), 1, 10* 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the volatile field; only the first call's context is used.
     */
    public static DiskLruCacheUtils getInstance(Context context) {
        if(null == mDiskLruCacheUtils) {
            synchronized(DiskLruCacheUtils.class) {
                if(null == mDiskLruCacheUtils) {
                    mDiskLruCacheUtils = new DiskLruCacheUtils(context);
                }
            }
        }
        return mDiskLruCacheUtils;
    }

    /**
     * 得到缓存地址
     * @param context 上下文
     * @param uniqueName 表示缓存的唯一性
     * @return 缓存路径
     */
    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        // The internal cache dir is used only when external storage is not mounted and is either
        // removable or has no cache dir.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && (Environment.isExternalStorageRemovable()
                || context.getExternalCacheDir() == null)) {
            cachePath = context.getCacheDir().getPath();
        } else {
            cachePath = context.getExternalCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * 获取缓存数据
     * @param key string 键值
     * @return str 对应内容
     */
    public String getCacheData(String key) {
        // Keys are hashed here and in saveCacheData, so both must use the same hash.
        if (mDiskLruCache == null) return null;
        key = Utils.md5(key);
        try {
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
            if(snapshot != null) {
                return StreamUtil.zipreadStream(snapshot.getInputStream(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存数缓存数据
     * @param key string 键值
     * @param data string 对应的内容
     */
    public void saveCacheData(String key, String data) {
        if (mDiskLruCache == null) return;
        try {
            key = Utils.md5(key);
            DiskLruCache.Editor editor = mDiskLruCache.edit(key);
            // edit returns null while another edit of the same key is open, and the write is then
            // skipped.
            if(editor != null) {
                if(StreamUtil.zipwriteToStream(editor.newOutputStream(0), data)) {
                    editor.commit();
                } else {
                    // Aborting discards the partial write, so readers never see a half-written
                    // entry.
                    editor.abort();
                }
            }
            // Flushing writes the journal, so the entry survives a process kill.
            mDiskLruCache.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
