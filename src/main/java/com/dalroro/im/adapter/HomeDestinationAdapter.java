/*
 * Fills a horizontal-margin RecyclerView row of destination tiles. Each tile shows a square cover
 * image 28% of the screen wide, a second image set to the same width, and the destination name.
 * The first and last tiles get 15 dp outer margins. A tap opens CountryShowActivity with the
 * tapped view, a transition name and the cover, and logs the destination name. The tile size is
 * computed on the first bind and cached in fields that all rows share.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. onBindViewHolder casts every holder to CommentsViewHolder, which holds
     * because getItemViewType returns NORMAL for every position.
     */
    private static final int NORMAL = 1000;
    private static final int BLANK = 1100;

    /**
     * Replaced by the constructor's list, which is stored without copying.
     */
    List<AdvsPic.RspEntity.DataEntity.HomeDest> dataList = new ArrayList<>();
    Activity context;

    /**
     * The raw-typed list must hold HomeDest items, or the first bind fails with
     * ClassCastException.
     */
    public HomeDestinationAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == NORMAL) {
            viewHolder = new CommentsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.destination_item, viewGroup, false));
        } else {
            viewHolder = new BlankViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.depth_planning_blank_item, viewGroup, false));
        }
        return viewHolder;
    }

    /**
     * Cached tile size in pixels; a width of 0 means not yet computed.
     */
    private int width = 0;
    private int height;
    /**
     * The ratio is also passed to the image loader, so the requested image matches the layout
     * height.
     */
    private double ratio;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final AdvsPic.RspEntity.DataEntity.HomeDest homeDest = dataList.get(position);

        // Computed once on first bind and reused. Example: a 1080 px screen gives (int) 302.4 =
        // 302 px wide, and with ratio 1 the height is also 302 px.
        if (0 == width) {
            // 目的地图片宽度 = 屏幕宽度的 28%
            width = (int) (DisplayUtil.getScreenWidth(context) * 0.28);
            // 目的地图片高度 = 目的地图片宽度乘比例系数 （ 1 ）
            ratio = 1;
            height = (int) (width * ratio);
        }


        {
            // Relies on every view type being NORMAL; a BlankViewHolder reaching this cast would
            // throw.
            final CommentsViewHolder commentsViewHolder = (CommentsViewHolder) viewHolder;
//            更新imageView的大小属性
            RelativeLayout.LayoutParams imageViewparams = (RelativeLayout.LayoutParams) commentsViewHolder.imageView.getLayoutParams();
            // Params are written only when the width differs, so holders that were already sized
            // skip the layout update.
            if (imageViewparams.width != width) {
                imageViewparams.width = width;
                imageViewparams.height = height;
                commentsViewHolder.imageView.setLayoutParams(imageViewparams);
            }
            //            更新iconimageView的大小属性
            RelativeLayout.LayoutParams iconimageViewparams = (RelativeLayout.LayoutParams) commentsViewHolder.iconimageView.getLayoutParams();
            // Only the width of the second image is set; its height stays as the layout defines
            // it.
            if (iconimageViewparams.width != width) {
                iconimageViewparams.width = width;
                commentsViewHolder.iconimageView.setLayoutParams(iconimageViewparams);
            }


            // The first tile gets a 15 dp left margin, converted to pixels, so the strip does not
            // start flush with the screen edge.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) commentsViewHolder.parent.getLayoutParams();
                params.leftMargin = DisplayUtil.dip2px(context, 15);
                commentsViewHolder.parent.setLayoutParams(params);
            }


            // The last tile gets a matching right margin; with a single destination, row 0
            // receives both margins.
            if (position == dataList.size() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) commentsViewHolder.parent.getLayoutParams();
                params.rightMargin = DisplayUtil.dip2px(context, 15);
                commentsViewHolder.parent.setLayoutParams(params);
            }

            commentsViewHolder.tvDest.setText(homeDest.getName());
            // Requests the cover at the cached width, with the same ratio used for the layout
            // height.
            ImageDownLoader.downLoadHomeCornerResize(homeDest.getCover(), commentsViewHolder.imageView, width, ratio);

            // Each bind sets a new listener that captures this row's homeDest, replacing any
            // listener left by a recycled holder.
            commentsViewHolder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the destination name, the transition name from resources, the tapped
                    // view and the cover URL to the country screen.
                    CountryShowActivity.startCountryShowActivity(context, homeDest.getName(),
                            context.getString(R.string.country_show_transitionName),
                            view,
                            homeDest.getCover());

                    // After navigation starts, records the tapped name under the
                    // home_destination_to_country event.
                    Map<String, String> value = new HashMap<>();
                    value.put("name", homeDest.getName());
                    AnalysisUtil.onEventData(context, "home_destination_to_country", value);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // One row per destination, with no extra rows.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return NORMAL;
    }

    /**
     * Holder for a destination tile; ButterKnife fills its four fields in the constructor.
     */
    static class CommentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_planning)
        ImageView imageView;
        @BindView(R.id.icon_flage)
        ImageView iconimageView;
        @BindView(R.id.tv_destination_name)
        TextView tvDest;
        @BindView(R.id.parent)
        RelativeLayout parent;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the blank layout; onCreateViewHolder builds it for any view type other than
     * NORMAL.
     */
    static class BlankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent)
        FrameLayout parent;

        public BlankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
