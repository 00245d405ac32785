/*
 * Backs a drop-down list of plain names. getView reuses rows through a ViewHolder kept in each
 * row's tag, and colours the row whose position equals checkItemPosition. setCheckItem moves the
 * mark and redraws the whole list.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;

import java.util.List;

/**
 * 下拉菜单 Adapter: one row a name; the checked row is green.
 */
public class DropDownListViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    //记录被用户点击的选中的item的position, -1 checks none
    private int checkItemPosition = 0;

    public DropDownListViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Any position outside 0..getCount()-1 leaves every row unchecked. Until the first call, the
     * starting value 0 marks the first row.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different name once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries the holder that was set as its tag when it was first inflated
        // below.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.mText.setText(list.get(position));
        // The colour is set on every bind in both cases, so a recycled row that was checked before
        // does not stay green.
        holder.mText.setTextColor(context.getResources().getColor(
                checkItemPosition == position ? R.color.bottom_bar_green : R.color.background_black));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_drop_down_name)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
