/*
 * Lists comment entries in a RecyclerView, showing for each its title, customer name, travel time,
 * description text and a cover image, followed by one empty spacer row. getItemCount reports one
 * more than the list size, getItemViewType marks that last position as the spacer,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the comment
 * rows. The cover size is computed once, on the first comment bound, and kept in fields shared by
 * every row.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.CommentList;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int NORMAL_TYPE = 11;
    private static final int SPACE_TYPE = 99;
    List<CommentList.DataEntity> dataList = new ArrayList<>();
    Activity context;

    /**
     * The list is kept by reference rather than copied, and it is raw-typed, so its elements must
     * be CommentList.DataEntity or reading them in onBindViewHolder throws a ClassCastException.
     */
    public CommentsListAdapter(Activity context, List dataList) {
        super();
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra position after the last comment is a trailing spacer
        return position == dataList.size() ? SPACE_TYPE : NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than NORMAL_TYPE gets the spacer layout.
        if (viewType == NORMAL_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.comments_list_item, parent, false);
            return new CommentsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.space_item, parent, false);
            return new SpaceViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spacer position has no data entry, so it is left unbound; skipping it also keeps
        // dataList.get from being called one past the end.
        if (position != dataList.size()) {
            CommentList.DataEntity dataEntity = dataList.get(position);
            CommentsViewHolder viewHolder = (CommentsViewHolder) holder;
            viewHolder.titleTextView.setText(dataEntity.getTitle());
            viewHolder.customNameTextView.setText(String.format("客户：%s", dataEntity.getUser_name()));
            viewHolder.timeTextView.setText(String.format("出行时间：%s", dataEntity.getTravel_time()));
            viewHolder.commentTextView.setMaxLines(Integer.MAX_VALUE);
            viewHolder.commentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.commentTextView.setText(dataEntity.getDesc());

            // A width of zero means the size has not been computed yet. The image spans the screen
            // width less 48dp and is two thirds as tall: if 48dp is 144px on a 1080px screen, the
            // width is 936 and the height is 624.
            if (width == 0) {
                width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 48);
                ratio = 2.0 / 3.0D;
                height = (int) (width * ratio);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.commentImage.getLayoutParams();

            // Holders are reused, so a row whose image already has the computed width keeps its
            // params and skips setLayoutParams, which would request a new layout.
            if (layoutParams.width != width) {
                layoutParams.width = width;
                layoutParams.height = height;
                viewHolder.commentImage.setLayoutParams(layoutParams);
            }

            // The loader receives the same width and ratio used to size the view, so the requested
            // image matches the laid-out view, plus a default picture resource.
            ImageDownLoader.downLoadScaleResizeByDefault(viewHolder.commentImage, dataEntity.getCover(), width, ratio, R.mipmap.default_pic_rect);
        }
    }


    /**
     * Cached image size shared by all comment rows; ratio is height over width.
     */
    private int width = 0;
    private int height;
    private double ratio;

    @Override
    public int getItemCount() {
        // One extra item for the trailing spacer, so an empty list still yields one spacer row.
        return dataList.size() + 1;
    }

    /**
     * Holds the views of a comment row, which ButterKnife fills when the holder is created.
     */
    static class CommentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView titleTextView;

        @BindView(R.id.tv_custom_name)
        TextView customNameTextView;

        @BindView(R.id.tv_time)
        TextView timeTextView;

        @BindView(R.id.tv_comment)
        TextView commentTextView;

        @BindView(R.id.image_comment)
        ImageView commentImage;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the spacer row, which binds no data.
     */
    static class SpaceViewHolder extends RecyclerView.ViewHolder {

        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
