/*
 * Shows DestTrip entries as fixed-size trip cards in a RecyclerView, and each card opens the trip
 * detail screen and logs to_trip_detail when tapped. The adapter is typed to its own holder, so
 * onBindViewHolder needs no cast. It has no empty-list guard and reads the element for every
 * position it binds. The holder writes the day label once, when it is created.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DestTrip;
import com.dalroro.im.ui.activity.TripDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestTravelAdapter extends RecyclerView.Adapter<DestTravelAdapter.TravelViewHolder> {
    Activity mContext;
    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    List<DestTrip> datalist = new ArrayList<>();
    private int width = 0;
    private int height;

    public DestTravelAdapter(Activity context, List<DestTrip> listdata) {
        this.mContext = context;
        this.datalist = listdata;
    }

    @Override
    public TravelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TravelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_travel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TravelViewHolder holder, int position) {
        final DestTrip trip = datalist.get(position);
        ViewGroup.LayoutParams params = holder.image_pic.getLayoutParams();
        // The sizes are fixed in dp, 226 by 153. They are converted to pixels on the first bind
        // and reused for every holder after that.
        if (width == 0) {
            width = DisplayUtil.dip2px(mContext.getApplicationContext(), 226);
            height = DisplayUtil.dip2px(mContext.getApplicationContext(), 153);
        }
        params.width = width;
        params.height = height;
        holder.image_pic.setLayoutParams(params);
        ImageDownLoader.downLoadDestTravel(trip.getCover(), holder.image_pic);
        holder.tv_item_title.setText(trip.getTitle());
        holder.tv_item_time.setText(trip.getDays());
        holder.tv_item_name.setText(trip.getTocity_name());
        // A fresh listener is set on each bind so that it captures this row's trip, replacing the
        // one a recycled holder carried.
        holder.layoutparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TripDetailActivity.startTripDetailActivity(mContext, String.valueOf(trip.getId()), mContext.getString(R.string.transition_trip_detail_bg), v,trip.getCover());
                Map<String, String> map = new HashMap<>();
                map.put("TripDetail",trip.getTitle());
               // The event is logged with the application context rather than the activity.
               AnalysisUtil.onEventData(mContext.getApplicationContext(),"to_trip_detail",map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class TravelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent)
        ConstraintLayout layoutparent;
        @BindView(R.id.dest_item_image)
        ImageView image_pic;
        @BindView(R.id.tv_dest_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_dest_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_dest_item_time)
        TextView tv_item_time;
        @BindView(R.id.day_textview)
        TextView textView;

        public TravelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The unit label is the same for every row, so it is set once per holder, and
            // onBindViewHolder never changes it.
            textView.setText("天");
        }
    }
}
