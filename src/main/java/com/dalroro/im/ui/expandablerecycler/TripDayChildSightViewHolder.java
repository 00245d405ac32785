/*
 * Binds one sight child entity to its row views: a name line that is hidden when empty, an HTML
 * summary, and an image area whose layout depends on how many image URLs the entity holds. The
 * constructor's ButterKnife.bind call must fill the annotated fields before bind uses them. Each
 * bind replaces two click listeners. A tap on the text area passes the whole entity to
 * SightDetailActivity, and a tap on the image area passes the image list to PreviewPicActivity.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.ui.activity.PreviewPicActivity;
import com.dalroro.im.ui.activity.SightDetailActivity;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;

public class TripDayChildSightViewHolder extends ChildViewHolder {

    /**
     * These fields stay package-private because TripDayChildSightViewHolder_ViewBinding assigns
     * and clears them directly by name. Each id must exist in the item layout passed to the
     * constructor.
     */
    @BindView(R.id.tv_content)
    TextView contentTextView;

    @BindView(R.id.tv_en_name)
    TextView enNameTextView;

    @BindView(R.id.image)
    ImageView mImageView;

    @BindView(R.id.rl_txt_top)
    RelativeLayout textRelativeLayout;

    @BindView(R.id.rl_img)
    RelativeLayout imgRelativeLayout;

    @BindView(R.id.icon)
    ImageView iconImageView;

    @BindView(R.id.iv_big)
    ImageView bigImageView;
    @BindView(R.id.iv_samll_top)
    ImageView samlltopImageView;
    @BindView(R.id.iv_samll_bottom)
    ImageView samllbottomImageView;

    @BindView(R.id.iv_big_sole)
    ImageView bigsoleImageView;
    @BindView(R.id.iv_medium_left)
    ImageView mediumLeftImageView;
    @BindView(R.id.iv_medium_right)
    ImageView mediumRightImageView;

    @BindView(R.id.iv_left_line)
    View leftline;
    @BindView(R.id.divider2)
    View bottomline;

    @BindView(R.id.rl_text_child)
    RelativeLayout relativeLayout;


    /**
     * The host activity is used for the dip conversion and as the starting context for the sight
     * detail and preview screens.
     */
    private Activity activity = null;

    private int width = 0;
    private int height = 0;

    public TripDayChildSightViewHolder(Activity activity, View itemView) {
        super(itemView);
        // This must precede any bind call, because bind uses the bound view fields without null
        // checks.
        ButterKnife.bind(this, itemView);
        this.height = itemView.getHeight();
        this.activity = activity;

    }


    /**
     * getSummary() and getImg() are dereferenced directly, so both must be non-null. The Boolean
     * islast is unboxed and so must not be null either.
     */
    public void bind(TripDetail.PopularSightEntity childData, Boolean islast) {

        // The last child alone shows the bottom divider and gets a bottom padding of 30f converted
        // through DisplayUtil.dip2px. Other rows set the divider to GONE.
        if (islast) {
            relativeLayout.setPadding(0, 0, 0, DisplayUtil.dip2px(activity, 30f));
            bottomline.setVisibility(View.VISIBLE);
        } else
            bottomline.setVisibility(View.GONE);

        // Both null and "" hide the name line. The explicit VISIBLE branch undoes a hide left on a
        // recycled row by an earlier entity.
        if (TextUtils.isEmpty(childData.getName())) {
            enNameTextView.setVisibility(View.GONE);
        } else {
            enNameTextView.setVisibility(View.VISIBLE);
            enNameTextView.setText(childData.getName());
        }

        // Newlines are turned into <br> because Html.fromHtml would otherwise collapse them into
        // spaces.
        contentTextView.setText(Html.fromHtml(childData.getSummary().replace("\n", "<br>")));


        // Each branch sets all six image views, so no view stays visible from a previous entity on
        // a recycled holder. For example, 4 URLs show the first three in the big, small-top and
        // small-bottom grid, 2 URLs fill the medium pair, 1 URL fills the single big view, and an
        // empty list hides everything.
        if (childData.getImg().size() >= 3) {
            bigsoleImageView.setVisibility(View.GONE);
            mediumLeftImageView.setVisibility(View.GONE);
            mediumRightImageView.setVisibility(View.GONE);

            bigImageView.setVisibility(View.VISIBLE);
            samlltopImageView.setVisibility(View.VISIBLE);
            samllbottomImageView.setVisibility(View.VISIBLE);


            ImageDownLoader.downLoadCornerImg(childData.getImg().get(0), bigImageView);
            ImageDownLoader.downLoadCornerImg(childData.getImg().get(1), samlltopImageView);
            ImageDownLoader.downLoadCornerImg(childData.getImg().get(2), samllbottomImageView);
        } else if (childData.getImg().size() == 1) {
            bigImageView.setVisibility(View.GONE);
            samlltopImageView.setVisibility(View.GONE);
            samllbottomImageView.setVisibility(View.GONE);
            mediumLeftImageView.setVisibility(View.GONE);
            mediumRightImageView.setVisibility(View.GONE);

            bigsoleImageView.setVisibility(View.VISIBLE);
            ImageDownLoader.downLoadCornerImg(childData.getImg().get(0), bigsoleImageView);
        } else if (childData.getImg().size() == 2) {
            bigImageView.setVisibility(View.GONE);
            samlltopImageView.setVisibility(View.GONE);
            samllbottomImageView.setVisibility(View.GONE);
            bigsoleImageView.setVisibility(View.GONE);

            mediumLeftImageView.setVisibility(View.VISIBLE);
            mediumRightImageView.setVisibility(View.VISIBLE);
            ImageDownLoader.downLoadCornerImg(childData.getImg().get(0), mediumLeftImageView);
            ImageDownLoader.downLoadCornerImg(childData.getImg().get(1), mediumRightImageView);
        } else {
            bigImageView.setVisibility(View.GONE);
            samlltopImageView.setVisibility(View.GONE);
            samllbottomImageView.setVisibility(View.GONE);
            bigsoleImageView.setVisibility(View.GONE);
            mediumLeftImageView.setVisibility(View.GONE);
            mediumRightImageView.setVisibility(View.GONE);
        }


        // The listener is replaced on every bind, so the tap passes the childData captured by the
        // current bind.
        textRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the image tap, this tap passes the whole entity together with the
                // transition_sight_detail string and mImageView.
                SightDetailActivity.startSightDetailActivity(TripDayChildSightViewHolder.this.activity, view.getContext().getString(R.string.transition_sight_detail),
                        mImageView, childData);
            }
        });

        imgRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is checked again at tap time. The view handed over is the one that is
                // visible for that count: bigImageView for 3 or more, mediumLeftImageView for 2
                // and bigsoleImageView for 1. With zero images, nothing starts.
                if (childData.getImg().size() >= 3) {
                    // The raw cast requires getImg() to be an ArrayList at runtime. Otherwise the
                    // tap fails with ClassCastException.
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildSightViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            bigImageView);
                } else if (childData.getImg().size() == 2) {
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildSightViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            mediumLeftImageView);
                } else if (childData.getImg().size() == 1) {
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildSightViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            bigsoleImageView);
                }
            }
        });


    }
}
