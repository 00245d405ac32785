/*
 * Lists selected DestinationDataEntity items as tappable names in a RecyclerView. Tapping a name
 * marks that entity unchecked and passes it to the hosting activity. The constructor casts the
 * activity to OnItemListener, so an activity that does not implement it makes construction throw
 * ClassCastException.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.DestinationDataEntity;

import java.util.ArrayList;
import java.util.List;

public class DestbottomSureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity context;
    /**
     * Replaced by the constructor's list, which is kept by reference.
     */
    List<DestinationDataEntity> selectdataList = new ArrayList<>();
    private OnItemListener mOnItemClickListener;
    public DestbottomSureAdapter(Activity context, List<DestinationDataEntity> childdestinationDataEntityList) {
        this.context = context;
        this.selectdataList = childdestinationDataEntityList;
        mOnItemClickListener = (OnItemListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_history_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!selectdataList.isEmpty()) {
            NormalViewHolder viewHolder = (NormalViewHolder) holder;
            // Holders are marked non-recyclable, so no holder is reused for another position.
            viewHolder.setIsRecyclable(false);
            final DestinationDataEntity  desthome = selectdataList.get(position);
            viewHolder.itemNameTextView.setText(desthome.getName());
            viewHolder.itemNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entity is unchecked before the listener receives it. This adapter never
                    // removes the entity from its own list.
                    desthome.setIscheck(false);
                    mOnItemClickListener.onItemClick(desthome);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return selectdataList.size();
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dest_item_name)
        TextView itemNameTextView;
        @BindView(R.id.rl_child_dest)
        RelativeLayout rl;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tap callback. The constructor requires the hosting activity to implement it.
     */
    public interface OnItemListener {
        public void onItemClick(DestinationDataEntity item);
    }
}
