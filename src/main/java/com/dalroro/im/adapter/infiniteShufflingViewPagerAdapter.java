/*
 * Supplies a banner carousel that never runs out. The pager is told it has Integer.MAX_VALUE
 * pages, and each page position is wrapped onto the image list with a modulo. Each page is a new
 * center-cropped ImageView loaded with Glide. A tap looks up the banner at the same wrapped index
 * and opens a trip detail or a country list screen, logging the same analytics event for either.
 * The image list and the banner list are read with the same index, so they must stay the same
 * length and order.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalroro.im.R;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.ui.activity.TripDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class  infiniteShufflingViewPagerAdapter extends PagerAdapter {

    /**
     * This empty list is replaced by the constructor's argument.
     */
    List<String> dataList=new ArrayList<>();
    Activity context;
    List<AdvsPic.RspEntity.DataEntity.HomeBanner> homebanners;

    public infiniteShufflingViewPagerAdapter(Activity context, List list, List<AdvsPic.RspEntity.DataEntity.HomeBanner> homebanners) {
        this.context = context;
        this.dataList = list;
        this.homebanners=homebanners;
    }

    @Override
    public int getCount() {
        // A huge count means swiping does not reach an end in practice; instantiateItem wraps the
        // positions back onto the images.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // With 3 images, position 7 maps to 7 % 3 = 1. An empty image list makes this a division
        // by zero, which throws ArithmeticException.
        final int newPosition = position % dataList.size();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//这里是imageview的填充类型

        container.addView(imageView);
        // Glide loads the image resized to the screen width and 344dp high, showing the
        // placeholder until it arrives.
        Glide.with(imageView.getContext())
                .load(dataList.get(newPosition))
                .placeholder(R.mipmap.new_banner)
                .override(DisplayUtil.getScreenWidth(context), DisplayUtil.dip2px(context, 344))
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdvsPic.RspEntity.DataEntity.HomeBanner homeBanner = homebanners.get(newPosition);
                // Banner types other than "trip" and "country" match no case, so the tap does
                // nothing.
                switch (homeBanner.getType()) {
                    case "trip": //国内外行程界面
                        TripDetailActivity.startTripDetailActivity(context,
                                homeBanner.getId(),
                                context.getString(R.string.transition_trip_detail_bg),
                                imageView,
                                homeBanner.getImg());

                        HashMap<String,String> map=new HashMap<String,String>();
                        map.put("name",homeBanner.getTitle());
                        AnalysisUtil.onEventData(context,"home_to_carousel",map);

                        break;
                    case "country": //国家列表界面
                        CountryShowActivity.startCountryShowActivity(context,
                                homeBanner.getTitle(),
                                context.getString(R.string.country_show_transitionName),
                                imageView,
                                homeBanner.getImg());
                        HashMap<String,String> countryMap=new HashMap<String,String>();
                        countryMap.put("name",homeBanner.getTitle());
                        AnalysisUtil.onEventData(context,"home_to_carousel",countryMap);

                        break;
                }

            }

        });
        // The ImageView is both the page and its key, matching the identity check in
        // isViewFromObject.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
