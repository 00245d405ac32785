/*
 * Shows order trip entries in a RecyclerView, one order_trip row per entry with its title and
 * price. The adapter keeps the list object the caller passes in, so the item count always follows
 * that list's current size.
 */
package com.dalroro.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.OrderTrip;

import java.util.ArrayList;
import java.util.List;

public class OrderTripAdapter extends RecyclerView.Adapter<OrderTripAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so passing null leaves data
     * null and getItemCount then throws.
     */
    List<OrderTrip.RspEntity.DataEntity> data = new ArrayList<>();

    public OrderTripAdapter(List<OrderTrip.RspEntity.DataEntity> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_trip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderTrip.RspEntity.DataEntity dataEntity = data.get(position);
        holder.destTextView.setText(dataEntity.getTitle());
        // The price becomes text through String.valueOf and gets the 元 suffix, so a price of 25
        // shows as 25元.
        holder.priceTextView.setText(String.valueOf(dataEntity.getPrice()) + "元");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dest)
        TextView destTextView;
        @BindView(R.id.tv_price)
        TextView priceTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills both text view fields from this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
