/*
 * Shows a list of detail info entries, each row with a title and an image loaded with a
 * placeholder. A tap anywhere on the row container opens the special detail screen for that entry.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.support.percent.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.ui.activity.HotelDetailRoomOrSpecialActivity;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    List<VillDetail.DataEntity.DetailInfoEntity> dataList = new ArrayList<>();

    /**
     * The raw List is stored without any check, so an element that is not a DetailInfoEntity only
     * fails when its row is bound.
     */
    public HotelDetailSpecialAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_special_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SpecialViewHolder holder = (SpecialViewHolder) viewHolder;
        holder.tvItemName.setText(dataList.get(position).getTitle());
        ImageDownLoader.downLoad(dataList.get(position).getImg(), holder.imageRoom, R.mipmap.default_pic_rect);
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataList.get(position) runs at tap time, not bind time, so it reads whatever the
                // list holds at that position when tapped.
                HotelDetailRoomOrSpecialActivity.startHotelDetailSpecial(context, dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list object directly, so a null list passed to the constructor fails
        // here.
        return dataList.size();
    }

    static class SpecialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_room)
        ImageView imageRoom;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.parent)
        PercentRelativeLayout parent;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
