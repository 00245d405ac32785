/*
 * Shows destinations by region: a list of regions on the left, and on the right a two-column
 * destination grid plus a vertical list of trips. onCreateView asks the presenter to load data.
 * Its showRegion callback selects a region (the "destname" argument if it matches, else the first)
 * and asks for that region's destinations. showMatchCountry then refills three lists that the grid
 * and trip adapters read. isUnfold decides whether the grid shows at most six matches or all of
 * them, and a toggle row flips it.
 */
package com.dalroro.im.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.DestTravelAdapter;
import com.dalroro.im.adapter.DestinationHorizontalAdapter;
import com.dalroro.im.adapter.LeftMoreDestnationListViewAdapter;
import com.dalroro.im.base.BaseFragment;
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

public class AllDestnationFragment extends BaseFragment implements MoreDestnationContract.View{
    /**
     * Set either by initPresenter or by setPresenter, and must be non-null before onCreateView
     * calls loadData().
     */
    MoreDestnationContract.Presenter presenter;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.listview_left)
    ListView leftListView;
    @BindView(R.id.recyclerview_right_portion)
    RecyclerView rightPorRecyclerView;
    @BindView(R.id.recyclerview_right_travel)
    RecyclerView rightTravelRecyclerView;
    @BindView(R.id.tv_right_travel)
    TextView righttravelTextView;
    @BindView(R.id.rl_more_destnation_isopen)
    RelativeLayout rlmoredestnation;
    @BindView(R.id.more_destnation_isopen_img)
    ImageView ivIsOpen;
    @BindView(R.id.more_destnation_isopen)
    TextView tvIsOpen;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * pordataList holds at most the first six matches, dataList holds all of them, and travelList
     * holds the trips; all three are refilled by showMatchCountry.
     */
    private List pordataList = new ArrayList();
    private List dataList = new ArrayList();
    private List travelList = new ArrayList();

    @BindView(R.id.right_scroll)
    NestedScrollView customScrollView;
    private String HomeDestName = "";
    /**
     * When true, the grid is bound to dataList (all matches) instead of pordataList.
     */
    private boolean isUnfold = false;
    /**
     * The name is stored under "destname", which onCreateView reads back to preselect that region.
     */
    public static AllDestnationFragment newInstance(String HomeDestName) {
        AllDestnationFragment allDestnationFragment = new AllDestnationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("destname",HomeDestName);
        allDestnationFragment.setArguments(bundle);
        return allDestnationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.activity_more_destnation,container,false);
        ButterKnife.bind(this,view);
        titleTextView.setText("目的地");

        // The 9 dp and 8 dp values are converted to pixels before being passed to the grid
        // decoration.
        rightPorRecyclerView.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(),2));
        rightPorRecyclerView.addItemDecoration(new MoreDestnationItemDecoration(DisplayUtil.dip2px(getActivity().getApplicationContext(),9),DisplayUtil.dip2px(getActivity().getApplicationContext(),8)));
        // The lists are usually still empty here; the grid gets real content once showMatchCountry
        // runs.
        if (isUnfold){
            rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),dataList));
        }else {
            rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),pordataList));
        }

        rightTravelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        rightTravelRecyclerView.setAdapter(new DestTravelAdapter(getActivity(),travelList));

//      首页跳转到我的此目的地界面
        if (!TextUtils.isEmpty(getArguments().getString("destname"))){
            // Read before loadData() so that showRegion already has the name, even if the
            // presenter answers synchronously.
            HomeDestName =  getArguments().getString("destname");
        }
        presenter.loadData();
        rlmoredestnation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing scrolls back to the top and shows the short list; expanding shows the
                // full list. Each toggle installs a new adapter and swaps the label and icon to
                // match.
                if (isUnfold == true){
                    isUnfold = false;
                    customScrollView.fullScroll(View.FOCUS_UP);
                    rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),pordataList));
                    tvIsOpen.setText("更多目的地");
                    ivIsOpen.setImageResource(R.mipmap.open);
                }else {
                    isUnfold = true;
                    rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),dataList));
                    tvIsOpen.setText("收起");
                    ivIsOpen.setImageResource(R.mipmap.retract);
                }
                rightPorRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public void initPresenter() {
        presenter = new MoreDestnationPresenter(getActivity().getApplicationContext(),this);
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
    public void showToastView(String msg) {
        showToast(msg);
    }

    @Override
    public void showRegion(final RealmResults<PicRegionDataEntity> regions) {
        // Region names are copied into a plain list for the left adapter and for matching by name.
        List<String> regionNames = new ArrayList<>(regions.size());
        for (PicRegionDataEntity entity : regions) {
            regionNames.add(entity.getName());
        }

        leftListView.setAdapter(new LeftMoreDestnationListViewAdapter(getActivity(), regionNames));
        leftListView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a region resets isUnfold, so the next showMatchCountry shows the short
                // grid.
                isUnfold = false;
                //在这里设置选中
                ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(position);
                // The click uses the regions result captured above, indexed by the clicked
                // position.
                presenter.loadSecondaryDestination(regions.get(position).getName());
                customScrollView.fullScroll(View.FOCUS_UP);
            }
        });

        // With no "destname" argument, the first region is checked and loaded.
        if(HomeDestName.equals("")){
            ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(0);
            presenter.loadSecondaryDestination(regionNames.get(0));
        }else{
            // SelectPostion returns 0 when no name matches, so an unknown name falls back to the
            // first region.
            final int matchpostion = SelectPostion(HomeDestName,regionNames);
            ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(matchpostion);
            presenter.loadSecondaryDestination(regionNames.get(matchpostion));
            //滚动到该目的地
            leftListView.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so the scroll runs after the list has handled its new adapter.
                    leftListView.smoothScrollToPosition(matchpostion);
                }
            });
        }
    }

    @Override
    public void showMatchCountry(PicCountry country, String Regionname) {
        showLoading();
        dataList.clear();
        pordataList.clear();
        travelList.clear();
        // With 10 matches, pordataList gets indices 0 to 5 and the toggle row is shown. With 4
        // matches, it gets all 4 and the row is hidden, because there is nothing more to unfold.
        if (country.getMatch_result().size() > 6){
            pordataList.addAll(country.getMatch_result().subList(0,6));
            rlmoredestnation.setVisibility(View.VISIBLE);
        }else {
            pordataList.addAll(country.getMatch_result());
            rlmoredestnation.setVisibility(View.GONE);
        }
        // dataList always gets every match, so expanding needs no extra load.
        dataList.addAll(country.getMatch_result());
        travelList.addAll(country.getTrip());
        if (travelList.size() >0){
            righttravelTextView.setVisibility(View.VISIBLE);
        }else {
            righttravelTextView.setVisibility(View.GONE);
        }
        // The grid gets a new adapter over the list that isUnfold selects, and the label and icon
        // are kept in step with it.
        if (isUnfold){
            rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),dataList));
            rightPorRecyclerView.getAdapter().notifyDataSetChanged();
            tvIsOpen.setText("收起");
            ivIsOpen.setImageResource(R.mipmap.retract);
        }else {
            rightPorRecyclerView.setAdapter(new DestinationHorizontalAdapter(getActivity(),pordataList));
            rightPorRecyclerView.getAdapter().notifyDataSetChanged();
            tvIsOpen.setText("更多目的地");
            ivIsOpen.setImageResource(R.mipmap.open);
        }

        // The trip adapter was built once over travelList in onCreateView, so here it is only
        // notified, not replaced.
        rightTravelRecyclerView.getAdapter().notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void showLeftRegion(List<CheckDestData> result) {

    }

    @Override
    public void setPresenter(MoreDestnationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the index of the first name equal to destname, or 0 when none matches or the list is
     * empty. For example, "B" in ["A","B"] gives 1, and "C" gives 0.
     */
    public  int SelectPostion(String destname,List<String> list){
        int postion = 0;
        for (int index = 0; index < list.size(); index++){
            if (list.get(index).equals(destname)){
                postion = index;
                break;
            }
        }
        return postion;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy and releases whatever the presenter has subscribed
        // to.
        presenter.unsubscribe();
    }
}
