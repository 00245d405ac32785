/*
 * Static helpers that start Glide loads into an ImageView, differing in placeholder, disk caching,
 * target size and corner rounding. Each load starts from imageView's own context, so it follows
 * the lifecycle Glide finds for that context. The rounded variants decode to a Bitmap and pass a
 * BitmapImageViewTarget whose setResource wraps the bitmap in a RoundedBitmapDrawable instead of
 * setting it directly. The resize variants compute a fixed target size from a width and a height
 * ratio, and do nothing at all when those inputs fail their guard.
 */
package com.dalroro.im.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalroro.im.R;

/*
 * 图片加载
 */
public class ImageDownLoader {

    /**
     * Plain load with a caller-chosen placeholder. DiskCacheStrategy.SOURCE keeps the original
     * downloaded data on disk rather than the resized result, so the same url can be decoded again
     * at other sizes without a new download.
     */
    public static void downLoad(String url, final ImageView imageView, int placeholderId) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Like downLoad, but decoded as a Bitmap and with thumbnail(0.3f), which also requests a
     * version at 30% of the target size and shows it while the full image loads.
     */
    public static void downLoadperview(String url, final ImageView imageView, int placeholderId) {
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .placeholder(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * Uses the square default picture both while loading and when the load fails; no disk strategy
     * is set, so Glide's default caching applies.
     */
    public static void downLoadDefaultError(String url, final ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.default_pic_square)
                .error(R.mipmap.default_pic_square)
                .into(imageView);
    }

    /**
     * 设置圆角头像
     */
    public static void downLoadCorner(String url, final ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_square)
                .into(new BitmapImageViewTarget(imageView) {
                    // Replaces the target's default of setting the Bitmap directly; wrapping it
                    // lets the corners be clipped when it is drawn.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        // The 16f radius is in raw pixels, so on denser screens it looks smaller
                        // than the DisplayUtil-based radii used below.
                        circularBitmapDrawable.setCornerRadius(16f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * centerCrop fills the view before the corners are rounded, so the rounding falls on the
     * visible edge; the radius comes from DisplayUtil.dip2px of 4 rather than a fixed pixel count.
     */
    public static void downLoadDest(String url, final ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_square)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(imageView.getContext(), 4f));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same as downLoadDest except for the rectangular placeholder.
     */
    public static void downLoadDestTravel(String url, final ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_rect)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(imageView.getContext(), 4f));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same 16-pixel rounding as downLoadCorner, but with the rectangular placeholder.
     */
    public static void downLoadCornerRect(String url, final ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_rect)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(16f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * 圆角矩形图片（圆角 4dp）
     */
    public static void CountryShowCornerRect(String url, final ImageView imageView) {
        // Rounds by DisplayUtil.dip2px of 4 like downLoadDest, but without centerCrop.
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_rect)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(imageView.getContext(), 4));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 圆角矩形图片
     */
    public static void downLoadCornerImg(String url, ImageView imageView) {
        // 12-pixel radius with the rectangular placeholder; imageView is effectively final, which
        // the anonymous target needs in order to capture it.
        Glide.with(imageView.getContext()).load(url).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_pic_rect)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(12f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 圆形头像
     */
    public static void downLoadCircle(String url, final ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.default_circle)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        // A 299-pixel radius turns a square drawable of up to 598 pixels per side
                        // into a full circle; a larger one only gets rounded corners.
                        circularBitmapDrawable.setCornerRadius(299f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Requests a bitmap of exactly endWidth by (int)(endWidth * endRatio) pixels, e.g. 200 and 1.5
     * give 200x300. It uses the caller's placeholder and a 104-pixel radius, which gives a circle
     * only while the drawn square is at most 208 pixels wide.
     */
    public static void downLoadCircleResize(String url, final ImageView imageView, int endWidth, double endRatio, int placeholder) {
        // An empty or null url, a width below 1 or a ratio of exactly 0 skips the load entirely,
        // leaving whatever the view already shows, without even a placeholder.
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .asBitmap()
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(endWidth, (int) (endWidth * endRatio))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(104f);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Same guard and sizing as downLoadCircleResize, with the rectangular placeholder and an
     * 8-pixel radius; the cast truncates, so width 333 with ratio 0.5 gives height 166.
     */
    public static void downLoadCornerResize(String url, final ImageView imageView, int endWidth, double endRatio) {
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(endWidth, (int) (endWidth * endRatio))
                    .placeholder(R.mipmap.default_pic_rect)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8f);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 按宽度和宽高比加载圆角矩形图片
     */
    public static void downLoadCountryShowCornerResize(String url, final ImageView imageView, int endWidth, double endRatio) {
        // Same as downLoadCornerResize, but with DisplayUtil.dip2px of 4 as the radius.
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(endWidth, (int) (endWidth * endRatio))
                    .placeholder(R.mipmap.default_pic_rect)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(imageView.getContext(), 4));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
    /**
     * 按宽度和宽高比加载圆角图片（方形占位图）
     */
    public static void downLoadHomeCornerResize(String url, final ImageView imageView, int endWidth, double endRatio) {
        // Same as downLoadCountryShowCornerResize except for the square placeholder.
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(endWidth, (int) (endWidth * endRatio))
                    .placeholder(R.mipmap.default_pic_square)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(DisplayUtil.dip2px(imageView.getContext(), 4));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }
    /**
     * Unrounded load at width by width*ratio pixels, center-cropped so the image fills that size
     * and any overflow is cut; no placeholder or disk strategy is set.
     */
    public static void downLoadScaleResize(final ImageView imageView, String url, int endWidth, double endRatio) {
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext()).load(url).override(endWidth, (int) (endWidth * endRatio)).centerCrop().into(imageView);
        }
    }

    /**
     * Takes an explicit height instead of a ratio. Only url and width are checked, so endHeight
     * goes to override as given, and this 16-pixel rounding uses Glide's default disk caching.
     */
    public static void homeArticlesResize(final ImageView imageView, String url, int endWidth, int endHeight) {
        if (!TextUtils.isEmpty(url) && endWidth >= 1) {
            Glide.with(imageView.getContext()).load(url).asBitmap().override(endWidth, endHeight).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(16f);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    /**
     * fitCenter scales the whole image to fit inside the target size, keeping its aspect ratio,
     * rather than cropping it as downLoadScaleResize does.
     */
    public static void downLoadScaleResizeByDefault(final ImageView imageView, String url, int endWidth, double endRatio, int placeholder) {
        if (!TextUtils.isEmpty(url) && endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .override(endWidth, (int) (endWidth * endRatio))
                    .fitCenter()
                    .into(imageView);
        }
    }

    /**
     * 图片集合banner
     */
    public static void downLoadBanner(final ImageView imageView, String url, int imageWidth, int imageHeight) {
        // Glide refuses to start a load for an activity that is already destroyed, so the banner
        // returns early in that case; a context that is not an Activity skips the check.
        if (imageView.getContext() instanceof Activity){
            if (((Activity)imageView.getContext()).isDestroyed()){
                return;
            }
        }
        // Unlike the resize helpers, there is no empty-url guard here, and both sizes go to
        // override as given.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.default_pic_banner)
                .override(imageWidth, imageHeight)
                .into(imageView);
    }

    /**
     * 本地图片
     */
    public static void downLoadScaleResize(final ImageView imageView, int id, int endWidth, double endRatio) {
        // Overload for an Android resource id; with no url to check, only width and ratio are
        // guarded.
        if (endWidth >= 1 && endRatio != 0) {
            Glide.with(imageView.getContext()).load(id).override(endWidth, (int) (endWidth * endRatio)).centerCrop().into(imageView);
        }
    }
}
