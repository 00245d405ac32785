/*
 * Holds the views of one description-style child row and fills them from a
 * TripDetail.PopularSightEntity. bind renders the entity's name as HTML text, and only the last
 * child shows the bottom divider and gets extra bottom padding.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.util.DisplayUtil;

public class TripDayChildDescViewHolder extends ChildViewHolder {


    @BindView(R.id.iv_left_line)
    View leftline;
    @BindView(R.id.tv_desc)
    TextView descTextView;
    @BindView(R.id.divider2)
    View bottomline;
    @BindView(R.id.rl_text_child)
    RelativeLayout relativeLayout;

    private Activity activity = null;

    public TripDayChildDescViewHolder(Activity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;

    }


    public void bind(TripDetail.PopularSightEntity popularSightEntity, Boolean islast) {

        if (islast) {
            relativeLayout.setPadding(0, 0, 0, DisplayUtil.dip2px(activity, 30f));
            bottomline.setVisibility(View.VISIBLE);
        } else
            bottomline.setVisibility(View.GONE);

        // The newlines become <br> because Html.fromHtml treats a plain newline as whitespace,
        // which would run the lines together.
        descTextView.setText(Html.fromHtml(popularSightEntity.getName().replace("\n", "<br>")));

    }
}
