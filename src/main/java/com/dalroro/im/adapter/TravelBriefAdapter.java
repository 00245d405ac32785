/*
 * Renders one row per trip day, showing the day label and that day's cities joined by " - ", and
 * keeps a single row highlighted. onBindViewHolder colours the row at index selected green and
 * every other row white. A tap on a row moves selected to that row and reports the day and its
 * index to the hosting activity through onDayChangeListener. It then rebinds the old and new rows
 * so that only one stays green. Rows alternate between a large and a small dot divider.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.data.TripDetail;

import java.util.List;

public class TravelBriefAdapter extends RecyclerView.Adapter<TravelBriefAdapter.TravelItemViewHolder> {

    private List<TripDetail.DayListEntity> mParentList;
    /**
     * Index of the highlighted row. It starts at 0 by the int default, so the first day is
     * highlighted before any tap.
     */
    private int selected;
    private Context context;
    private onDayChangeListener mOnDayChangeListener;


    public TravelBriefAdapter(Activity context, List<TripDetail.DayListEntity> parentList) {
        mParentList = parentList;
        this.context = context;
        // The activity passed in must implement onDayChangeListener, otherwise this cast throws
        // ClassCastException when the adapter is built.
        mOnDayChangeListener = (onDayChangeListener) context;
    }

    @Override
    public TravelItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_travel_item,
                parent, false);
        TravelItemViewHolder holder = new TravelItemViewHolder(view);
        // Child views are looked up once here and cached on the holder, so binding needs no
        // findViewById calls.
        holder.dayTextView = (TextView) view.findViewById(R.id.tv_Day);
        holder.addrTextView = (TextView) view.findViewById(R.id.tv_travel_brief);
        holder.dividerbig = view.findViewById(R.id.dot_view);
        holder.dividersmall = view.findViewById(R.id.dot_view_min);
        holder.rlitem = (RelativeLayout) view.findViewById(R.id.rl_child_day);

        return holder;
    }

    @Override
    public void onBindViewHolder(TravelItemViewHolder holder, final int position) {
        holder.rlitem.setTag(position);
        final TripDetail.DayListEntity parentData = mParentList.get(position);
        // The tag is the position just set, so even positions (0, 2, ...) show the big dot and odd
        // positions show the small one.
        if ((Integer) holder.rlitem.getTag() % 2 != 0) {
            holder.dividerbig.setVisibility(View.GONE);
            holder.dividersmall.setVisibility(View.VISIBLE);
        } else {
            holder.dividerbig.setVisibility(View.VISIBLE);
            holder.dividersmall.setVisibility(View.GONE);
        }


        //更新view
        if (position == selected) {
            holder.dayTextView.setTextColor(context.getResources().getColor(R.color.top_menu_green));
            holder.addrTextView.setTextColor(context.getResources().getColor(R.color.top_menu_green));
        } else {
            holder.dayTextView.setTextColor(context.getResources().getColor(R.color.white));
            holder.addrTextView.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.dayTextView.setText(parentData.getDay());
        int size = parentData.getCity_list().size();
        // A single city is shown as it is, an empty city list gives empty text, and two or more
        // cities are joined with " - ".
        if (size == 1) {
            holder.addrTextView.setText(parentData.getCity_list().get(0));
        } else  if(size!=0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                builder.append(parentData.getCity_list().get(i)).append(" - ");
            }
            // The separator is appended after every city, so two cities build "A - B - " (8
            // characters); cutting the last two leaves "A - B ".
            holder.addrTextView.setText(builder.toString().substring(0, builder.length() - 2));

        } else {
            holder.addrTextView.setText("");
        }//列表点击事件
        holder.rlitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous index is kept so that notifyItemChanged can redraw that row in
                // white after selected moves.
                int oldSelected = selected;
                selected = position;//该变选中的position
                // The listener is called before the redraw, with the tapped day and the position
                // captured when this row was bound.
                mOnDayChangeListener.onSetDayChanged(parentData,position);
                //更新view
                TravelBriefAdapter.this.notifyItemChanged(oldSelected);
                TravelBriefAdapter.this.notifyItemChanged(position);

            }
        });
    }


    @Override
    public int getItemCount() {
        return mParentList.size();
    }


    static class TravelItemViewHolder extends RecyclerView.ViewHolder {
        TextView dayTextView;
        TextView addrTextView;
        View dividerbig;
        View dividersmall;
        RelativeLayout rlitem;

        public TravelItemViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * Callback the hosting activity implements to learn which day row was tapped and at which
     * index.
     */
    public interface onDayChangeListener {
        void onSetDayChanged(TripDetail.DayListEntity entity,int position);
    }

}
