/*
 * Base RecyclerView adapter that can add one closing "no more" row after the data rows. Subclasses
 * fill dataList and supply normal holders through customViewHolder. This class counts the extra
 * row, gives it its own view type and inflates its layout.
 */
package com.dalroro.im.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNoMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final static int NORMAL = 44;
    protected final static int NO_MORE = 55;

    protected boolean showNoMore = false;
    protected List<?> dataList = new ArrayList<Object>();
    protected Activity context;

    @Override
    public int getItemViewType(int position) {
        // With 3 data rows and the footer shown, getItemCount is 4 and only position 3 gets
        // NO_MORE.
        return showNoMore && position == getItemCount() - 1 ? NO_MORE : NORMAL;
    }

    private int getLoadingMoreItemPosition() {
        return showNoMore ? getItemCount() - 1 : RecyclerView.NO_POSITION;
    }

    /**
     * The early return means repeated calls never announce a second insert.
     */
    public void showNoMore() {
        if (showNoMore) {
            return;
        }
        showNoMore = true;
        notifyItemInserted(getLoadingMoreItemPosition());
    }

    public void hideNoMore() {
        if (!showNoMore) {
            return;
        }
        // The position has to be read before the flag drops, because afterwards
        // getLoadingMoreItemPosition gives NO_POSITION.
        int loadingPos = getLoadingMoreItemPosition();
        showNoMore = false;
        notifyItemRemoved(loadingPos);

    }

    @Override
    public int getItemCount() {
        // Changes to dataList still need their own notify calls.
        return dataList.size() + (showNoMore ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == NORMAL) {
            return customViewHolder(viewGroup, viewType);
        }

        return new NoMoreViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tickets_adapter_item_no_more, viewGroup, false)
        );
    }

    protected abstract RecyclerView.ViewHolder customViewHolder(ViewGroup viewGroup, int viewType);

    static class NoMoreViewHolder extends RecyclerView.ViewHolder {

        public NoMoreViewHolder(View itemView) {
            super(itemView);
        }

    }
}
