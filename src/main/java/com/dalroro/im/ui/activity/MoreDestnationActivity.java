/*
 * Shows a two-pane destination picker: a left list of region names and a right two-column grid of
 * the destinations in the selected region. onCreate builds the grid around dataList and asks the
 * presenter to load data. The presenter answers through showRegion and showMatchCountry.
 * showRegion fills the left list, picks the starting region and requests that region's
 * destinations. showMatchCountry refills dataList in place. The optional "destname" extra, kept in
 * HomeDestName, chooses which region starts selected.
 */
package com.dalroro.im.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.DestinationHorizontalAdapter;
import com.dalroro.im.adapter.LeftMoreDestnationListViewAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.CheckDestData;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.presenter.MoreDestnationPresenter;
import com.dalroro.im.ui.ListViewOnItemOnclickListener;
import com.dalroro.im.ui.MoreDestnationItemDecoration;
import com.dalroro.im.ui.view.MoreDestnationContract;
import com.dalroro.im.util.DisplayUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MoreDestnationActivity extends BaseActivity implements MoreDestnationContract.View {


    @BindView(R.id.listview_left)
    ListView leftListView;
    @BindView(R.id.recyclerview_right_portion)
    RecyclerView rightRecyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    MoreDestnationContract.Presenter presenter;
    /**
     * Backing list handed to the grid adapter in onCreate; showMatchCountry clears and refills
     * this same object rather than replacing it, then notifies the adapter.
     */
    private List dataList = new ArrayList();
    /**
     * An empty string means the caller asked for no particular region, and showRegion then starts
     * on the first one.
     */
    private String HomeDestName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_destnation);
        ButterKnife.bind(this);
        titleTextView.setText(getString(R.string.more_destnation));
        rightRecyclerView.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rightRecyclerView.setLayoutManager(gridLayoutManager);
        rightRecyclerView.setAdapter(new DestinationHorizontalAdapter(this, dataList));
        // Both spacing values are written in dp and converted to pixels for the current screen
        // density before the decoration receives them.
        rightRecyclerView.addItemDecoration(new MoreDestnationItemDecoration(DisplayUtil.dip2px(getApplicationContext(), 9f),DisplayUtil.dip2px(getApplicationContext(), 8f)));
        // A missing or empty "destname" extra leaves HomeDestName as "", so it is never null when
        // showRegion compares it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("destname"))) {
            HomeDestName = getIntent().getStringExtra("destname");
        }
        // Relies on presenter already being assigned through initPresenter or setPresenter; the
        // grid and its adapter are set up first so arriving results have a place to go.
        presenter.loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new MoreDestnationPresenter(getApplicationContext(), this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载 menu 脚本
        getMenuInflater().inflate(R.menu.select_secondary_dest, menu);
        // 获取对应的 menu
        MenuItem item = menu.findItem(R.id.reset);
        // The reset entry is disabled and given an empty title, so on this screen it shows no
        // label and ignores taps.
        item.setEnabled(false);
        item.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showToastView(String error) {
        showToast(error);
    }

    @Override
    public void showRegion(RealmResults<PicRegionDataEntity> regions) {
        // Names are copied in region order, so an index into regionNames is also an index into
        // regions.
        final List regionNames = new ArrayList(regions.size());
        for (PicRegionDataEntity regionDataEntity : regions) {
            regionNames.add(regionDataEntity.getName());
        }
        leftListView.setAdapter(new LeftMoreDestnationListViewAdapter(this, regionNames));
        leftListView.setDivider(getResources().getDrawable(R.color.grey_light));
        leftListView.setDividerHeight(1);
        // A tap marks that row checked and requests destinations for the region at the same
        // position, which works because regionNames mirrors the order of regions.
        leftListView.setOnItemClickListener(new ListViewOnItemOnclickListener() {

            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(position);
                presenter.loadSecondaryDestination(regions.get(position).getName());
                presenter.loadSecondaryDestination(regions.get(position).getName());
            }
        });
        // Needs at least one region, since index 0 or a looked-up index is read. With no requested
        // name, row 0 is selected; otherwise SelectPostion finds the row, e.g. names [Asia,
        // Europe] with "Europe" give 1.
        if (HomeDestName.equals("")) {
            ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(0);
            presenter.loadSecondaryDestination(regions.get(0).getName());
            presenter.loadSecondaryDestination((String) regionNames.get(0));
        } else {
            ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(SelectPostion(HomeDestName, regionNames));
            presenter.loadSecondaryDestination(regions.get(SelectPostion(HomeDestName, regionNames)).getName());
            presenter.loadSecondaryDestination((String) regionNames.get(SelectPostion(HomeDestName, regionNames)));
        }
    }

    @Override
    public void showLeftRegion(List<CheckDestData> data) {
    }

    @Override
    public void showMatchCountry(PicCountry picCountry, String countryName) {
        // Clearing before addAll replaces the previous region's destinations instead of appending
        // to them.
        dataList.clear();
        dataList.addAll(picCountry.getMatch_result());
        rightRecyclerView.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void setPresenter(MoreDestnationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Linear scan returning the index of the first name equal to countryname; for [A, B, B] and
     * "B" it returns 1. When nothing matches, or the list is empty, it returns 0, so the caller
     * falls back to the first region.
     */
    public int SelectPostion(String countryname, List<String> list) {
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(countryname)) {
                position = i;
                break;
            }
        }
        return position;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, telling the presenter to unsubscribe once the screen is
        // being torn down.
        presenter.unsubscribe();
    }
}
