/*
 * Backs a list of destination names in which one row is marked as selected. The selected row gets
 * text_dest_left colored 16 sp text, a white background and a visible side image. Other rows get
 * 14 sp grey text, a transparent background and a hidden image. setCheckItem moves the mark and
 * redraws the rows. Filling the selected row also records an analytics event with its name.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.util.AnalysisUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目的地 - 更多 菜单栏 Adapter
 */

public class LeftMoreDestnationListViewAdapter extends BaseAdapter {

    private Context context;
    //数据源
    private List<String> list;
    //记录被用户点击的选中的item的position
    private int checkItemPosition = 0;

    public LeftMoreDestnationListViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Passing -1 makes fillValue skip all styling and logging, so reused rows keep their previous
     * look.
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
        // Returns null for every position, so callers read names from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A reused row always carries a holder, because every new row stores one as its tag
            // below.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the ListView supplies the row's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.left_more_dest_item, null);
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
            if (checkItemPosition == position) {
                //改变TextView的颜色
                holder.mText.setTextColor(context.getResources().getColor(R.color.text_dest_left));
                // The integer value is used as a float size in sp, the default unit of
                // setTextSize.
                holder.mText.setTextSize(16);
                //改变背景色
                holder.mText.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Both branches set text size, background and image visibility, so a reused row
                // never keeps the previous row's state.
                holder.mImage.setVisibility(View.VISIBLE);

                // The event is sent whenever the selected row is filled, which includes redraws
                // after setCheckItem and rebinds while scrolling.
                Map<String, String> value = new HashMap<>();
                value.put("location", list.get(position));
                AnalysisUtil.onEventData(context, "destination_switch_location", value);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_bar_text));
                holder.mText.setTextSize(14);
                holder.mText.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.mImage.setVisibility(View.GONE);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_dest_name)
        TextView mText;
        @BindView(R.id.image_left)
        ImageView mImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
