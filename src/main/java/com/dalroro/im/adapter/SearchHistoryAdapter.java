/*
 * Lists past search strings in a RecyclerView. Each row shows one string, and tapping the row
 * passes that string to the hosting Activity. The Activity must implement OnItemClickListener,
 * because the constructor casts it to that interface.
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

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Activity context;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads from that list directly
     * and never copies it.
     */
    List<String> dataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SearchHistoryAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
        // If the Activity does not implement OnItemClickListener, this cast throws a
        // ClassCastException when the adapter is built.
        mOnItemClickListener = (OnItemClickListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dest_history_right_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With an empty list nothing is bound; getItemCount is then 0 as well.
        if (dataList.isEmpty())
            return;
        NormalViewHolder viewHolder = (NormalViewHolder) holder;
        // Marks each bound holder as not recyclable, so RecyclerView keeps it rather than reusing
        // it for another position.
        viewHolder.setIsRecyclable(false);
        viewHolder.itemNameTextView.setText(dataList.get(position));
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the string at click time from the shared list using the position
                // captured at bind.
                mOnItemClickListener.SearchHistoryonItemClick(dataList.get(position));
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
        @BindView(R.id.rl_child_dest)
        RelativeLayout rl;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the hosting Activity, which receives the tapped history string.
     */
    public interface OnItemClickListener {
        void SearchHistoryonItemClick(String data);
    }
}
