/*
 * Shows a hotel's comments screen as one RecyclerView. Position 0 is a manager recommendation with
 * an avatar and welcome text, position 1 an adviser recommendation listing each adviser entry, and
 * every later position one guest comment. getItemViewType maps positions to these three types, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder casts the holder by position
 * and fills it from the single VillComments object given to the constructor. The first two rows
 * are always present, even when there are no comments.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.VillComments;
import com.dalroro.im.util.ImageDownLoader;

public class HotelCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MANAGER_RECOMMEND = 1001;
    private static final int TYPE_OP_RECOMMEND = 1002;
    private static final int TYPE_COMMENTS = 1003;
    Activity context;
    VillComments comments;

    public HotelCommentsAdapter(Activity context, VillComments comments) {
        super();
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_COMMENTS;
        // Only the position decides the type; every position from 2 on keeps TYPE_COMMENTS.
        switch (position) {
            case 0: {
                type = TYPE_MANAGER_RECOMMEND;
                break;
            }
            // Case 1 falls through to default, which only breaks, so the value stays
            // TYPE_OP_RECOMMEND.
            case 1:
                type = TYPE_OP_RECOMMEND;
            default:
                break;
        }

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case TYPE_MANAGER_RECOMMEND:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_comment_manager, parent, false);
                viewHolder = new ManagerViewHolder(view);
                break;
            case TYPE_OP_RECOMMEND:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_comment_op, parent, false);
                viewHolder = new OPViewHolder(view);
                break;

            // Default shares the TYPE_COMMENTS branch, so an unknown view type is given a comment
            // row.
            default:
            case TYPE_COMMENTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_comment_item, parent, false);
                viewHolder = new CommentViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on getItemViewType giving these same positions their types. Comments
        // start at position 2, so the list index is the position minus 2: with three comments,
        // position 4 shows comment index 2.
        if (position >= 2) {
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            VillComments.DataEntity.CommentEntity commentEntity = comments.getData().getComment().get(position - 2);
            ImageDownLoader.downLoadCircle(commentEntity.getIcon_url(), viewHolder.imageAvatar);
            viewHolder.tvName.setText(commentEntity.getName());
            viewHolder.tvFrom.setText(String.format("来自: %s", commentEntity.getSite_name()));
            viewHolder.tvContent.setText(commentEntity.getContent());
        } else {
            if (position == 1) {
                OPViewHolder viewHolder = (OPViewHolder) holder;
                StringBuilder stringBuilder = new StringBuilder();
                // Adviser entries are joined with a blank line between each pair and none after
                // the last, so two entries give the first, a blank line, then the second. An empty
                // list gives empty text.
                int length = comments.getData().getAdviser().size();
                for (int i = 0; i < length; i++) {
                    stringBuilder.append(comments.getData().getAdviser().get(i));
                    if (i != length - 1) {
                        stringBuilder.append("\n\n");
                    }
                }
                viewHolder.tvRecommendContent.setText(stringBuilder.toString());
            } else {
                ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
                ImageDownLoader.downLoadCircle(comments.getData().getIcon(), viewHolder.imageAvatar);
                viewHolder.tvRecommendContent.setText(comments.getData().getWelcome());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows come before the comments, so three comments give five items.
        return comments.getData().getComment().size() + 2;
    }

    /**
     * Holder for the manager recommendation row at position 0.
     */
    static class ManagerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_anthor)
        TextView tvAnthor;

        @BindView(R.id.image_avatar)
        ImageView imageAvatar;

        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;

        public ManagerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the adviser recommendation row at position 1.
     */
    static class OPViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_anthor)
        TextView tvAnthor;

        @BindView(R.id.tv_recommend_content)
        TextView tvRecommendContent;

        @BindView(R.id.bg)
        View bg;

        public OPViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one guest comment row: avatar, name, source site and text.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_avatar)
        ImageView imageAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
