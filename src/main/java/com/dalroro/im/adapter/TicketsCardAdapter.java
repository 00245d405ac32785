/*
 * Binds flight ticket offers to ticket cards in a RecyclerView, building on BaseNoMoreAdapter for
 * the item count, view types and footer handling. customViewHolder supplies the card holder.
 * onBindViewHolder fills it from the FlightList at the same position: update time, route, dates,
 * price, discount gap, coloured tax amount and cabin. The confirm button either shows a disabled
 * sold-out state or, when tapped, opens DetailInfomtionActivity with the destination city and a
 * one-line demand text built from the flight's fields.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseNoMoreAdapter;
import com.dalroro.im.data.FlightList;
import com.dalroro.im.ui.activity.DetailInfomtionActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketsCardAdapter extends BaseNoMoreAdapter {

    /**
     * Assigns the context and list fields inherited from the base adapter; the list is stored as
     * given, not copied.
     */
    public TicketsCardAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Rows of any other view type are left untouched here.
        if (getItemViewType(position) == NORMAL) {
            CardViewHolder holder = (CardViewHolder) viewHolder;

            // The list is raw, so each element is cast to FlightList; an element of another type
            // would throw ClassCastException here.
            final FlightList flight = (FlightList) dataList.get(position);

            holder.tv_udpate.setText(String.format("更新于: %s", flight.getFormat_updated()));
            holder.tv_country.setText(flight.getDestination());
            // Shows the remaining stock, e.g. stock 5 gives "限 5 张".
            holder.tv_tickes_num.setText(String.format("限 %s 张", flight.getStock()));
            holder.tv_remarks.setText(flight.getBackup_info());
            holder.tv_start_city.setText(flight.getDeparture_name());
            holder.tv_end_city.setText(flight.getTo_city());
            holder.tv_start_time.setText(flight.getTakeofftime());
            holder.tv_end_time.setText(flight.getBacktime());
            holder.tv_price.setText(String.format("¥%s", flight.getPrice()));
            // Shows the gap between full and discount price, e.g. price 1200 and discount price
            // 1000 give "定制再减200".
            holder.tv_origin_price.setText(String.format("定制再减%d", Integer.valueOf(flight.getPrice()) - Integer.valueOf(flight.getDiscount_price())));

            // For tax 150 the text is "+150(税)", length 8, so the span covers indices 1 to 5,
            // colouring only the digits and leaving "+" and the three-character "(税)" suffix
            // plain.
            String tax = String.format("+%s(税)", flight.getTax());
            Spannable spannable = new SpannableString(tax);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.tickets_color)),
                    1, tax.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_tax.setText(spannable);
            holder.tv_cabin.setText(String.format("%s | %s", flight.getShipping_space(), flight.getFline_type()));

            // An is_offline value of 1 greys out and disables the button; any other value enables
            // it and attaches the confirm action.
            if (flight.getIs_offline() == 1) {
                holder.btn_confirm.setEnabled(false);
                holder.btn_confirm.setText(context.getString(R.string.no_more_ticket));
                holder.btn_confirm.setBackground(context.getResources().getDrawable(R.drawable.tickets_unconfirm_bg));
            } else {
                holder.btn_confirm.setEnabled(true);
                holder.btn_confirm.setText(context.getString(R.string.confirm_ticket));
                holder.btn_confirm.setBackground(context.getResources().getDrawable(R.drawable.tickets_confirm_bg));
                holder.btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The destination city goes in as the single list entry passed to the
                        // detail screen.
                        ArrayList list = new ArrayList(1);
                        list.add(flight.getTo_city());
                        // The demand text quotes the discount price, not the full price shown on
                        // the card.
                        String demand = String.format("机票猎手: %s -> %s, 时间: %s 至 %s, 票价%s元 + 税%s元",
                                flight.getDeparture_name(),
                                flight.getTo_city(),
                                flight.getTakeofftime(),
                                flight.getBacktime(),
                                flight.getDiscount_price(),
                                flight.getTax());
                        DetailInfomtionActivity.startDetailInfomtionActivityByTickets(context, list, demand + "");
                    }
                });
            }
        }
    }


    /**
     * Overrides the base adapter's hook to inflate tickets_adapter_item into a CardViewHolder;
     * viewType is not consulted here.
     */
    @Override
    protected RecyclerView.ViewHolder customViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tickets_adapter_item, parent, false));
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_udpate)
        TextView tv_udpate;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_tickes_num)
        TextView tv_tickes_num;
        @BindView(R.id.tv_cabin)
        TextView tv_cabin;
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;
        @BindView(R.id.tv_start_city)
        TextView tv_start_city;
        @BindView(R.id.tv_end_city)
        TextView tv_end_city;
        @BindView(R.id.tv_start_time)
        TextView tv_start_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_origin_price)
        TextView tv_origin_price;
        @BindView(R.id.tv_tax)
        TextView tv_tax;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.btn_confirm)
        Button btn_confirm;

        /**
         * ButterKnife.bind fills the annotated fields from the card view, so they are set once the
         * constructor returns.
         */
        public CardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
