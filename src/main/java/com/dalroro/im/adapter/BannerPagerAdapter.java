/*
 * Builds one ImageView for each page of a ViewPager and loads it from the address at that
 * position. The view also serves as the page's key object, so instantiateItem, destroyItem and
 * isViewFromObject all work on that same view.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalroro.im.R;
import com.dalroro.im.util.ImageDownLoader;

import java.util.List;

/**
 * A banner of pictures, one page per image address.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference and read on every getCount and instantiateItem call.
     */
    private List<String> imgList;

    public BannerPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a new view; nothing is reused, and destroyItem simply removes the view
        // again.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Hands the address, the view and R.mipmap.default_pic_rect to ImageDownLoader.
        ImageDownLoader.downLoad(imgList.get(position), imageView, R.mipmap.default_pic_rect);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the exact view that instantiateItem returned for the page.
        return view == object;
    }
}
