/*
 * Shows depth schemes as full-width square cover cards with a title and subtitle. Tapping a card's
 * image opens the scheme's Android page in a web-view screen. The adapter can append one footer
 * row after the data: showNoMore and hideNoMore toggle the footer flag and notify the insertion or
 * removal, while getItemCount and getItemViewType read the same flag, so the footer is always the
 * last position. The image size is worked out on the first data bind and reused afterwards.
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

import java.util.ArrayList;
import java.util.List;

public class MoreDepthSchemeAdapter extends RecyclerView.Adapter<MoreDepthSchemeAdapter.ViewHolder> {
    /**
     * Distinct view-type codes: NO_MORE marks the footer position and NORMAL marks every data row.
     */
    private static final int NORMAL = 44;
    private static final int NO_MORE = 55;

    Activity context;
    List<DepthScheme> data = new ArrayList<>();
    /**
     * Zero means not yet measured; onBindViewHolder sets width, height and ratio on its first data
     * bind.
     */
    private int width = 0;
    private int height;
    private double ratio;
    boolean showNoMore = false;

    public MoreDepthSchemeAdapter(Activity context, List<DepthScheme> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.depth_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The footer has no scheme to show.
        if (getItemViewType(position) == NO_MORE) return;

        final DepthScheme depthScheme = data.get(position);

        holder.tvTitle.setText(depthScheme.getTitle());
        holder.tvSubTitle.setText(depthScheme.getSub_title());

        // For example, on a 1080-pixel-wide screen, width and height both become 1080 and ratio is
        // 1.0, so the image is square.
        if (width == 0) {
            width = DisplayUtil.getScreenWidth(context);
            ratio = 1.0;
            height = (int) (width * 1.0);
        }


        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.imageBg.getLayoutParams();
        // Layout params are rewritten only when the width differs, which avoids a new layout
        // request each time an already-sized image is rebound.
        if (params.width != width) {

            params.width = width;
            params.height = height;
            holder.imageBg.setLayoutParams(params);
        }

        ImageDownLoader.downLoadScaleResizeByDefault(holder.imageBg, depthScheme.getCover(), width, ratio, R.mipmap.default_pic_rect);


        holder.imageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewBottomBarActivity.startWebViewActivity(context, depthScheme.getAndroid_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 10 schemes with the footer shown give 11 items, with the footer at position
        // 10.
        return data.size() + (showNoMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        if (showNoMore && position == getItemCount() - 1) {
            return NO_MORE;
        }

        return NORMAL;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

    private int getLoadingMoreItemPosition() {
        return showNoMore ? getItemCount() - 1 : RecyclerView.NO_POSITION;
    }

    public void showNoMore() {
        if (showNoMore) return;
        // The flag is set before notifying so that getLoadingMoreItemPosition reports the new last
        // position rather than NO_POSITION; a repeated call returns early and notifies nothing.
        showNoMore = true;
        notifyItemInserted(getLoadingMoreItemPosition());
    }

    public void hideNoMore() {
        if(!showNoMore) return;
        // The position must be read before the flag is cleared, because getLoadingMoreItemPosition
        // returns NO_POSITION once showNoMore is false.
        final int position = getLoadingMoreItemPosition();
        showNoMore = false;
        notifyItemRemoved(position);
    }

}
