/*
 * Builds ViewPager pages from a list of destination entries, each showing a cover image, a city
 * name and an entry name on a shadowed label. A tap opens a sight detail screen when the entry's
 * type is "sight" and a show detail screen otherwise, both with a shared-element transition on the
 * cover image. It then logs an analytics event whose name and fields depend on which activity
 * hosts the pager. instantiateItem adds each page to the container, destroyItem removes it, and
 * the page view itself serves as the page key.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalroro.im.R;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.MoreDeserveTravelActivity;
import com.dalroro.im.ui.activity.ShowDetailActivity;
import com.dalroro.im.ui.activity.SightDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.ShadowDrawable;

import java.util.HashMap;
import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {

    private ViewPager mVp;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Raw list; each element must implement DesthomeInterface, because instantiateItem casts it.
     */
    List dataList;

    public ViewpagerAdapter(Context context, ViewPager vp, List data) {
        mContext = context;
        mVp = vp;
        this.dataList = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough to
        // match a page with its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        final DesthomeInterface showEntity = (DesthomeInterface) dataList.get(position);
        // Inflating with a null root means the XML root's own layout params are not applied; the
        // view is attached to the container with addView further down.
        View view = mInflater.inflate(R.layout.viewpager_item, null);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl_viewparger);
        RelativeLayout rlTypename = (RelativeLayout) view.findViewById(R.id.rl_type_name);

        TextView cityName = (TextView) view.findViewById(R.id.tv_city_name);
        TextView typeName = (TextView) view.findViewById(R.id.tv_type_name);

        // Sizes pass through dpToPx, so the label's shadow and corners scale with screen density.
        ShadowDrawable.setShadowDrawable(rlTypename, Color.parseColor("#ffffff"), dpToPx(8), Color.parseColor("#1217191D"), dpToPx(5), 0, dpToPx(8));

        final ImageView showImage = (ImageView) view.findViewById(R.id.iv_show_photo);
        ImageDownLoader.downLoad(showEntity.getCover(),showImage,R.mipmap.default_pic_square);
        cityName.setText(showEntity.getCity_name());
        typeName.setText(showEntity.getName());
        // Each page is tagged with its adapter position.
        view.setTag(position);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.equals("sight", showEntity.getType())) {

                    // The context is cast to Activity to start the transition, so this adapter
                    // must be built with an Activity context.
                    SightDetailActivity.startSightDetailActivity((Activity) mContext, mContext.getString(R.string.transition_sight_detail), showImage,showEntity);


                } else {
                    ShowDetailActivity.startShowDetailActivity((Activity) mContext, showEntity.getId(), mContext.getString(R.string.transition_deserve_travel), showImage, showEntity.getCover());

                }

                // Only the four listed host activities log an event. Any other host still opens
                // the detail screen but records nothing.
                HashMap<String, String> hashMap = new HashMap<String, String>();
                if (mContext instanceof MainActivity) {
                    hashMap.put("show", showEntity.getName());
                    AnalysisUtil.onEventData(mContext, "destination_to_show", hashMap);

                } else if (mContext instanceof ShowDetailActivity) {
                    // A show-to-show jump logs both names, with the current show's name read from
                    // the hosting activity.
                    hashMap.put("show_first", ((ShowDetailActivity) mContext).getName());
                    hashMap.put("show_second", showEntity.getName());
                    AnalysisUtil.onEventData(mContext, "show_to_show", hashMap);

                } else if (mContext instanceof CountryShowActivity) {
                    hashMap.put("name", ((CountryShowActivity) mContext).getDest());
                    hashMap.put("show", showEntity.getName());
                    AnalysisUtil.onEventData(mContext, "country_to_show", hashMap);

                } else if (mContext instanceof MoreDeserveTravelActivity) {
                    hashMap.put("show", showEntity.getName());
                    AnalysisUtil.onEventData(mContext, "show_more_to_show", hashMap);

                }
            }
        });

        // The page is added to the container before it is returned, as PagerAdapter expects from
        // instantiateItem.
        container.addView(view);
        return view;
    }

    private int dpToPx(int dp) {
        // Uses the system display density rather than mContext's. At density 2.0, 8dp gives
        // 8*2+0.5 = 16.5, which truncates to 16, so the +0.5 rounds to the nearest pixel.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


}
