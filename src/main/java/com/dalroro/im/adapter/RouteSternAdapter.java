/*
 * Lists route text lines in a RecyclerView, one route_item_view row per string, with Windows line
 * breaks removed before display. The item count and the text come from the list given to the
 * constructor, which the adapter keeps as is.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;

import java.util.ArrayList;
import java.util.List;

public class RouteSternAdapter extends RecyclerView.Adapter<RouteSternAdapter.RouteSternItemViewHolder> {
    private List<String> mRouteList = new ArrayList<>();
    private Activity activity;

    /**
     * The list parameter is raw, so any element that is not a String throws ClassCastException
     * when its row is bound.
     */
    public RouteSternAdapter(Activity activity, List mRouteList) {
        this.mRouteList = mRouteList;
        this.activity=activity;
    }

    @Override
    public RouteSternItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the activity given to the constructor, not with the parent's
        // context.
        View view = LayoutInflater.from(activity).inflate(R.layout.route_item_view, parent, false);
        return new RouteSternItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RouteSternItemViewHolder holder, final int position) {
        String routeItem = mRouteList.get(position);
        // Only the "\r\n" pair is removed, so "Day 1\r\nHotel" shows as "Day 1Hotel", while a lone
        // "\n" is kept.
        holder.mContentTxt.setText(routeItem.replace("\r\n",""));
    }

    @Override
    public int getItemCount() {
        return mRouteList.size();
    }

    static class RouteSternItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView mContentTxt;

        public RouteSternItemViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
