/*
 * Binds DepthScheme items to cards. Each card shows the title and subtitle, an image sized from
 * the screen width and loaded from the cover address, and a click that opens android_url in
 * WebViewBottomBarActivity. The card size is computed on the first bind and reused for every later
 * row.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DepthScheme;
import com.dalroro.im.ui.activity.WebViewBottomBarActivity;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.List;

/**
 * 首页深度方案: a row of scheme cards, each 70% of the screen wide at 2:3; a tap opens the
 * scheme's page.
 */
public class DepthPlanningAdapter extends RecyclerView.Adapter<DepthPlanningAdapter.ViewHolder> {

    /**
     * Must be an Activity, because the click handler passes it to
     * WebViewBottomBarActivity.startWebViewActivity.
     */
    Activity context;
    List<DepthScheme> dataList;
    /**
     * 0 means the size is not computed yet. The first onBindViewHolder call sets width, height and
     * ratio together.
     */
    private int width = 0;
    private int height;
    private double ratio;

    public DepthPlanningAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.depth_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DepthScheme depthScheme = dataList.get(position);
        holder.tvTitle.setText(depthScheme.getTitle());
        holder.tvSubTitle.setText(depthScheme.getSub_title());

        // Example: a 1000 px wide screen gives width 700 and height (int)(700 * 2/3) = 466.
        if (width == 0) {
            width = (int) (DisplayUtil.getScreenWidth(context) * 0.7);
            ratio = 2.0 / 3;
            height = (int) (width * ratio);
        }
        // The cast requires imageBg's parent to be a FrameLayout; any other parent makes this line
        // throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageBg.getLayoutParams();
        // A recycled holder already set to this width keeps its params, so setLayoutParams and the
        // relayout it triggers run only for holders that have not been sized yet.
        if (params.width != width) {
            params.width = width;
            params.height = height;
            holder.imageBg.setLayoutParams(params);
        }
        // The loader receives the same width and ratio that were used to size the view.
        ImageDownLoader.downLoadScaleResizeByDefault(holder.imageBg, depthScheme.getCover(), width, ratio, R.mipmap.default_pic_rect);

        // A new listener is attached on every bind and captures this row's scheme. A recycled
        // holder therefore opens the item it now shows, not an earlier one.
        holder.imageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewBottomBarActivity.startWebViewActivity(context, depthScheme.getAndroid_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_bg)
        ImageView imageBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
