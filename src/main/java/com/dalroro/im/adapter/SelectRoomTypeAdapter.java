/*
 * Shows a single-choice list of room-type names, each with a selected or unselected circle icon. A
 * name whose full-width colon sits at index 5 or later is drawn on two lines, with the trailing
 * part smaller and in the hint colour. Tapping a row marks it as selected, redraws the list and
 * then tells an optional callback the position. setData replaces the names and clears the
 * selection.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

import java.util.ArrayList;
import java.util.List;

public class SelectRoomTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * -1 means nothing is selected; otherwise it holds the index of the single selected row.
     */
    private int checkItemPosition = -1;

    public SelectRoomTypeAdapter(Context context, List<String> data) {
        this.context = context;
        // The adapter keeps the caller's list itself, so the clear and addAll in setData change
        // that list too.
        this.list = data;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        // Redraws every row, because both the newly selected row and the previously selected row
        // need new icons.
        notifyDataSetChanged();
    }

    public void setData(List<String> data) {
        list.clear();
        list.addAll(data);
        // A new list starts with nothing selected, because an old index may point to a different
        // name or lie out of range.
        checkItemPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_room_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String itemName = list.get(position);
        // Only a full-width colon at index 5 or later splits the line; a name with an earlier
        // colon is shown as it is. Example:
        // "ABCDEFG：xyz" has the colon at 7. The newline goes in at 2, giving "AB\nCDEFG：xyz"
        // (length 12). The span [3, 12) then styles "CDEFG：xyz": the five characters before the
        // colon, the colon, and the rest.
        if (itemName.indexOf("：") >= 5) {
            int colonIndex = itemName.indexOf("：");
            StringBuffer sb = new StringBuffer(itemName);
            sb.insert(colonIndex - 5, "\n");
            SpannableStringBuilder ssb = new SpannableStringBuilder(sb.toString());

            // The size span uses 12 in dip units (the true argument). Its end, itemName.length() +
            // 1, is the length after the inserted newline, so the span runs to the end of the
            // text.
            ssb.setSpan(new AbsoluteSizeSpan(12, true), colonIndex - 4, itemName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The hint colour covers the same range as the size span.
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hint_color)), colonIndex - 4, itemName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvItemName.setText(ssb);
        } else {
            viewHolder.tvItemName.setText(itemName);
        }

        // Exactly one row can show the selected icon; every other row, and all rows when nothing
        // is selected, get the unselected icon.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                viewHolder.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_circle_select));
            } else {
                viewHolder.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_circle_unselect));
            }
        } else {
            viewHolder.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_circle_unselect));
        }

        // set on every bind so a recycled holder reports its current position
        viewHolder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the callback runs, so the callback sees the list
                // already redrawn with this row selected.
                setCheckItem(position);
                if (onItemClickCallBack != null)
                    onItemClickCallBack.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.parent)
        RelativeLayout parent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Optional; when it is null a tap still updates the selection.
     */
    OnItemClickCallBack onItemClickCallBack;

    public void setOnItemClickCallBack(OnItemClickCallBack callBack) {
        this.onItemClickCallBack = callBack;
    }

    public interface OnItemClickCallBack {
        void onItemClick(int position);
    }
}
