/*
 * Shows destinations as a horizontal list of cards, each with a downloaded cover image and a name.
 * Tapping a card's image opens the country screen for that destination and records an analytics
 * event. onCreateViewHolder inflates the same item layout for every position, NormalViewHolder
 * binds its child views through ButterKnife, and onBindViewHolder fills them from the
 * DesthomeInterface at that position.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.ui.activity.CountryShowActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DestinationHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity context;
    List<DesthomeInterface> dataList = new ArrayList<>();

    /**
     * The given list is stored by reference, not copied, so getItemCount always reads the caller's
     * current list; it must not be null because getItemCount reads its size.
     */
    public DestinationHorizontalAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_history_horizontal_item,
                parent,
                false));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList.isEmpty()) {
            return;
        }

        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        final DesthomeInterface desthome = dataList.get(position);

        ImageDownLoader.downLoadDest(desthome.getCover(), normalViewHolder.imageView);

        normalViewHolder.itemNameTextView.setText(desthome.getName());

        // The listener captures this bind's desthome, so each rebind replaces it and a tap always
        // opens the destination last bound to this holder.
        normalViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped view is passed along with the transition name from resources and the
                // cover URL; the analytics event with the destination name is logged only after
                // this start call returns.
                CountryShowActivity.startCountryShowActivity(context,
                        desthome.getName(),
                        context.getString(R.string.country_show_transitionName), v,
                        desthome.getCover());

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("destname", desthome.getName());
                AnalysisUtil.onEventData(context, "destination_to_country", hashMap);

            }
        });


    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dest_item_name)
        TextView itemNameTextView;
        @BindView(R.id.image_item)
        ImageView imageView;
        @BindView(R.id.rl_child_dest)
        RelativeLayout rl;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
