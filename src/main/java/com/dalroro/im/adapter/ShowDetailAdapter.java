/*
 * Feeds a RecyclerView that shows one show's details followed by a list of trips. Position 0
 * always gets the show-info header. Position 1 gets a grid of more shows unless showInfo is set
 * with zero or one match result. The remaining positions map to TripShow entries of dataList,
 * offset by the number of header rows. getItemViewType, getItemCount and bindRecommend each
 * recompute that header rule from showInfo, so the three must stay in agreement. setShowInfo only
 * stores the value, so rows already laid out keep their old types until the adapter is refreshed.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.ShowInfo;
import com.dalroro.im.data.TripShow;
import com.dalroro.im.ui.DeserveSpacesItemDecoration;
import com.dalroro.im.ui.TagCloudView;
import com.dalroro.im.ui.activity.MoreDeserveTravelActivity;
import com.dalroro.im.ui.activity.TripDetailActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class ShowDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * The three type values only need to differ from each other; onCreateViewHolder and
     * onBindViewHolder compare against them.
     */
    private static final int SHOW_INFO = 3993;
    private static final int MORE_SHOW = 3994;
    private static final int NORMAL = 3995;


    /**
     * Cached cover size in pixels. A width of 0 means not yet measured, so the screen calculation
     * in bindRecommend runs once per adapter and every card then reuses it.
     */
    private int width = 0;
    private int height;

    Activity context;
    ShowInfo showInfo;
    /**
     * The constructor replaces this empty list with the caller's own list object, so changes the
     * caller makes appear after a notify. Entries are cast to TripShow when bound.
     */
    List dataList = new ArrayList();

    public ShowDetailAdapter(Activity context,List dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Changing showInfo can change the item count and the type of position 1, so the adapter has
     * to be refreshed after this call.
     */
    public void setShowInfo(ShowInfo showInfo){
        this.showInfo = showInfo;
    }
    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0:
                return SHOW_INFO;
            case 1:
                // getMatch_result must return a list, not null, whenever showInfo is set, or
                // isEmpty throws here.
                if(showInfo != null && (showInfo.getMatch_result().isEmpty() || showInfo.getMatch_result().size() == 1)){
                    return NORMAL;
                }
                return MORE_SHOW;
            default:
                return NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == SHOW_INFO){
            return new ShowInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_detail_show_info_item,parent,false));
        }else if(viewType == MORE_SHOW){
            return new MoreShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_detail_more_show_item,parent,false));
        }
        return new RecommendTravelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_detail_normal_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // The type is recomputed from the current showInfo rather than read from the holder. If
         // showInfo changes without a refresh, a bind helper's cast can meet a holder of another
         // type.
         int viewType = getItemViewType(position);
         switch (viewType){
             case SHOW_INFO:
                 bindShowInfo(holder,position);
                 break;
             case MORE_SHOW:
                 bindMoreShow(holder,position);
                 break;
             default:
                 bindRecommend(holder,position);
                 break;
         }
    }

    /**
     * 绑定推荐的行程视图
     * @param holder
     * @param position
     */
    private void bindRecommend(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns before the cast when there are no trips or no show info, leaving a recycled card
        // showing its previous content.
        if(dataList.isEmpty() || showInfo == null)return;

        //行程列表之前的非行程条目数量
        int headerCount = 1;
        // Same condition getItemViewType uses for the more-shows row. With 4 matches headerCount
        // becomes 2, so position 2 reads dataList index 0; with 1 match, position 1 reads index 0.
        if(!showInfo.getMatch_result().isEmpty() && showInfo.getMatch_result().size() != 1)
            headerCount ++;
        final int tripIndex = position - headerCount;

        final RecommendTravelViewHolder normalHolder = (RecommendTravelViewHolder) holder;
        // Only the first trip card shows the section label. Others hide it explicitly because a
        // recycled card may still have the label visible.
        if (tripIndex == 0){
            normalHolder.textView.setVisibility(View.VISIBLE);
            normalHolder.textView.setText("包含必玩的行程");
        }else {
            normalHolder.textView.setVisibility(View.GONE);
        }

        final TripShow trip = (TripShow) dataList.get(tripIndex);
        // For example, a 1080 px screen and a 16 dp margin converting to 48 px give width 1032 and
        // height (int)(1032*2/3) = 688, a 3:2 box.
        if (width == 0){
            //获取屏幕的宽度
            width = DisplayUtil.getScreenWidth(context.getApplication()) - DisplayUtil.dip2px(context.getApplicationContext(),16);
            height = (int)(width *2d/3);
        }
        // The existing params are edited so the image keeps its parent's params type.
        // setLayoutParams is then needed for the new size to be applied.
        ViewGroup.LayoutParams params = normalHolder.image_pic.getLayoutParams();
        params.width = width;
        params.height = height;
        normalHolder.image_pic.setLayoutParams(params);
        ImageDownLoader.downLoad(trip.getCover(), normalHolder.image_pic,
                R.mipmap.default_pic_rect);
        normalHolder.tv_item_title.setText(trip.getTitle());

        // The day count is formatted with %s, so 5 becomes "5天".
        String dayStr = String.format("%s天", trip.getDays() );
        normalHolder.tv_item_time.setText(dayStr);
        normalHolder.tv_item_name.setText(trip.getTocity_name());
        // A fresh listener is set on every bind, capturing this position's trip, so a recycled
        // card opens the trip it now shows.
        normalHolder.image_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TripDetailActivity.startTripDetailActivity(context,
                        String.valueOf(trip.getId()),
                        context.getString(R.string.transition_trip_detail_bg),
                        view,
                        trip.getCover());
            }
        });
    }

    /**
     * 绑定更多show
     * @param holder
     * @param position
     */
    private void bindMoreShow(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unlike the other helpers, this one does not need dataList; it reads only the match
        // results.
        if(showInfo == null)return;
        final MoreShowViewHolder moreHolder = (MoreShowViewHolder)holder;

        // The null-adapter check makes this setup run once per holder. Running it again would add
        // another spacing decoration on top of the first.
        if(moreHolder.recyclerView.getAdapter() == null){
            moreHolder.unknownText.setText(String.format("%s的更多精彩必玩", showInfo.getCountry_name()));
            // Two columns, so four matches fill a 2x2 grid.
            GridLayoutManager layoutManager = new GridLayoutManager(context.getApplicationContext(),2);
            moreHolder.recyclerView.setLayoutManager(layoutManager);
            //设置数据
            moreHolder.recyclerView.setAdapter(new DeserveTravelAdapter(this.context,showInfo.getMatch_result()));

            //设置item的为间隔
            moreHolder.recyclerView.addItemDecoration(new DeserveSpacesItemDecoration(DisplayUtil.dip2px(context,4)));
        }

        // The button appears only when exactly four matches exist. With 2 or 3 matches only the
        // grid shows.
        if (showInfo.getMatch_result().size() == 4){
            moreHolder.moreDeserveBtn.setVisibility(View.VISIBLE);
            moreHolder.moreDeserveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreDeserveTravelActivity.startMoreDeserveTravelActivity(context,"",showInfo.getCountry_name());
                    AnalysisUtil.onEvent(context, "show_to_show_more");
                }
            });
        }else {
            moreHolder.moreDeserveBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from showInfo and wires the expand button, which toggles the summary
     * between four lines and full length.
     */
    private void bindShowInfo(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(showInfo == null)return;
        final ShowInfoViewHolder showHolder = (ShowInfoViewHolder)holder;
        showHolder.summaryText.setText(showInfo.getSummary());

        //检查有没有更多展开
        if (showHolder.summaryText.getLineCount() == 4) {
            showHolder.moreTextBtn.setVisibility(View.VISIBLE);
            showHolder.moreTextBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A max of 4 means collapsed, so the click expands to unlimited lines.
                    // Otherwise it collapses back to 4. Icon and label swap to match either way.
                    if (showHolder.summaryText.getMaxLines() == 4) {
                        showHolder.summaryText.setMaxLines(Integer.MAX_VALUE);
                        showHolder.moreTextBtn.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.drop_down_selected_icon), null, null);
                        showHolder.moreTextBtn.setText(context.getString(R.string.hide_text));
                    } else {
                        showHolder.summaryText.setMaxLines(4);
                        showHolder.moreTextBtn.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.mipmap.drop_down_unselected_icon), null, null);
                        showHolder.moreTextBtn.setText(context.getString(R.string.show_all_text));
                    }
                    // A full refresh rebinds every row, this header included, so the list lays out
                    // again at the summary's new height.
                    notifyDataSetChanged();
                }
            });
        }

        //计算价格，时间，适用人群，是否可以隐藏
        if (TextUtils.isEmpty(showInfo.getPrice())) {
            showHolder.priceRelativeLayout.setVisibility(View.GONE);
        } else {
            showHolder.priceText.setText(showInfo.getPrice());
        }
        if (TextUtils.isEmpty(showInfo.getTake_time())) {
            showHolder.timeRelativeLayout.setVisibility(View.GONE);
        } else {
            showHolder.timeText.setText(showInfo.getTake_time());
        }
        if (TextUtils.isEmpty(showInfo.getSuit())) {
            showHolder.suitRelativeLayout.setVisibility(View.GONE);
        } else {
            showHolder.suitText.setText(showInfo.getSuit());
        }
        // Unlike the string fields above, getLang and getTag are called directly and must return
        // lists, not null.
        if (showInfo.getLang().isEmpty()) {
            showHolder.langRelativeLayout.setVisibility(View.GONE);
        } else {
            StringBuilder builder = new StringBuilder();
            for (String lang : showInfo.getLang()) {
                // Each language is followed by two spaces, so ["en","fr"] becomes "en  fr  ".
                builder.append(lang + "  ");
            }
            showHolder.langText.setText(builder.toString());
        }
        if (showInfo.getTag().isEmpty()){
            showHolder.tagFrameLayout.setVisibility(View.GONE);
        }else {
            showHolder.tagCloudView.setTags(showInfo.getTag());
        }
    }

    @Override
    public int getItemCount() {
        if(showInfo == null){
            return dataList.size() + 2;
        }

        return dataList.size()+1+(showInfo.getMatch_result().isEmpty() || showInfo.getMatch_result().size() == 1?0:1);
    }

    /**
     * The binding classes assign these fields directly, so they must stay package-visible rather
     * than private.
     */
    static class ShowInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_summary)
        TextView summaryText;
        @BindView(R.id.tv_price)
        TextView priceText;
        @BindView(R.id.tv_time)
        TextView timeText;
        @BindView(R.id.tv_suit)
        TextView suitText;
        @BindView(R.id.tv_lang)
        TextView langText;
        @BindView(R.id.tag_view)
        TagCloudView tagCloudView;
        @BindView(R.id.btn_more_text)
        Button moreTextBtn;
        @BindView(R.id.rl_price)
        RelativeLayout priceRelativeLayout;
        @BindView(R.id.rl_time)
        RelativeLayout timeRelativeLayout;
        @BindView(R.id.rl_suit)
        RelativeLayout suitRelativeLayout;
        @BindView(R.id.rl_lang)
        RelativeLayout langRelativeLayout;
        @BindView(R.id.fl_tag)
        FrameLayout tagFrameLayout;

        public ShowInfoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds this holder's binding class and fills each annotated field
            // from itemView; a missing id fails here, while the holder is built.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Holds the nested grid, its title, the root layout and the more button; bindMoreShow keeps
     * the grid's adapter across rebinds.
     */
    static class MoreShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desthome_deserve_item_recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.tv_dest_unknown)
        TextView unknownText;
        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.btn_more_deserve)
        Button moreDeserveBtn;

        public MoreShowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * One trip card. textView is the section label, shown only on the first trip.
     */
    static class RecommendTravelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dest_item_image)
        ImageView image_pic;
        @BindView(R.id.tv_dest_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_dest_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_dest_item_time)
        TextView tv_item_time;
        @BindView(R.id.textview)
        TextView textView;
        /**
         * Binding in the constructor means every field is set before onBindViewHolder can use the
         * holder.
         */
        public RecommendTravelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
