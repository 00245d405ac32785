/*
 * Shows a villa's detail as two fixed sections in one RecyclerView, each with a title and an inner
 * RecyclerView. Position 0 gets HotelDetailRoomAdapter in a horizontal list, and position 1 gets
 * HotelDetailSpecialAdapter in a two-column grid. Both inner adapters are built once in the
 * constructor and attached to whichever holder binds their position.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.data.VillDetail;

/**
 * The villa's Detail tab: a titled section of its rooms side by side, then one of its specials two
 * to a row.
 */
public class HotelDetailAdapter extends RecyclerView.Adapter<HotelDetailAdapter.SectionViewHolder> {

    private final Activity context;
    /**
     * The index matches the section position: 0 is rooms, 1 is specials. getItemCount returns the
     * array length, and every position other than 0 takes the specials title and grid. An added
     * section would therefore also need its own case in onBindViewHolder.
     */
    private final RecyclerView.Adapter[] adapters;

    public HotelDetailAdapter(Activity context, VillDetail villDetail) {
        this.context = context;
        // villDetail.getData() must not be null here, or the constructor throws
        // NullPointerException.
        adapters = new RecyclerView.Adapter[]{new HotelDetailRoomAdapter(context, villDetail),
                new HotelDetailSpecialAdapter(context, villDetail.getData().getDetail_info())};
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_detail_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.tvTitle.setText(position == 0 ? R.string.room_type : R.string.hotel_special);
        // A new layout manager is created on every bind, because a recycled holder may have shown
        // the other section, and one layout manager cannot serve two RecyclerViews.
        holder.recyclerView.setLayoutManager(position == 0
                ? new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(context, 2));
        holder.recyclerView.setAdapter(adapters[position]);
    }

    @Override
    public int getItemCount() {
        return adapters.length;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final RecyclerView recyclerView;

        SectionViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }
}
