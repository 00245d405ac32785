/*
 * Lists the rooms of one VillDetail as rows with a name, a starting price and a picture sized from
 * the screen width. Tapping the picture opens the room detail screen, and the ask button opens the
 * order screen. Both receive the whole VillDetail and the row position, and the order tap also
 * logs a detail_to_order event. The picture size is computed once on the first bind and shared by
 * all rows.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.VillDetail;
import com.dalroro.im.ui.activity.HotelDetailRoomOrSpecialActivity;
import com.dalroro.im.ui.activity.HotelOrderActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VillDetail.DataEntity.RoomInfoEntity> dataList = new ArrayList<>();
    Activity context;
    VillDetail villDetail;

    public HotelDetailRoomAdapter(Activity context, VillDetail villDetail) {
        this.context = context;
        this.villDetail = villDetail;
        // The list comes straight from villDetail and is not copied here, so getItemCount and
        // binding follow that same list object.
        dataList = villDetail.getData().getRoom_info();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_room_item, parent, false));
    }

    /**
     * width 0 means the size has not been computed yet. The first bind fills width, ratio and
     * height, and later binds reuse them.
     */
    private int width = 0;
    private double ratio;
    private int height;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        RoomViewHolder holder = (RoomViewHolder) viewHolder;
        VillDetail.DataEntity.RoomInfoEntity entity = dataList.get(position);
        holder.tvRoomName.setText(entity.getRoom_name());
        holder.tvPrice.setText(String.format("¥%d/晚起", entity.getPrice()));
        if (width == 0) {
            width = DisplayUtil.getScreenWidth(context) * 8 / 10;
            // 6 / 9.0 forces floating-point division; integer 6 / 9 would give 0 and make every
            // height 0. On a 1080 px wide screen, width is 864 and height is 576.
            ratio = 6 / 9.0;
            height = (int) (width * ratio);
        }
        // The cast assumes image_room sits in a RelativeLayout. The params are reset only when the
        // width differs, so a recycled row already at the cached size skips setLayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageRoom.getLayoutParams();
        if (params.width != width) {
            params.width = width;
            params.height = height;
            holder.imageRoom.setLayoutParams(params);
        }
        ImageDownLoader.downLoadScaleResizeByDefault(holder.imageRoom, entity.getImg(), width, ratio, R.mipmap.default_pic_rect);
        // Each bind replaces the previous listener, so a recycled row opens the position it was
        // last bound to.
        holder.imageRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelDetailRoomOrSpecialActivity.startHotelDetailRoom(context, villDetail, position);
            }
        });
        holder.btnAskOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelOrderActivity.startHotelOrderActivity(context, villDetail, position);
                AnalysisUtil.onEvent(context, "detail_to_order");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_room)
        ImageView imageRoom;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.btn_ask_op)
        Button btnAskOp;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public RoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
