/*
 * Shows a list of TripShow entries as cards in a RecyclerView, and each card opens the trip detail
 * screen and logs an analytics event when tapped. Every position uses the same layout and holder,
 * and bindCountryTrip fills it. The cover image is sized from a width and height that are computed
 * once from the screen and cached in fields. The constructor keeps the caller's list itself, not a
 * copy, so later changes to that list appear here but need their own notify calls.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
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
import com.dalroro.im.data.TripShow;
import com.dalroro.im.ui.activity.TripDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    /**
     * Zero means not yet computed. The first bind fills width and height, and all later binds
     * reuse them.
     */
    private int width = 0;
    private int height;
    /**
     * Raw list whose default is replaced by the constructor's argument. bindCountryTrip casts each
     * element to TripShow, so any other element type throws ClassCastException at bind time.
     */
    List dataList = new ArrayList();
    public CountryShowAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendTravelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCountryTrip(holder,position);
    }

    private void bindCountryTrip(RecyclerView.ViewHolder holder, final int position) {
        if (!dataList.isEmpty()){
            RecommendTravelViewHolder viewHolder = (RecommendTravelViewHolder) holder;
            // Visibility is set in both branches because holders are recycled. A holder first
            // bound at position 0 and reused further down would otherwise keep its header text
            // visible.
            if (position>0){
                viewHolder.textView.setVisibility(View.GONE);
            }else {
                viewHolder.textView.setVisibility(View.VISIBLE);
            }
            final TripShow trip = (TripShow) dataList.get(position);
            if (width == 0) {
                // The width is the screen width less 16 dp, and the height is two thirds of it.
                // For example, a width of 1032 px gives a height of 688 px.
                width = DisplayUtil.getScreenWidth(context.getApplication()) - DisplayUtil.dip2px(context.getApplicationContext(), 16);
                height = (int) (width * 2.0 / 3);
            }
            ViewGroup.LayoutParams params = viewHolder.image_pic.getLayoutParams();
            params.width = width;
            params.height = height;
            viewHolder.image_pic.setLayoutParams(params);
            SpannableString timeString = new SpannableString(String.format("%s天", trip.getDays()));
            // The span doubles the size of every character except the last one, the 天 suffix. For
            // 5 days the text is 5天, and only the 5 is enlarged.
            timeString.setSpan(new RelativeSizeSpan(2f), 0, timeString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ImageDownLoader.CountryShowCornerRect(trip.getCover(), viewHolder.image_pic);
            viewHolder.tv_item_title.setText(trip.getTitle());
            viewHolder.tv_item_time.setText(timeString);
            viewHolder.tv_item_name.setText(trip.getTocity_name());
            // A new listener is set on each bind so that it captures this position's trip. It
            // replaces the listener a recycled holder still carries.
            viewHolder.layoutparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the trip id as a string and the tapped card as the shared element for
                    // the transition. It then logs country_to_trip with the trip title under name.
                    TripDetailActivity.startTripDetailActivity(context, String.valueOf(trip.getId()),
                            context.getString(R.string.transition_trip_detail_bg), v, trip.getCover());
                    Map<String, String> map = new HashMap<>();
                    map.put("name",trip.getTitle());
                    AnalysisUtil.onEventData(context,"country_to_trip",map);


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     */
    static class RecommendTravelViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.textview)
        TextView textView;
        public RecommendTravelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
