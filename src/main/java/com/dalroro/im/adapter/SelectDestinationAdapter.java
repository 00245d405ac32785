/*
 * Runs a destination picker over one mixed list that holds regions, countries and divider
 * headings, each drawn with its own layout. Tapping a region stores its single or multi choice
 * flag in currentMulti, empties the list and asks the presenter to load that region's
 * destinations. Tapping a country flips its selected flag and adds it to resultList or removes it;
 * in single choice mode the earlier pick in singleCheck is cleared first. Selection lives on the
 * items themselves, and redraws caused by it go through payload updates.
 */
package com.dalroro.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.data.PicCountryInterface;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.ui.view.SelectDestinationContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectDestinationAdapter extends RecyclerView.Adapter<SelectDestinationAdapter.ViewHolder> {
    /**
     * These view type codes only need to differ from each other, because getItemViewType returns
     * them and onCreateViewHolder picks a layout from them.
     */
    private static final int COUNTARY = 1000;
    private static final int REGION = 2000;
    private static final int DIVIDER = 3000;
    /**
     * The list is raw and mixes PicRegionDataEntity and PicCountryInterface items. Both
     * constructors keep the caller's list object, so clearing it here also empties the caller's
     * list.
     */
    List dataList = new ArrayList();
    // 单复选标志，默认为多选
    int currentMulti = 1;
    // 记录单选选中的条目
    PicCountryInterface singleCheck;

    /**
     * Holds the picked countries in the order they were picked; getResult returns this same list,
     * not a copy.
     */
    List<PicCountryInterface> resultList = new ArrayList<>();
    Context context;
    /**
     * The first constructor leaves this null, and a region tap then throws when it calls
     * loadSecondaryDestination.
     */
    SelectDestinationContract.Presenter presenter;

    public SelectDestinationAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    public SelectDestinationAdapter(Context context, List dataList,SelectDestinationContract.Presenter presenter) {
        this.context = context;
        this.dataList = dataList;
        this.presenter=presenter;
    }


    @Override
    public int getItemViewType(int position) {
        // Anything that is not a region is cast to PicCountryInterface, and its isDivider flag
        // decides between country and divider.
        if (dataList.get(position) instanceof PicRegionDataEntity) {
            return REGION;
        } else {
            return !((PicCountryInterface) dataList.get(position)).isDivider() ? COUNTARY : DIVIDER;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == REGION) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_item, parent, false);
            return new RegionViewHolder(view);
        }
        if (viewType == COUNTARY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.countary_item, parent, false);
            return new CountaryViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.divider_item, parent, false);
            return new DividerViewHolder(view);
        }
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // With no payload the call goes to the full bind. Otherwise only the first payload is
        // read; the notifyItemChanged calls in this class pass the item itself, and only its check
        // mark and overlay are redrawn.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // A selected payload or a non-divider payload is cast to CountaryViewHolder, so a
            // payload must only be sent for a country position.
            if(((PicCountryInterface)payloads.get(0)).isSelect()){
                showSelected((CountaryViewHolder) holder);
            }else if(!((PicCountryInterface)payloads.get(0)).isDivider()){
                showBlank((CountaryViewHolder) holder);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Three columns share the width left after four gaps. For example, with a 1080 px screen
        // and a 12 px gridview_space this gives (1080 - 48) / 3 = 344; the integer division drops
        // any remainder.
        final int columnWidth = (screenWidth - context.getResources().getDimensionPixelSize(R.dimen.gridview_space) * 4) / 3;
        if (holder instanceof RegionViewHolder) {
            final RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
            final PicRegionDataEntity region = (PicRegionDataEntity) dataList.get(position);
            regionViewHolder.textView.setText(region.getName());
            ImageDownLoader.downLoadScaleResize(regionViewHolder.mImageView, region.getCover(), columnWidth, 1.0);
            regionViewHolder.line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A region's multi value of 0 switches later country taps to single choice,
                    // and any other number keeps multi choice; a value that is not a number throws
                    // NumberFormatException.
                    currentMulti = Integer.parseInt(region.getMulti());
                    // The list is emptied before the presenter is asked for the region's
                    // destinations.
                    dataList.clear();
                    presenter.loadSecondaryDestination(region.getName());
                    // The analytics event is sent only when no phone number is stored for the
                    // user.
                    if (TextUtils.isEmpty(UserPrefs.getInstance(context).getPhone())) {
                        HashMap map = new HashMap();
                        map.put("region", region.getName());
                        AnalysisUtil.onEventData(context, "have_order_to_region", map);
                    }

                }
            });
        } else if (!((PicCountryInterface) dataList.get(position)).isDivider()) {
            final CountaryViewHolder countaryViewHolder = (CountaryViewHolder) holder;
            final PicCountryInterface country =  (PicCountryInterface)dataList.get(position);
            // Holders are reused, so each bind must set the check mark and overlay from the item's
            // own flag.
            if(country.isSelect()){
                showSelected(countaryViewHolder);
            }else if(!country.isSelect()){
                showBlank(countaryViewHolder);
            }
            ImageDownLoader.downLoadScaleResize(countaryViewHolder.mImageView,country.getCover(),columnWidth,1.0);
            countaryViewHolder.textCountary.setText(country.getName());
            // The overlay is made as tall as the column is wide. The cast needs the overlay's
            // parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) countaryViewHolder.line.getLayoutParams();
            layoutParams.height = columnWidth;
            countaryViewHolder.line.setLayoutParams(layoutParams);
            // The listener keeps the country and position from this bind. It is shared by the
            // checkbox, image and overlay, so tapping any of them toggles the item.
            View.OnClickListener listener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    synchronized (this) {
                        // 使用后台标志判断单复选
                        if(currentMulti==0){
                            if(country.isSelect()){
                                country.setSelect(false);
                                resultList.remove(country);
                            }else{
                                // 如果有已经存在的，首先进行清除
                                if(singleCheck!=null){
                                    singleCheck.setSelect(false);
                                    resultList.remove(singleCheck);
                                    // The earlier pick is always deselected and dropped from the
                                    // results, but it is redrawn only if it is still in the
                                    // current list.
                                    if(dataList.contains(singleCheck)){
                                        notifyItemChanged(dataList.indexOf(singleCheck),singleCheck);
                                    }
                                }
                                singleCheck=country;
                                country.setSelect(true);
                                resultList.add(country);
                            }
                            // Single choice redraws through a payload, so the payload bind path
                            // updates the check mark.
                            notifyItemChanged(position,country);
                        }else { // 多选 直接加或删
                            // Multi choice updates the bound holder directly and sends no notify
                            // call; the isSelect check keeps any country from being added twice.
                            if(country.isSelect()){
                                country.setSelect(false);
                                showBlank(countaryViewHolder);
                                resultList.remove(country);
                            }else{
                                country.setSelect(true);
                                showSelected(countaryViewHolder);
                                resultList.add(country);
                            }
                        }
                    }
                }
            };
            countaryViewHolder.checkBox.setOnClickListener(listener);
            countaryViewHolder.mImageView.setOnClickListener(listener);
            countaryViewHolder.line.setOnClickListener(listener);
        } else {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            // Divider headings span every column, and the cast needs the list to use a
            // StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)dividerViewHolder.textView.getLayoutParams();
            params.setFullSpan(true);
            dividerViewHolder.textView.setLayoutParams(params);
            dividerViewHolder.textView.setText(((PicCountryInterface)this.dataList.get(position)).getName());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Copies into the existing list object and keeps resultList and singleCheck as they are.
     * Passing the adapter's own list empties it.
     */
    public void setData(List<PicCountryInterface> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * In single choice mode only the current pick is cleared. Otherwise clearOthersSelected runs
     * with type, and a type of 1 makes that a no-op.
     */
    public void reset(int type){
        // 首先判断逻辑，然后操作UI以及后台数据
        if(currentMulti==0) {
            clearMutexSelected();
        }else{
            clearOthersSelected(type);
        }
    }


    static class RegionViewHolder extends ViewHolder {
        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_desc)
        TextView textView;

        public RegionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class DividerViewHolder extends ViewHolder {
        @BindView(R.id.divider_text)
        TextView textView;

        public DividerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CountaryViewHolder extends ViewHolder {
        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.checkbox)
        ImageButton checkBox;
        @BindView(R.id.tv_countary)
        TextView textCountary;
        @BindView(R.id.line)
        View line;

        public CountaryViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * A type of 1 leaves everything as it is. Any other value deselects each selected item,
     * redraws it through a payload and empties both singleCheck and resultList. Every item is cast
     * to PicCountryInterface, so a list that still holds regions throws here.
     */
    public void clearOthersSelected(int type){
        if(type==1){
            return;
        }
        int count=dataList.size();
        for(int i=0;i<count;i++){
           PicCountryInterface item=(PicCountryInterface)dataList.get(i);
           if(item.isSelect()){
               item.setSelect(false);
               notifyItemChanged(i,dataList.get(i));
           }
        }
        this.singleCheck=null;
        this.resultList.clear();
    }

    /**
     * 清除单选
     */
    public void clearMutexSelected(){
        // The picked item is deselected and redrawn through a payload, and the result list is
        // reset. If nothing was picked, nothing changes.
        if(singleCheck!=null){
            singleCheck.setSelect(false);
            if(dataList.contains(singleCheck)){
                notifyItemChanged(dataList.indexOf(singleCheck),singleCheck);
            }
            resultList.clear();
            singleCheck=null;
        }
    }

    /**
     * A picked country shows the checked image and hides its overlay, and showBlank does the
     * opposite.
     */
    private void showSelected(CountaryViewHolder countaryViewHolder) {
        countaryViewHolder.checkBox.setImageDrawable(context.getResources().getDrawable(R.mipmap.checked));
        countaryViewHolder.line.setVisibility(View.GONE);
    }

    private void showBlank(CountaryViewHolder countaryViewHolder) {
        countaryViewHolder.checkBox.setImageDrawable(context.getResources().getDrawable(R.mipmap.unchecked));
        countaryViewHolder.line.setVisibility(View.VISIBLE);
    }

    /**
     * Callers receive the live list, so later taps and clears change what they hold.
     */
    public List<PicCountryInterface> getResult(){
        return this.resultList;
    }

    /**
     * The shared base type lets one adapter return region, country and divider holders.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
