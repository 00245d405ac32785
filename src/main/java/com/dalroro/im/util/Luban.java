/*
 * Used as a builder: get makes an instance bound to the "luban" folder of the cache dir, load and
 * putGear set its input, and asObservable wraps compress so nothing runs until a subscriber
 * arrives. compress first decodes only the bounds to pick a power-of-two sample size. It then
 * decodes the scaled bitmap and writes it as a new JPEG.
 */
package com.dalroro.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Compresses an image file into a JPEG in the cache dir before upload. The gear picks how hard: gear 1
 * halves the image while its longest side stays at least 1280 px and writes quality 60, gear 3 the
 * same with 1920 px and quality 75.
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private final File cacheDir;
    private File file;
    /**
     * Any value other than FIRST_GEAR behaves as THIRD_GEAR in compress.
     */
    private int gear = THIRD_GEAR;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "luban"));
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /**
     * Emits the compressed file once, or an error when the image cannot be read or written.
     */
    public Observable<File> asObservable() {
        // fromCallable runs compress once per subscription, on whatever scheduler the subscriber
        // picks. load must have been called before that.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        });
    }

    private File compress() throws IOException {
        int maxSide = gear == FIRST_GEAR ? 1280 : 1920;
        int quality = gear == FIRST_GEAR ? 60 : 75;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved result still reaches maxSide. A 4000 px side at
        // gear 3 gives 2 (4000/2 = 2000 ≥ 1920, and 4000/4 = 1000 stops the loop), so the image
        // decodes at 2000 px.
        while (longest / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // decodeFile returns null for data it cannot decode. That becomes an IOException, which
        // reaches the subscriber as an error.
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }

        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        // Names the output after the current millisecond, giving one new file per call.
        File out = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // The stream is closed and the bitmap memory released whether or not the JPEG write
            // succeeded.
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
