/*
 * Shows travel items in a two-column grid under a drop-down menu with a destination tab and a
 * theme tab, driven by a presenter through the view contract. onCreate reads optional "tag" and
 * "dest" extras and calls initData. The presenter's showInitShow builds the grid and both popups,
 * then requests the region list and the tags. Picking a region, a sub-destination or a tag updates
 * the shared dest, tag and page fields and reloads from page 1. Scrolling adds later pages until
 * an empty one arrives. Methods using contentView, tagView or rightListView depend on showInitShow
 * having run first.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.dalroro.im.R;
import com.dalroro.im.adapter.DeserveTravelAdapter;
import com.dalroro.im.adapter.DropDownListViewAdapter;
import com.dalroro.im.adapter.LeftDestnationListViewAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.DesthomeInterface;
import com.dalroro.im.data.DesthomeTag;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.presenter.MoreDeserveTravelPresenter;
import com.dalroro.im.ui.DeserveSpacesItemDecoration;
import com.dalroro.im.ui.DropDownMenu;
import com.dalroro.im.ui.ListViewOnItemOnclickListener;
import com.dalroro.im.ui.view.MoreDeserveTravelContract;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.InfiniteScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreDeserveTravelActivity extends BaseActivity implements MoreDeserveTravelContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.progressbar_more_deserve)
    ProgressBar progressBar;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Means "no theme filter": it is put at index 0 of the tag list and becomes an empty tag in
     * paging requests.
     */
    private String defaultTag = "全部主题";

    /**
     * The order fixes the tab indexes: 0 is destination and 1 is theme, matching the order views
     * are added to popupViews.
     */
    private String[] headers = {"目的地", "全部主题"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * These three lists back adapters by reference and are only mutated in place.
     */
    private List tagList = new ArrayList();
    private List secondDestList = new ArrayList();
    private List contentDataList = new ArrayList();

    ListView rightListView;
    ListView tagView;
    RecyclerView contentView;

    MoreDeserveTravelContract.Presenter presenter;

    /**
     * firstLevel and secondLevel hold the left and right positions of the last chosen destination,
     * so the check mark can be restored when that region's list is shown again.
     */
    private int firstLevel;
    private int secondLevel;
    /**
     * Request page number, reset to 1 whenever a filter changes.
     */
    private int page = 1;

    private boolean shouldLoadMore = true;

    private String tag;
    private String dest;

    @Override
    public void initPresenter() {
        presenter = new MoreDeserveTravelPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String message) {
        showToast(message);
    }

    @Override
    public void showData(List<? extends DesthomeInterface> interfaces, DesthomeTag desthomeTag) {
        // Replaces the grid content, then treats the tag as the default so showTags marks index 0,
        // where defaultTag is always put.
        showSearchData(interfaces);
        tag = defaultTag;
        showTags(desthomeTag.getTag());
    }

    @Override
    public void showSearchData(List<? extends DesthomeInterface> interfaces) {
        // Clearing first makes a filtered search replace the content instead of adding to it.
        contentDataList.clear();
        contentDataList.addAll(interfaces);
        contentView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_deserve_travel);
        ButterKnife.bind(this);

        setUpToolBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ico_back_top1);
        titleTextView.setText(getString(R.string.more_deserve_travel));

        // Both extras are null when started through the no-argument overload; the later
        // TextUtils.isEmpty checks treat that as no filter.
        tag = getIntent().getStringExtra("tag");
        dest = getIntent().getStringExtra("dest");

        presenter.initData(dest,tag);
    }

    public static void startMoreDeserveTravelActivity(Activity context){
        context.startActivity(new Intent(context,MoreDeserveTravelActivity.class));
    }

    /**
     * Passes the preset filter under the same keys that onCreate reads.
     */
    public static void startMoreDeserveTravelActivity(Activity context,String tag,String dest){
        Intent intent = new Intent(context,MoreDeserveTravelActivity.class);
        intent.putExtra("tag",tag);
        intent.putExtra("dest",dest);
        context.startActivity(intent);
    }

    @Override
    public void showInitShow(List<? extends DesthomeInterface> list, final List<PicRegionDataEntity> regionDataEntityList) {
        // The grid is built in code and handed to dropDownMenu as its content view.
        contentView = new RecyclerView(this);
        contentView.setBackgroundColor(getResources().getColor(R.color.white));

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);
        contentView.setLayoutManager(layoutManager);

        contentDataList.addAll(list);
        DeserveTravelAdapter adapter = new DeserveTravelAdapter(this,contentDataList);
        contentView.setAdapter(adapter);

        contentView.addItemDecoration(new DeserveSpacesItemDecoration(DisplayUtil.dip2px(getApplicationContext(),4)));

        // The app bar is passed along with the layout manager to the scroll listener.
        contentView.addOnScrollListener(new InfiniteScrollListener(layoutManager,appbar){
            @Override
            public void onLoadMore() {
                if(shouldLoadMore){
                    // page is raised before the request, and defaultTag becomes "" so "全部主题" asks
                    // for no theme filter.
                    page ++;
                    presenter.loadMoreData(dest, TextUtils.equals(tag,defaultTag)?"":tag ,page);
                }
            }
        });

        // The destination popup pairs a left list of regions with a right list of that region's
        // sub-destinations.
        final View popUpDestView = getLayoutInflater().inflate(R.layout.drop_down_dest_view, null);
        final ListView leftListView = popUpDestView.findViewById(R.id.listview_left);
        rightListView = popUpDestView.findViewById(R.id.listview_right);
        rightListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_light)));
        rightListView.setDividerHeight(0);

        DropDownListViewAdapter rightListviewAdapter = new DropDownListViewAdapter(this, secondDestList);
        rightListView.setAdapter(rightListviewAdapter);

        List<String> leftDataList = new ArrayList<>(regionDataEntityList.size());
        for(PicRegionDataEntity regionDataEntity : regionDataEntityList){
            leftDataList.add(regionDataEntity.getName());
        }

        // The "全部" row at index 0 shifts every region down by one, so the click handler reads
        // position - 1.
        leftDataList.add(0,"全部");

        leftListView.setAdapter(new LeftDestnationListViewAdapter(this, leftDataList));
        leftListView.setDividerHeight(0);

        leftListView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((LeftDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(position);
                // Index 0 asks for the all-regions list, flagged by -1; for example position 3
                // loads regionDataEntityList.get(2) and passes 3 back.
                if(position == 0){
                    presenter.loadSecondDestnation("", -1);
                }else {
                    presenter.loadSecondDestnation(regionDataEntityList.get(position -1).getName(), position);
                }
            }
        });
        // Fills the right list with the all-regions entries before the user opens the popup.
        presenter.loadSecondDestnation("",-1);
        popupViews.add(popUpDestView);

        tagView = new ListView(this);
        tagView.setVerticalScrollBarEnabled(false);
        tagView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_light)));
        tagView.setDividerHeight(1);
        tagView.setAdapter(new DropDownListViewAdapter(this, tagList));
        popupViews.add(tagView);
        // popupViews has to be in header order, destination first and tags second.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Read only after tagView has been handed to the menu; a freshly created ListView has no
        // layout params of its own. The height is 60% of content height, so 1600 px gives 960.
        ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
        layoutParams.height = DisplayUtil.getContentHeight(getApplicationContext()) * 6 / 10;
        tagView.setLayoutParams(layoutParams);

        // Shows a preset destination in tab 0 in place of the header text.
        if(!TextUtils.isEmpty(dest)){
            dropDownMenu.setTabTextByPosition(dest, 0);
        }

        presenter.loadTags(dest);
    }

    @Override
    public void showTags(List<String> tags) {
        tagList.clear();
        tags.add(0 ,defaultTag );
        tagList.addAll(tags);
        ((DropDownListViewAdapter) tagView.getAdapter()).notifyDataSetChanged();

        // Checks the current tag's row when one is set, otherwise the default row.
        if(!TextUtils.isEmpty(tag)){
            dropDownMenu.setTabTextByPosition(tag,2);
            ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(tagList.indexOf(tag));
        }else {
            ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(0);
        }

        tagView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((DropDownListViewAdapter) tagView.getAdapter()).setCheckItem(position);
                // Row 0 puts back the plain header text instead of showing "全部主题".
                dropDownMenu.setTabText(position == 0 ? headers[1] : tags.get(position));
                dropDownMenu.closeMenu();
                // Position 0 becomes an empty tag and the paging flag is re-armed for the new
                // filter.
                tag = position == 0?"":tags.get(position);
                shouldLoadMore = true;
                // The assignment inside the argument resets page to 1 and passes 1.
                presenter.loadDesthomeSearch(dest, tag, page=1);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The reset item is disabled and given an empty title, so it shows no text.
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        MenuItem reset = menu.findItem(R.id.reset);
        reset.setEnabled(false);
        reset.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void showSecondDestnation(final List<String> list, final String iconUrl, final int position) {
        DropDownListViewAdapter adapter = (DropDownListViewAdapter) rightListView.getAdapter();
        if(position == -1){
            // Only the all-regions list gets a leading "全部区域" row.
            list.add(0,"全部区域");
        }
        secondDestList.clear();
        secondDestList.addAll(list);

        // For the all-regions list, a preset dest is checked if found and row 0 is checked
        // otherwise. For a specific region, the check is restored only when it is the last chosen
        // region; with firstLevel 3 and secondLevel 2, reopening region 3 checks row 2 and any
        // other region checks none.
        if(position == -1 && !TextUtils.isEmpty(dest)){
            int index = list.indexOf(dest);
            adapter.setCheckItem(index == -1 ? 0 : index);
        }else if(position == -1 && TextUtils.isEmpty(dest)){
            adapter.setCheckItem(0);
        }else {
            adapter.setCheckItem(firstLevel == position?secondLevel:-1);
        }
        adapter.notifyDataSetChanged();

        // The listener is replaced on each load so it captures this list and this position.
        rightListView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int secondPosition, long id) {
                ((DropDownListViewAdapter) rightListView.getAdapter()).setCheckItem(secondPosition);
                dropDownMenu.setTabText(list.get(secondPosition));
                dropDownMenu.closeMenu();

                // The "全部区域" row clears the destination filter; any other row uses its text as
                // dest.
                if(position == -1 && secondPosition == 0){
                    dest = "";
                }else {
                    dest = list.get(secondPosition);
                }

                firstLevel = position;
                secondLevel = secondPosition;
                // A destination change also drops the theme filter and re-arms paging.
                tag = "";
                shouldLoadMore = true;
                // Reloads from page 1 through the same reset-in-argument pattern.
                presenter.loadData(dest,tag,page=1);
            }
        });
    }

    @Override
    public void showMoreData(List<? extends DesthomeInterface> list) {
        // An empty page turns paging off until a filter change sets it back on; adding an empty
        // list changes nothing.
        shouldLoadMore = list.size() != 0;
        contentDataList.addAll(list);
        contentView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MoreDeserveTravelContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
