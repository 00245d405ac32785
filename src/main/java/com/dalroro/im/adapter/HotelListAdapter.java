/*
 * Feeds a RecyclerView with hotel (villa) rows plus an optional trailing "no more" footer row.
 * onCreateViewHolder picks one of two layouts from the view type. onBindViewHolder fills a
 * HotelViewHolder from the VillaList at the same position, sizes the cover image to the screen
 * width, and opens HotelDetailActivity on tap. The showNoMore flag is shared state: getItemCount,
 * getItemViewType and the footer position all depend on it, and showNoMore()/hideNoMore() flip it
 * and notify the RecyclerView of the single inserted or removed row.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.VillaList;
import com.dalroro.im.ui.activity.HotelDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VillaList> dataList = new ArrayList<>();
    Activity context;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list need a
     * notify call on this adapter to show up.
     */
    public HotelListAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Arbitrary view-type codes; they only need to differ from each other.
     */
    private static final int NORMAL = 44;
    private static final int NO_MORE = 55;

    /**
     * When true, the item count is one larger than dataList and the extra last position is the
     * footer.
     */
    boolean showNoMore = false;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than NORMAL gets the footer layout, which has no bound fields.
        if (viewType == NORMAL) {
            holder = new HotelViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hotel_adapter_item, parent, false));
        } else {
            holder = new NoMoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tickets_adapter_item_no_more, parent, false));
        }
        return holder;
    }

    /**
     * Cached image size, computed on the first bind and reused for every later row of this adapter
     * instance.
     */
    private int width = 0;
    private double ratio;
    private int height;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer rows are skipped here, so position is only used as an index into dataList for
        // real items.
        if (getItemViewType(position) == NORMAL) {
            HotelViewHolder holder = (HotelViewHolder) viewHolder;
            final VillaList villa = dataList.get(position);

            holder.hotelNameTextView.setText(villa.getName());
            holder.locationTextView.setText(villa.getDestination());
            // The price is followed by a per-night suffix, e.g. price 399 gives "¥399/晚起".
            String price = String.format("¥%s/晚起", villa.getPrice());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(price);
            // The span starts right after "¥" plus the price digits: for 399 the start is 3 + 1 =
            // 4, so only "/晚起" is drawn at 12dp (true means dip units).
            stringBuilder.setSpan(new AbsoluteSizeSpan(12, true)
                    , String.valueOf(villa.getPrice()).length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceTextView.setText(stringBuilder);

            // Discount titles are joined one per line with no trailing newline; with no discounts
            // both the info and discount views are hidden instead.
            int discountSize = villa.getDiscount().size();
            if (!villa.getDiscount().isEmpty()) {
                holder.infoTextView.setVisibility(View.VISIBLE);
                holder.discountTextView.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < discountSize; i++) {
                    builder.append(villa.getDiscount().get(i).getTitle());
                    if (i != discountSize - 1)
                        builder.append("\n");
                }
                holder.infoTextView.setText(builder.toString());
            } else {
                holder.infoTextView.setVisibility(View.GONE);
                holder.discountTextView.setVisibility(View.GONE);
            }
            // Worked example: a screen width of 1080 gives height (int)(1080 *
            // 0.39473684210526316) = 426.
            if (width == 0) {
                width = DisplayUtil.getScreenWidth(context);
                //根据图片原始宽高比计算图片高度
                ratio = 0.39473684210526316;
                height = (int) (width * ratio);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.backdrop.getLayoutParams();
            // A recycled holder already sized on an earlier bind keeps its params, which avoids a
            // needless layout request for each row.
            if (params.width != width) {
                params.width = width;
                params.height = height;
                holder.backdrop.setLayoutParams(params);
            }
            ImageDownLoader.downLoadScaleResizeByDefault(holder.backdrop, villa.getCover(), width, ratio, R.mipmap.default_pic_rect);

            // The listener captures this row's villa, so a recycled holder gets a fresh listener
            // on every bind that points at the current item.
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HotelDetailActivity.class);
                    intent.putExtra("id", String.valueOf(villa.getId()));
                    // The hotel id is passed as a string extra, and 22 is the request code the
                    // hosting Activity sees in its result callback.
                    context.startActivityForResult(intent, 22);
                    AnalysisUtil.onEvent(context, "hotelList_to_detail");
                }
            });
            // Only an is_discount value of exactly 1 shows the limited-discount label; any other
            // value hides it.
            holder.limitDiscount.setVisibility(villa.getIs_discount() == 1 ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        int itemCount = dataList.size();
        itemCount += showNoMore ? 1 : 0;
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = NORMAL;
        // The footer is always the last position, and only while showNoMore is true.
        if (showNoMore && position == getItemCount() - 1) {
            viewType = NO_MORE;
        }
        return viewType;
    }

    static class NoMoreViewHolder extends RecyclerView.ViewHolder {

        public NoMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class HotelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.backdrop)
        ImageView backdrop;
        @BindView(R.id.tv_location)
        TextView locationTextView;
        @BindView(R.id.tv_hotel_name)
        TextView hotelNameTextView;
        @BindView(R.id.tv_price)
        TextView priceTextView;
        @BindView(R.id.tv_info)
        TextView infoTextView;
        @BindView(R.id.tv_discount)
        TextView discountTextView;
        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.tv_limit_discount)
        TextView limitDiscount;


        public HotelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // the "no more" item is the last one in the list
    private int getLoadingMoreItemPosition() {
        // Returns RecyclerView.NO_POSITION when the footer is hidden.
        return showNoMore ? getItemCount() - 1 : RecyclerView.NO_POSITION;
    }

    /**
     * Repeated calls do nothing, so the footer is never inserted twice.
     */
    public void showNoMore() {
        if (showNoMore) {
            return;
        }
        this.showNoMore = true;
        // The flag is set first so getItemCount already includes the footer and the inserted
        // position is the new last index.
        notifyItemInserted(getLoadingMoreItemPosition());
    }

    public void hideNoMore() {
        if (!showNoMore) {
            return;
        }
        // The position must be read before clearing the flag, because getItemCount, and with it
        // the footer index, shrinks by one afterwards.
        int loadingPos = getLoadingMoreItemPosition();
        this.showNoMore = false;
        notifyItemRemoved(loadingPos);
    }

}
