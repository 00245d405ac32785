/*
 * Shows DesthomeInterface entries as image cards in a RecyclerView, and callers can append more
 * entries with addData. Each bind sets the name and city text, then loads the cover into an image
 * sized to 48% of the screen width at a 3:2 ratio, then attaches a click listener. The listener
 * picks the detail screen from the entry's type, and then picks the analytics event from the class
 * of the hosting activity. The data list is the caller's own list, shared by reference, and
 * getDataList hands it back out.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.activity.MoreDeserveTravelActivity;
import com.dalroro.im.ui.activity.ShowDetailActivity;
import com.dalroro.im.ui.activity.SightDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeserveTravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    private int width = 0;
    private int height;
    /**
     * Raw list. onBindViewHolder casts each element to DesthomeInterface, and addData accepts only
     * that type.
     */
    List dataList = new ArrayList();

    public DeserveTravelAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.deserve_travel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!dataList.isEmpty()) {
            final NormalViewHolder viewHolder = (NormalViewHolder) holder;
            final DesthomeInterface showEntity = (DesthomeInterface) dataList.get(position);
            viewHolder.itemNameTextView.setText(showEntity.getName());
            viewHolder.imageTagTextView.setText(showEntity.getCity_name());
            if (width == 0) {
                // Computed on the first bind only. A 1080 px wide screen gives a width of 518 and
                // a height of 345 after each int truncation.
                width = (int) (DisplayUtil.getScreenWidth(context) * 0.48);
                height = (int) (width * 2.0 / 3);
            }
            // The loader gets the same width and the same two-thirds height ratio that the layout
            // params below apply.
            ImageDownLoader.downLoadCountryShowCornerResize(showEntity.getCover(), viewHolder.imageView, width, 0.6666666666666666);
            ViewGroup.LayoutParams params = viewHolder.imageView.getLayoutParams();
            params.width = width;
            params.height = height;
            viewHolder.imageView.setLayoutParams(params);
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.equals tolerates a null type, which falls through to the show
                    // branch. Only the exact string sight opens the sight screen, and it passes
                    // the whole entity.
                    if (TextUtils.equals("sight",showEntity.getType())){
                        SightDetailActivity.startSightDetailActivity(context,
                                context.getString(R.string.transition_sight_detail), v, showEntity);
                    }else {
                        ShowDetailActivity.startShowDetailActivity(context, showEntity.getId(),
                                context.getString(R.string.transition_deserve_travel), v, showEntity.getCover());
                    }

                    // The event is chosen by the activity's class. For any activity not listed,
                    // the map is built but no event is logged.
                    Map<String, String> map = new HashMap<>();
                    if (context instanceof MainActivity) {
                        map.put("show",showEntity.getName());
                        AnalysisUtil.onEventData(context,"destination_to_show",map);
                    }else if (context instanceof ShowDetailActivity){
                        // show_to_show records both the name of the show currently being viewed
                        // and the name of the tapped one.
                        String name = ((ShowDetailActivity) context).getName();
                        map.put("show_first",name);
                        map.put("show_second",showEntity.getName());
                        AnalysisUtil.onEventData(context,"show_to_show",map);
                    }else if (context instanceof CountryShowActivity){
                        map.put("name",((CountryShowActivity) context).getDest());
                        map.put("show",showEntity.getName());
                        AnalysisUtil.onEventData(context,"country_to_show",map);
                    }else if (context instanceof MoreDeserveTravelActivity){
                        map.put("show",showEntity.getName());
                        AnalysisUtil.onEventData(context,"show_more_to_show",map);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, not a copy. Changes made through it skip the adapter's notify calls.
     */
    public List getDataList() {
        return dataList;
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deserve_travel_item)
        TextView itemNameTextView;
        @BindView(R.id.tv_image_tag)
        TextView imageTagTextView;
        @BindView(R.id.image_deserve_travel_item)
        ImageView imageView;
        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the shared list and notifies only the new range. With 3 existing items and 2 new
     * ones, it reports an insertion at positions 3 and 4. The caller's list must support addAll,
     * or it throws UnsupportedOperationException.
     */
    public void addData(List<? extends DesthomeInterface> list) {
        int startPosition = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
    }
}
