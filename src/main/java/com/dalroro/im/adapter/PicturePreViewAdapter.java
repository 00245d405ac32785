/*
 * Pages through a list of picture URLs in a ViewPager. Each page shows one zoomable PhotoView and
 * a "current/total" counter. Tapping the picture or the area around it finishes the hosting
 * Activity. Pages are plain inflated views that are added in instantiateItem and removed in
 * destroyItem.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalroro.im.R;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class PicturePreViewAdapter extends PagerAdapter {
    private LayoutInflater mInflater;
    /**
     * The initial empty list is replaced in the constructor by the caller's own list, so changes
     * the caller makes show up in getCount.
     */
    private List<String> pictureList = new ArrayList<>();
    private Context context;

    public PicturePreViewAdapter(Context context, List<String> pictureList) {
        this.pictureList = pictureList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return pictureList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated without a parent and then added to the container by hand further
        // down.
        View view = mInflater.inflate(R.layout.viewpager_picture, null);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl_viewparger);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_show_photo);
        TextView textView = (TextView) view.findViewById(R.id.tv_num_sum);
        // The counter is 1-based: position 2 in a list of 5 shows "3/5".
        textView.setText(position + 1 + "/" + pictureList.size());
        ImageDownLoader.downLoadperview(pictureList.get(position),photoView,R.mipmap.default_pic_square);

        // The root layout and the photo both close the preview, so a tap anywhere on the page ends
        // it.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        container.addView(view);
        return view;
    }

    private void exit(){
        // finish() is called only when the context is an Activity; with any other Context a tap
        // does nothing.
        if (Activity.class.isInstance(context)) {
            ((Activity) context).finish();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so plain identity matches a
        // page to its key.
        return view == object;
    }
}
