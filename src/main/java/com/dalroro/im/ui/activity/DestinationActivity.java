/*
 * Lets the user pick destinations on a two-pane screen and returns the chosen names to the caller
 * as one string. The presenter delivers regions to showLeftRegion, which fills the left list of
 * region names and the right three-column grid. Tapping a region refills the grid through
 * refreshRightList. Taps in the grid come back through the two onItemClick callbacks, which
 * rebuild the bottom four-column grid of chosen entries. Checks are stored as flags on the
 * entities themselves, and oldpos and newpos track which region holds them. The confirm button, or
 * certain search results, end the screen with result code 4 and the names under "result".
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.DestbottomSureAdapter;
import com.dalroro.im.adapter.DestinationRightAdapter;
import com.dalroro.im.adapter.LeftMoreDestnationListViewAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.CheckDestData;
import com.dalroro.im.data.DestinationDataEntity;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.presenter.MoreDestnationPresenter;
import com.dalroro.im.ui.ListViewOnItemOnclickListener;
import com.dalroro.im.ui.SelectDestnationItemDecoration;
import com.dalroro.im.ui.view.MoreDestnationContract;
import com.dalroro.im.util.DisplayUtil;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestinationActivity extends BaseActivity implements MoreDestnationContract.View, DestinationRightAdapter.OnItemClickListener, DestbottomSureAdapter.OnItemListener {

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.right_scroll)
    NestedScrollView customScrollView;
    @BindView(R.id.listview_left)
    ListView leftListView;
    @BindView(R.id.recyclerview_right_portion)
    RecyclerView rightRecyclerView;
    @BindView(R.id.recyclerview_sure)
    RecyclerView sureRecyclerView;

    @BindView(R.id.rl_bottom_destmenu)
    RelativeLayout rlbottommenu;

    /**
     * Assigned only by initPresenter or setPresenter; onCreate calls loadMoreData on it, so one of
     * them must have run by then.
     */
    MoreDestnationContract.Presenter mDestnationPresenter;

    /**
     * One handler serves the back, confirm and search buttons, which are told apart by view id.
     */
    @OnClick({R.id.rl_tool_back,R.id.btn_select_sure,R.id.rl_tool_search})
    public void onClickKnow(View view){
        switch (view.getId()){
            case R.id.rl_tool_back:
                finishAfterTransition();
                break;
            case  R.id.btn_select_sure:
                // 用顿号拼接已选目的地，去掉末尾的顿号后返回
                for (DestinationDataEntity entity : selectList) {
                    result = result + entity.getName() + "、";
                }
                Intent resultIntent = new Intent();
                // Dropping the last character removes the trailing separator: with A and B
                // selected, result is built as "A、B、" and "A、B" is returned.
                resultIntent.putExtra("result", result.substring(0, result.length() - 1));
                // The same result code 4 is used when onActivityResult forwards a search result,
                // so the caller reads both cases alike.
                setResult(4, resultIntent);
                finish();
                break;
            case R.id.rl_tool_search:
                Intent intent = new Intent(DestinationActivity.this, SearchActivity.class);
                // onActivityResult matches request code 20003 to handle the search page's answer.
                startActivityForResult(intent,20003);
                break;
        }
    }




    List<String> mList;
    private String result="";
    private String DestName="";

    private String ismultiple = "";
    /**
     * Holds the entries of the region now shown in the right grid. The right adapter was given
     * this same list in onCreate, so the list is only ever cleared and refilled, never reassigned.
     */
    private List<DestinationDataEntity> checkList = new ArrayList<>();
    /**
     * Holds the checked entries shown in the bottom grid. It is likewise handed to that adapter
     * and rebuilt in place after each change to the checks.
     */
    private List<DestinationDataEntity> selectList = new ArrayList<>();
    /**
     * Holds all regions from the presenter, in the same order as the left list, so a left
     * position, oldpos and newpos are all indexes into it.
     */
    private List<CheckDestData> regions = new ArrayList<>();

    // 创建Map对象
    private Map<String,List<String>> map = new HashMap<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dest);
        ButterKnife.bind(this);
        titleTextView.setText("选择目的地");


        // The right grid shows three destinations per row with 3.5dp spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        rightRecyclerView.setLayoutManager(layoutManager);
        SelectDestnationItemDecoration itemDecoration = new SelectDestnationItemDecoration(DisplayUtil.dip2px(getApplicationContext(), 3.5f));
        rightRecyclerView.addItemDecoration(itemDecoration);
        rightRecyclerView.setAdapter(new DestinationRightAdapter(this, checkList));


        // The bottom grid of chosen entries shows four per row with 4dp spacing.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getApplicationContext(), 4);
        sureRecyclerView.setLayoutManager(layoutManager1);
        SelectDestnationItemDecoration itemDecoration1 = new SelectDestnationItemDecoration(DisplayUtil.dip2px(getApplicationContext(), 4f));
        sureRecyclerView.addItemDecoration(itemDecoration1);
        sureRecyclerView.setAdapter(new DestbottomSureAdapter(this, selectList));
        // Loading starts only after both adapters are attached, because showLeftRegion and the
        // click callbacks reach them through getAdapter() and cast them.
        mDestnationPresenter.loadMoreData();
    }




    @Override
    public void initPresenter() {
        mDestnationPresenter=new MoreDestnationPresenter(getApplicationContext(),this);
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
    public void showToastView(String toastView) {
        showToast(toastView);
    }

    @Override
    public void showLeftRegion(List<CheckDestData>mListRegion) {
        regions.clear();
        regions.addAll(mListRegion);
        // Holds just the region names, in the same order as regions, for the left adapter.
        mList = new ArrayList<>(mListRegion.size());
        for (CheckDestData mCheckData : mListRegion){
             mList.add(mCheckData.getInfo().getName());
        }

        // Must follow the regions refill, since it reads regions.get(0).
        refreshRightList(0);

        leftListView.setAdapter(new LeftMoreDestnationListViewAdapter(this, mList));
        // Marks the tapped row and shows that region's entries. Checks already made in another
        // region are left alone here; the grid callbacks decide what happens to them.
        leftListView.setOnItemClickListener(new ListViewOnItemOnclickListener() {
            @Override
            public void onItemClickAndSmoothScroll(AdapterView<?> parent, View view, int position, long id) {
                ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(position);
                refreshRightList(position);
            }
        });
        hideLoading();
    }

    /**
     * Records position as newpos, the region on screen, and refills checkList in place from that
     * region. The region's multi flag is read and passed to the right adapter before the refresh.
     */
    private void refreshRightList(int position) {
        newpos = position;
        checkList.clear();
        checkList.addAll(regions.get(position).getData());

        /**
         * 是否多选
         */
        ismultiple = regions.get(position).getInfo().getMulti();
        ((DestinationRightAdapter) rightRecyclerView.getAdapter()).setCheckItem(ismultiple);
        rightRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MoreDestnationContract.Presenter presenter) {
        mDestnationPresenter=presenter;
    }

    @Override
    public void showMatchCountry(PicCountry picCountry, String query) {

    }

    @Override
    public void showRegion(RealmResults<PicRegionDataEntity> remos) {

    }


    /**
     * Opens DetailInfomtionActivity for a result, with the given list as its "names" string extra
     * and request code 22. The answer goes to the passed activity's onActivityResult.
     */
    public static void startDetailInfomtionActivity(Activity activity, ArrayList regions) {
        Intent intent = new Intent(activity, DetailInfomtionActivity.class);
        intent.putStringArrayListExtra("names", regions);
        activity.startActivityForResult(intent, 22);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestnationPresenter.unsubscribe();
    }
    /**
     * oldpos is the region whose entries were last checked and newpos is the region on screen.
     * Both start at 0, the region that showLeftRegion displays first.
     */
    int oldpos=0;
    int newpos=0;
    /**
     * When an entry is checked in a region other than the last checked one, that older region's
     * flags are cleared first. For example, with checks in region 2, region 5 shown and an item
     * tapped: region 2's flags become false, oldpos becomes 5, and selectList is rebuilt from
     * region 5's checked entries.
     */
    @Override
    public void onItemClick(View itemView, List<DestinationDataEntity> check) {


        if (oldpos!=newpos){
          List<DestinationDataEntity>  checklist = regions.get(oldpos).getData();
            for (DestinationDataEntity entity : checklist){
                entity.setIscheck(false);
            }
        }

        oldpos=newpos;
        selectList.clear();
        for (DestinationDataEntity destinationDataEntity:checkList){
            if (destinationDataEntity.getIscheck()){
                selectList.add(destinationDataEntity);
            }
        }
        sureRecyclerView.getAdapter().notifyDataSetChanged();

        // The bottom bar shows only while something is chosen. While it shows, both lists get
        // 126dp of bottom padding, which is removed again when the selection empties.
        if (selectList.size()<=0){
            rlbottommenu.setVisibility(View.GONE);
            leftListView.setPadding(0,0,0,0);
            rightRecyclerView.setPadding(0,0,0,0);
        }else {
            rlbottommenu.setVisibility(View.VISIBLE);
            rlbottommenu.getHeight();
            leftListView.setPadding(0,0,0, DisplayUtil.dip2px(this,126));
            rightRecyclerView.setPadding(0,0,0, DisplayUtil.dip2px(this,126));
        }
    }

    /**
     * Unlike the other callback, this one clears no flags. When the shown region differs from the
     * last checked one, selectList is rebuilt from region oldpos; otherwise it is rebuilt from the
     * entries on screen. Both grids are then refreshed, and the multi flag is passed to the right
     * adapter again.
     */
    @Override
    public void onItemClick(DestinationDataEntity destinationDataEntity) {
        selectList.clear();
        if (oldpos!=newpos){
            List<DestinationDataEntity> checklist = regions.get(oldpos).getData();
            for (DestinationDataEntity entity : checklist){
                if (entity.getIscheck()){
                    selectList.add(entity);
                }
            }
        }else {
            for (DestinationDataEntity entity:checkList){
                if (entity.getIscheck()){
                    selectList.add(entity);
                }
            }
        }
        ((DestinationRightAdapter) rightRecyclerView.getAdapter()).setCheckItem(ismultiple);
        rightRecyclerView.getAdapter().notifyDataSetChanged();
        sureRecyclerView.getAdapter().notifyDataSetChanged();



        if (selectList.size()<=0){
            rlbottommenu.setVisibility(View.GONE);
            leftListView.setPadding(0,0,0,0);
            rightRecyclerView.setPadding(0,0,0,0);
        }else {
            rlbottommenu.setVisibility(View.VISIBLE);
            leftListView.setPadding(0,0,0, DisplayUtil.dip2px(this,126));
            rightRecyclerView.setPadding(0,0,0, DisplayUtil.dip2px(this,126));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 搜索页面的回调
        if (requestCode == 20003) {
            // 40003 carries a name to jump to. Each region's name is compared first, then the
            // names of that region's destinations, before moving on to the next region. If no name
            // matches, nothing changes.
            if (resultCode == 40003) {
                DestName=data.getStringExtra("result");
                for (int i=0;i<regions.size();i++){
                    // A match on a region name only shows that region and leaves all checks as
                    // they are.
                    if (regions.get(i).getInfo().getName().equals(DestName)){
                        ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(i);
                        refreshRightList(i);
                        leftListView.smoothScrollToPosition(i);
                        return;
                    }
                    for (int p=0; p<regions.get(i).getData().size();p++){
                        // A match on a destination shows its region and makes that destination the
                        // only selection.
                        if (regions.get(i).getData().get(p).getName().equals(DestName)){
                            ((LeftMoreDestnationListViewAdapter) leftListView.getAdapter()).setCheckItem(i);
                            refreshRightList(i);
                            leftListView.smoothScrollToPosition(i);
                            // Earlier checks, all in the region of the last check, are cleared
                            // and region i becomes that region.
                            for (DestinationDataEntity entity : regions.get(oldpos).getData()) {
                                entity.setIscheck(false);
                            }
                            oldpos = i;
                            // checkList was just refilled from region i, so index p here is the
                            // same entity that matched.
                            checkList.get(p).setIscheck(true);
                            rightRecyclerView.getAdapter().notifyDataSetChanged();
                            selectList.clear();
                            selectList.add(checkList.get(p));
                            sureRecyclerView.getAdapter().notifyDataSetChanged();

                            if (selectList.size() <= 0) {
                                rlbottommenu.setVisibility(View.GONE);
                                leftListView.setPadding(0, 0, 0, 0);
                                rightRecyclerView.setPadding(0, 0, 0, 0);
                            } else {
                                rlbottommenu.setVisibility(View.VISIBLE);
                                leftListView.setPadding(0, 0, 0, DisplayUtil.dip2px(this, 126));
                                rightRecyclerView.setPadding(0, 0, 0, DisplayUtil.dip2px(this, 126));
                            }

                            return;
                        }
                    }
                }
            }
            else if (resultCode == 40005) {
                Intent intent = new Intent();
                intent.putExtra("result", data.getStringExtra("result"));
                setResult(4, intent);
                finish();
            }
        } else {
            // Any other request code is left to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
