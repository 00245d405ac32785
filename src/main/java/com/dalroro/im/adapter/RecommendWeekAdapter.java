/*
 * Binds weekly recommendation items (Discover objects) in a list built on BaseNoMoreAdapter. That
 * base supplies context, dataList, the view-type lookup and the hook that creates holders. Each
 * NORMAL row gets a cover image sized to the full screen width at a 5:9 height ratio, plus a title
 * and an update time. Tapping the image logs an analytics event with the title and opens the
 * item's Android link in the web view screen.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseNoMoreAdapter;
import com.dalroro.im.data.Discover;
import com.dalroro.im.ui.activity.WebViewActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.HashMap;
import java.util.List;

public class RecommendWeekAdapter extends BaseNoMoreAdapter {

    /**
     * Zero means the screen-based size has not been computed yet; the first NORMAL bind fills
     * width, height and ratio.
     */
    private int width = 0;
    private int height;
    private double ratio;

    /**
     * dataList is a raw List; each element bound as NORMAL is cast to Discover, so other element
     * types there would fail at bind time.
     */
    public RecommendWeekAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only the NORMAL view type is bound; any other type returned for a position leaves its
        // holder untouched.
        switch (viewType) {
            case NORMAL:
                final RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
                final Discover discover = (Discover) dataList.get(position);

                // The size is worked out once and reused for every row. For example, a 1080 px
                // wide screen gives ratio 5/9 ≈ 0.556 and height (int)(1080 × 0.556) = 600.
                if(width==0){
                    width = DisplayUtil.getScreenWidth(context);

                    ratio = 5 * 1.0 / 9;
                    height = (int) (width * ratio);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.image.getLayoutParams();
                // The layout params are replaced only when the width differs, so a recycled holder
                // that already has the right size skips the extra layout pass.
                if(layoutParams.width != width){
                    layoutParams.width = width;
                    layoutParams.height = height;
                    viewHolder.image.setLayoutParams(layoutParams);
                }

                // The download gets the same width and ratio that set the view's size, so the
                // image is requested at the size it is shown.
                ImageDownLoader.downLoadCornerResize(discover.getCover_img(), viewHolder.image,
                        width, ratio);

                viewHolder.tvTitle.setText(discover.getTitle());
                viewHolder.tvTime.setText(discover.getFormat_updated());
                viewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //统计推荐页内容点击量
                        HashMap<String, String> map = new HashMap<>();
                        // The analytics map carries only the title, under the key "title", sent
                        // with the event id "recommend_week".
                        map.put("title", discover.getTitle());
                        AnalysisUtil.onEventData(context, "recommend_week", map);
                        // The web view is opened after the event is logged, using the item's
                        // Android-specific link.
                        WebViewActivity.startWebViewActivity(context, discover.getAndroid_link(), true);
                    }
                });
                break;

        }
    }

    @Override
    protected RecyclerView.ViewHolder customViewHolder(ViewGroup parent, int viewType) {
        // The hook that BaseNoMoreAdapter calls to create holders for this adapter's own rows.
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_week_item, parent, false));
    }

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public RecommendViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the inflated row; a missing id fails here.
            ButterKnife.bind(this, view);
        }
    }
}
