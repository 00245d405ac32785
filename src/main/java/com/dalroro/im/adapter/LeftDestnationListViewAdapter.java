/*
 * Backs a list of destination names in which one row is marked as selected. The selected row gets
 * black text on a white background; the others get grey text on a light grey background.
 * setCheckItem moves the mark and redraws every visible row. Rows reuse convertView, with the
 * ViewHolder stored as the view's tag.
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
 * 目的地 菜单栏 Adapter
 */

public class LeftDestnationListViewAdapter extends BaseAdapter {

    private Context context;
    //数据源
    private List<String> list;
    //记录被用户点击的选中的item的position
    private int checkItemPosition = 0;

    public LeftDestnationListViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Passing -1 skips the styling in fillValue, so reused rows keep whatever colors they last
     * had.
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
        // Returns null for every position, so callers must read names from the list they passed
        // in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A reused row always carries a holder, because the else branch stores one as the tag
            // of every new row.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the ListView supplies the row's layout params rather
            // than the layout's root attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.left_dest_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
        // 更新状态
        if (checkItemPosition != -1) {
            // Both branches set the text color and background, so a reused row never keeps the
            // selected style of the row it showed before.
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.text_black));
                holder.mText.setBackground(context.getResources().getDrawable(R.drawable.left_listview_item_white_bg));
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_bar_text));
                holder.mText.setBackground(context.getResources().getDrawable(R.drawable.left_listview_item_grey_light_bg));
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_dest_name)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
