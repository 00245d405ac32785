/*
 * Feeds a RecyclerView with one cover-image row per article; tapping a row opens the article link
 * in WebViewActivity and records an analytics event. An optional extra last row shows a footer
 * layout. The showLoadingMore flag drives getItemCount, getItemViewType and the footer position
 * together, and startedLoading and finishedLoading flip it while notifying the RecyclerView of the
 * insert or removal. The first article bind computes the image size and caches it in fields that
 * every later row reuses.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalroro.im.R;
import com.dalroro.im.data.AdvsPic;
import com.dalroro.im.data.AppArticle;
import com.dalroro.im.ui.activity.WebViewActivity;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {


    /**
     * View type ids; onCreateViewHolder inflates the footer layout for any type other than
     * TYPE_APPARTICLE.
     */
    private static final int TYPE_APPARTICLE = 12;
    private static final int TYPE_LOADING = 111;
    /**
     * Replaced by the constructor's list, which is stored as is, so callers who change it must
     * notify the adapter themselves.
     */
    List<AppArticle> dataList = new ArrayList<>();
    AdvsPic advsPic;
    Activity context;
    /**
     * Cached image size in pixels; a width of 0 means not yet computed, so the first article bind
     * fills in both values.
     */
    private int width = 0;
    private double height;
    boolean showLoadingMore;

    /**
     * The raw-typed list must hold AppArticle items, or the getters used in onBindViewHolder fail
     * with ClassCastException.
     */
    public HomeAdapter(Activity context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setAdvsPic(AdvsPic advsPic) {
        this.advsPic = advsPic;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer, when shown, sits one past the last article: 5 articles plus the footer give
        // a count of 6, and position 5 is TYPE_LOADING.
        if (showLoadingMore && position == getItemCount() - 1) {
            return TYPE_LOADING;
        }
        return TYPE_APPARTICLE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;


        if (viewType == TYPE_APPARTICLE) {
            viewHolder = new AppArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_article_item, parent, false));
        }  else {
            viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tickets_adapter_item_no_more, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no articles nothing is bound, so a lone footer row keeps its inflated layout
        // unchanged.
        if (dataList.size() == 0)
            return;

        int type = getItemViewType(position);

        if (type == TYPE_APPARTICLE) {
            final AppArticleViewHolder appArticleViewHolder = (AppArticleViewHolder) holder;

            // Example: a width of 1000 px gives a height of 555.55…, which is cast to 555 when it
            // is applied below.
            if (0 == width) {
                // 首页图片宽度 = 屏幕宽度  - 两端留白
                width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 24.0F);
                // 首页图片高度 = 首页图片宽度乘比例系数
                height = width * 0.5555555555555556;
            }

            // The computed size is written into the image's params on every bind before loading,
            // so the loader below gets the same box the view displays.
            final ViewGroup.LayoutParams params = appArticleViewHolder.picImageView.getLayoutParams();

            params.width = width;
            params.height = (int) height;
            appArticleViewHolder.picImageView.setLayoutParams(params);
            // Loads the cover URL into the image view at the cached width and the truncated
            // height.
            ImageDownLoader.homeArticlesResize(appArticleViewHolder.picImageView, dataList.get(position).getCover(), width, params.height);


            // Copied into finals so the click callback opens the link and logs the title of the
            // row as it was bound.
            final String url = dataList.get(position).getLink();
            final String title = dataList.get(position).getTitle();
            // On each tap this opens the link in WebViewActivity first, then records the title
            // under the home_to_article event.
            RxView.clicks(appArticleViewHolder.picImageView).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    WebViewActivity.startWebViewActivity(context, url, true);
                    Map<String, String> value = new HashMap<>();
                    value.put("article", title);
                    AnalysisUtil.onEventData(context, "home_to_article", value);

                }
            });

        }


    }


    @Override
    public int getItemCount() {
        // Adds exactly one row while the footer is shown.
        return dataList.size() + (showLoadingMore ? 1 : 0);
    }

    /**
     * Common base type, so onCreateViewHolder can return either the article holder or the footer
     * holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    static class AppArticleViewHolder extends ViewHolder {

        @BindView(R.id.iv_article_pic)
        ImageView picImageView;

        public AppArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    static class LoadingViewHolder extends ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no footer is shown.
     */
    private int getLoadingMoreItemPosition() {
        return showLoadingMore ? getItemCount() - 1 : RecyclerView.NO_POSITION;
    }

    /**
     * Does nothing if the footer is already shown; otherwise it sets the flag first, so the count
     * includes the footer and the insert is reported at the last index.
     */
    public void startedLoading() {
        if (showLoadingMore) {
            return;
        }
        showLoadingMore = true;
        notifyItemInserted(getLoadingMoreItemPosition());
    }

    public void finishedLoading() {
        if (!showLoadingMore) {
            return;
        }

        // The position is read before the flag is cleared, because afterwards
        // getLoadingMoreItemPosition returns NO_POSITION and the removal would target the wrong
        // index.
        int loadingPos = getLoadingMoreItemPosition();
        showLoadingMore = false;
        notifyItemRemoved(loadingPos);
    }
}
