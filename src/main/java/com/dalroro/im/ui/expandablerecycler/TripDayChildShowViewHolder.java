/*
 * Binds one child entity to its row views: a name line that is hidden when empty, an HTML summary,
 * an optional strip of tags, and an image area whose layout depends on how many image URLs the
 * entity holds. bind must run after the constructor, because the constructor's ButterKnife.bind
 * call fills the annotated fields that bind uses. Each bind also replaces the two click listeners.
 * A tap on the text area or the image area then starts a detail screen or a picture preview for
 * the entity bound most recently, passing a transition name string and an image view.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.ui.activity.PreviewPicActivity;
import com.dalroro.im.ui.activity.ShowDetailActivity;
import com.dalroro.im.ui.tag.FlowLayout;
import com.dalroro.im.ui.tag.TagAdapter;
import com.dalroro.im.ui.tag.TagFlowLayout;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;

public class TripDayChildShowViewHolder extends ChildViewHolder {

    /**
     * These fields stay package-private because TripDayChildShowViewHolder_ViewBinding assigns and
     * clears them directly by name. Each id must exist in the item layout passed to the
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


    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;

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


    @BindView(R.id.divider2)
    View bottomline;

    @BindView(R.id.rl_text_child)
    RelativeLayout relativeLayout;


    /**
     * The host activity is used for the dip conversion, for inflating the tag views and as the
     * starting context for the detail and preview screens.
     */
    private Activity activity = null;

    private int width = 0;
    private int height = 0;

    public TripDayChildShowViewHolder(Activity activity, View itemView) {
        super(itemView);
        // This must run before bind. It fills every @BindView field from itemView, and bind uses
        // those fields without null checks.
        ButterKnife.bind(this, itemView);
        this.activity = activity;

    }


    /**
     * getSummary() and getImg() are dereferenced directly, so the entity must supply non-null
     * values for both. islast is unboxed, so a null Boolean would also fail.
     */
    public void bind(TripDetail.PopularSightEntity childData, Boolean islast) {

        // Only the last child gets the visible bottom divider and a bottom padding of 30f passed
        // through DisplayUtil.dip2px. Other rows set the divider to GONE so that it takes no
        // space.
        if (islast) {
            relativeLayout.setPadding(0, 0, 0, DisplayUtil.dip2px(activity, 30f));
            bottomline.setVisibility(View.VISIBLE);
        } else
            bottomline.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null and "" alike, so either one removes the name line instead
        // of leaving a blank gap. The VISIBLE branch is needed because a recycled row may have
        // hidden the line for an earlier entity.
        if (TextUtils.isEmpty(childData.getName())) {
            enNameTextView.setVisibility(View.GONE);
        } else {
            enNameTextView.setVisibility(View.VISIBLE);
            enNameTextView.setText(childData.getName());
        }

        contentTextView.setText(Html.fromHtml(childData.getSummary().replace("\n", "<br>")));

        if (width == 0) {
            width = (int) (DisplayUtil.getScreenWidth(activity.getApplicationContext()) * 0.24);
            height = (int) (width * (double) 2 / 3);
        }

        // The tag strip appears only for a non-null, non-empty tag list. A new TagAdapter is set
        // on every bind, so a recycled row does not keep the tags of another entity.
        if (childData.getTag_info() != null && !childData.getTag_info().isEmpty()) {
            tagflowlayout.setVisibility(View.VISIBLE);
            tagflowlayout.setAdapter(new TagAdapter<String>(childData.getTag_info()) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Each tag is its own TextView, inflated from trip_detail_show_tag with
                    // attachToRoot set to false. The view is returned unattached, and the flow
                    // layout's side adds it.
                    TextView tv = (TextView) LayoutInflater.from(TripDayChildShowViewHolder.this.activity.getApplicationContext()).inflate(R.layout.trip_detail_show_tag,
                            parent, false);
                    tv.setText(childData.getTag_info().get(position));
                    return tv;
                }
            });
        } else {
            tagflowlayout.setVisibility(View.GONE);
        }

        // Every branch sets the visibility of all six image views, because a recycled holder keeps
        // whatever the previous entity left visible. For example, 5 URLs fill the big, small-top
        // and small-bottom grid with the first three, 2 URLs use the left and right medium pair, 1
        // URL uses the single big view, and 0 URLs hides them all.
        if (childData.getImg().size() >= 3) {
            bigsoleImageView.setVisibility(View.GONE);
            mediumLeftImageView.setVisibility(View.GONE);
            mediumRightImageView.setVisibility(View.GONE);

            bigImageView.setVisibility(View.VISIBLE);
            samlltopImageView.setVisibility(View.VISIBLE);
            samllbottomImageView.setVisibility(View.VISIBLE);


            // URLs after index 2 are not drawn in the grid, but the preview tap still passes the
            // whole list.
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


        // setOnClickListener replaces the listener left by the previous bind. This anonymous class
        // therefore captures the childData of the current bind.
        textRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call passes the entity id, the transition_deserve_travel string, mImageView
                // and the cover value.
                ShowDetailActivity.startShowDetailActivity(TripDayChildShowViewHolder.this.activity, childData.getId(), view.getContext().getString(R.string.transition_deserve_travel),
                        mImageView, childData.getCover());
            }
        });

        imgRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list size is read again at tap time. It picks the image view that is visible
                // for that count as the view to pass: bigImageView for 3 or more,
                // mediumLeftImageView for 2 and bigsoleImageView for 1. With no images, the tap
                // does nothing.
                if (childData.getImg().size() >= 3) {
                    // The raw cast requires getImg() to return an ArrayList at runtime, or the tap
                    // throws ClassCastException.
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildShowViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            bigImageView);
                } else if (childData.getImg().size() == 2) {
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildShowViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            mediumLeftImageView);
                } else if (childData.getImg().size() == 1) {
                    PreviewPicActivity.startPreviewPicActivity(TripDayChildShowViewHolder.this.activity, (ArrayList) childData.getImg(), view.getContext().getString(R.string.transition_deserve_travel),
                            bigsoleImageView);
                }
            }
        });


    }
}
