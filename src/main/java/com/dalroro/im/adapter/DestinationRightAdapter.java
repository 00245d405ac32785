/*
 * Lists selectable destinations as names whose backgrounds show whether each item's check flag is
 * set. The mode passed to setCheckItem lets the user pick one ("0") or up to eight ("1"). Each
 * DestinationDataEntity carries its own check flag, while selectdataList collects the checked
 * ones; setCheckItem, onBindViewHolder and the tap handler all update that list so the cap can
 * count it. Every tap that changes a flag reports the whole data list to the hosting Activity
 * through OnItemClickListener. Until setCheckItem is called the mode is empty, and taps change
 * nothing.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DestinationDataEntity;

import java.util.ArrayList;
import java.util.List;

public class DestinationRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Activity context;
    private OnItemClickListener mOnItemClickListener;

    List<DestinationDataEntity> dataList = new ArrayList<>();
    /**
     * Holds the checked entities; the multiple-choice cap is measured against its size, not by
     * counting flags.
     */
    List<DestinationDataEntity> selectdataList = new ArrayList<>();
    String ismultiple = "";

    public DestinationRightAdapter(Activity context, List dataList) {

        this.context = context;
        this.dataList = dataList;
        // The listener is the Activity itself, so an Activity that does not implement
        // OnItemClickListener fails here with a ClassCastException.
        mOnItemClickListener = (OnItemClickListener) context;
    }


    /**
     * "0" selects a single item and "1" allows several; any other value makes taps do nothing.
     * Rebuilds the collected selection from the items' check flags, which it leaves as they are.
     */
    public void setCheckItem(String ismultiple) {
        this.ismultiple = ismultiple;
        this.selectdataList.clear();
        for (DestinationDataEntity item : dataList) {
            if (item.getIscheck()) {
                selectdataList.add(item);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_select_right_item,
                parent,
                false));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList.isEmpty()) {
            return;
        }

        final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        // Marks the holder so RecyclerView does not return it to its pool for reuse at another
        // position.
        normalViewHolder.setIsRecyclable(false);
        final DestinationDataEntity desthome = dataList.get(position);
        normalViewHolder.itemNameTextView.setText(desthome.getName());

        // The selection list is kept in step with the check flags as items are bound.
        if (desthome.getIscheck()) {
            // an item may be bound more than once; keep it in the selection only once
            if (!selectdataList.contains(desthome)) {
                selectdataList.add(desthome);
            }

            normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_pressed);

            normalViewHolder.rl.setBackgroundResource(R.mipmap.icon_destination_selection);
        } else {
            normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_default);
            normalViewHolder.rl.setBackground(null);
        }

        normalViewHolder.itemNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Single mode: tapping a checked item unchecks it and leaves nothing chosen, while
                // tapping an unchecked one first clears every other flag and then checks this one.
                if (ismultiple.equals("0")) {
                    if (desthome.getIscheck()) {
                        desthome.setIscheck(false);
                        selectdataList.remove(desthome);
                        mOnItemClickListener.onItemClick(normalViewHolder.itemNameTextView, dataList);

                        normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_default);
                        normalViewHolder.rl.setBackground(null);
                    } else {

                        // Unchecks whichever items were checked and asks for a full rebind, so
                        // their rows show the default background again.
                        for (DestinationDataEntity item : dataList) {
                            if (item.getIscheck()) {
                                item.setIscheck(false);
                                notifyDataSetChanged();
                            }
                        }
                        desthome.setIscheck(true);
                        selectdataList.add(desthome);
                        mOnItemClickListener.onItemClick(normalViewHolder.itemNameTextView, dataList);

                        normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_pressed);
                        normalViewHolder.rl.setBackgroundResource(R.mipmap.icon_destination_selection);
                    }
                } else if (ismultiple.equals("1")) {


                    // Multiple mode: each item toggles on its own, and unchecking is always
                    // allowed.
                    if (desthome.getIscheck()) {
                        desthome.setIscheck(false);
                        selectdataList.remove(desthome);
                        mOnItemClickListener.onItemClick(normalViewHolder.itemNameTextView, dataList);

                        normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_default);
                        normalViewHolder.rl.setBackground(null);
                    } else {
                        // Checking is allowed only while fewer than eight are collected; for
                        // example, with eight in selectdataList, 8 < 8 fails and the toast appears
                        // instead.
                        if (selectdataList.size() < 8) {
                            desthome.setIscheck(true);
                            selectdataList.add(desthome);

                            mOnItemClickListener.onItemClick(normalViewHolder.itemNameTextView, dataList);

                            normalViewHolder.itemNameTextView.setBackgroundResource(R.drawable.bg_select_pressed);
                            normalViewHolder.rl.setBackgroundResource(R.mipmap.icon_destination_selection);
                        } else {
                            // Shown in the centre of the screen through the application context;
                            // flags and the selection stay unchanged.
                            Toast toast = Toast.makeText(context.getApplicationContext(), "最多选择八个目的地", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Receives the tapped name view and the full data list, not just the changed item, so the host
     * reads the flags to see what is selected.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, List<DestinationDataEntity> dataList);
    }


    static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dest_item_name)
        TextView itemNameTextView;
        @BindView(R.id.rl_child_dest)
        RelativeLayout rl;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
