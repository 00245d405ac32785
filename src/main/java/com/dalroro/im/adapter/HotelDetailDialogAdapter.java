/*
 * Shows a list of hotel detail items in one of two row layouts, picked by the type given to the
 * constructor rather than by the viewType RecyclerView passes in. With 3002 every row is a
 * discount package, and with 3003 every row is a room with its price. Creation and binding switch
 * on the same type field, so for these two values the holder built in onCreateViewHolder is the
 * one onBindViewHolder casts to. The list elements must be of the entity class that matches the
 * type.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.HotelDetail;
import com.dalroro.im.data.VillDetail;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which getItemCount and
     * onBindViewHolder read on every call.
     */
    List<? extends HotelDetail> dataList = new ArrayList<>();
    int type;

    public HotelDetailDialogAdapter(Context context, List<? extends HotelDetail> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            // discount packages
            case 3002:
                holder = new DiscountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_dialog_discount, parent, false));
                break;
            // room prices
            case 3003:
                holder = new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_dialog_price, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (type) {
            case 3002:
                DiscountViewHolder discountHolder = (DiscountViewHolder) viewHolder;
                // The element must be a DiscountEntity; any other class throws ClassCastException
                // here.
                VillDetail.DataEntity.DiscountEntity discountEntity = (VillDetail.DataEntity.DiscountEntity) dataList.get(position);
                // Rows are numbered from 1: position 0 shows 优惠套餐1 and position 2 shows 优惠套餐3.
                discountHolder.tvDiscountName.setText(String.format("优惠套餐%d", position + 1));
                discountHolder.tvTitle.setText(discountEntity.getTitle());
                discountHolder.tvInfo.setText(discountEntity.getSubhead());
                discountHolder.tvDate.setText(String.format("优惠日期：%s ~ %s", discountEntity.getStart_date(), discountEntity.getEnd_date()));
                int roomSize = discountEntity.getRoom().size();
                // Joins the room names with a newline between them and none after the last, so [A,
                // B] becomes A\nB on two lines. An empty list leaves just the 房型： prefix.
                StringBuilder roomStr = new StringBuilder();
                for (int i = 0; i < roomSize; i++) {
                    roomStr.append(discountEntity.getRoom().get(i));
                    if (i != roomSize - 1) {
                        roomStr.append("\n");
                    }
                }
                discountHolder.tvRoomType.setText(String.format("房型：%s", roomStr.toString()));
                // TextUtils.isEmpty treats both null and "" as empty. Either one hides the anchor;
                // tvContent is always set, so a recycled row keeps no earlier package's text.
                discountHolder.tvContent.setText(discountEntity.getContent());
                if (TextUtils.isEmpty(discountEntity.getContent())) {
                    discountHolder.contentAnchor.setVisibility(View.GONE);
                } else {
                    discountHolder.contentAnchor.setVisibility(View.VISIBLE);
                }
                break;
            case 3003:
                RoomViewHolder roomHolder = (RoomViewHolder) viewHolder;
                // For 3003 the element must be a RoomInfoEntity. getPrice must return an integer
                // type because %d rejects other types; for example, 580 shows as ¥580.
                VillDetail.DataEntity.RoomInfoEntity roomEntity = (VillDetail.DataEntity.RoomInfoEntity) dataList.get(position);
                roomHolder.tvRoom.setText(roomEntity.getRoom_name());
                roomHolder.tvPrice.setText(String.format("¥%d", roomEntity.getPrice()));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class DiscountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount_name)
        TextView tvDiscountName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.content_anchor)
        TextView contentAnchor;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one room price row, filled by ButterKnife from the hotel_detail_dialog_price
     * layout in the same way.
     */
    static class RoomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room)
        TextView tvRoom;
        @BindView(R.id.tv_room_en)
        TextView tvRoomEn;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public RoomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
