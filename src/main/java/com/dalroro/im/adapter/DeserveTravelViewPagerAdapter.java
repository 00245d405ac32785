/*
 * Pages a list of items through a ViewPager, each page being a two-column grid RecyclerView backed
 * by DeserveTravelAdapter with 16dp spacing. getCount splits the list into groups of four.
 * instantiateItem builds the page for a position, adds it to the pager and returns the view itself
 * as its key. isViewFromObject and destroyItem then use that key.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalroro.im.R;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.ui.DeserveSpacesItemDecoration;
import com.dalroro.im.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DeserveTravelViewPagerAdapter extends PagerAdapter {

    private final LayoutInflater layoutInflater;
    private Activity context;
    private List<DesthomeInterface> dataList = new ArrayList<>();

    public DeserveTravelViewPagerAdapter(Activity context, List dataList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        // Each page shows four items in a 2-column grid
        View layout;
        // With more than four items, page n shows items 4n to 4n+3: with ten items getCount is 2,
        // so the pages show items 0–3 and 4–7. Four or fewer items all go on the single page.
        if (dataList.size() > 4) {
            layout = getPage(dataList.subList(position * 4, (position + 1) * 4), collection);
        } else {
            layout = getPage(dataList, collection);
        }

        // The page view itself serves as the key object, which isViewFromObject compares by
        // identity.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Integer division rounds down, and an empty or short list still gets one page.
        int count = dataList.size() / 4;
        if (count == 0) {
            count = 1;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Each instantiated page builds its own grid, adapter and spacing decoration from the list
     * passed in, which for multi-page data is a subList view of the adapter's list, not a copy.
     */
    private View getPage(List dataList, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.desthome_deserve_item, parent, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.desthome_deserve_item_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context.getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new DeserveTravelAdapter(context, dataList));
        recyclerView.addItemDecoration(new DeserveSpacesItemDecoration(DisplayUtil.dip2px(context, 16)));
        return view;
    }
}
