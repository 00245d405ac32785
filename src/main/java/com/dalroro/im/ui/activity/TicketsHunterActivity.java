/*
 * Shows flight deals grouped by destination. The presenter hands destinations to setupFlightDest,
 * which fills the tag bar, picks the subscribed (or else the first) destination and requests its
 * flights. setupFlightList and onEmptyData then fill or empty the card list, and scrolling to the
 * bottom asks for the next page. The alert button opens TicketsDialogActivity with the destination
 * names and subscribed indices. onActivityResult sends the chosen subscribe or cancel to the
 * presenter and updates flightDest statuses and the button only in the success callback.
 * flightDest, currPostion and shouldLoadMore are shared by all these callbacks.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.TicketsCardAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.FlightDest;
import com.dalroro.im.data.FlightList;
import com.dalroro.im.presenter.TicketsHunterPresenter;
import com.dalroro.im.ui.tag.FlowLayout;
import com.dalroro.im.ui.tag.TagAdapter;
import com.dalroro.im.ui.tag.TagFlowLayout;
import com.dalroro.im.ui.view.TicketsHunterContract;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;

import java.util.ArrayList;
import java.util.List;

public class TicketsHunterActivity extends BaseActivity implements TicketsHunterContract.View {

    /**
     * Used both as the request code for the dialog and as the result code that onActivityResult
     * expects back.
     */
    public static final int SELECT_RESULT_CODE = 0x1300;

    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagView;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.img_ticket_bg)
    ImageView imageBg;

    @BindView(R.id.btn_tickets_alert)
    Button alertBtn;

    @BindView(R.id.image_no_data)
    ImageView noDataImageView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Backing list handed to TicketsCardAdapter in onCreate; the methods below change it in place
     * and then call notifyDataSetChanged.
     */
    List dataList = new ArrayList();

    /**
     * Cleared when a page comes back empty or there is no data at all, and set again on each
     * refresh, so the bottom-of-scroll handler stops asking for pages once they run out.
     */
    private boolean shouldLoadMore = true;

    /**
     * Index into flightDest of the destination on show; it is -1 until setupFlightDest picks one,
     * and while -1 it blocks load-more.
     */
    private int currPostion = -1;

    TicketsHunterContract.Presenter presenter;

    /**
     * Destination names in the same order as flightDest, so one index means the same entry in
     * both.
     */
    private String[] destArray;

    List<FlightDest> flightDest;

    @OnClick(R.id.btn_tickets_alert)
    public void turnOnOffAlert(View view) {
        //弹出选择通知航班dialog
        if (flightDest != null) {
            // Indices of every destination whose status is 1, i.e. subscribed, so the dialog can
            // mark them as already chosen.
            ArrayList<Integer> selectList = new ArrayList<>();
            for (int i = 0; i < flightDest.size(); i++) {
                if (flightDest.get(i).getStatus() == 1) {
                    selectList.add(i);
                }
            }
            Intent intent = new Intent(this, TicketsDialogActivity.class);
            intent.putExtra("dest", destArray);
            intent.putExtra("selected", selectList);
            startActivityForResult(intent, SELECT_RESULT_CODE);

        }
    }

    @OnClick(R.id.btn_back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_hunter);
        ButterKnife.bind(this);
        ImageDownLoader.downLoadScaleResize(imageBg, R.mipmap.ticket_bg, DisplayUtil.getScreenWidth(getApplication()), 0.5333333333333333);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moving the tag bar down by scrollY keeps it in view while the content under it
                // scrolls.
                tagView.setTranslationY(scrollY);
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 2400 - 1600 = 800.
                if (scrollY
                        == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (shouldLoadMore && currPostion != -1) {
                        presenter.getMoreFlightList(flightDest.get(currPostion).getId());
                    }
                }
                if (scrollY == 0) {
                    appBarLayout.setExpanded(true, true);
                }
            }
        });
        recyclerview.setAdapter(new TicketsCardAdapter(this, dataList));
        // presenter is only assigned in initPresenter, which therefore must have run before this
        // call.
        presenter.initData(getIMToken());

    }


    @Override
    public void initPresenter() {
        presenter = new TicketsHunterPresenter(getApplicationContext(), this);
    }

    @Override
    public void showToastView(String msg) {
        showToast(msg);
    }

    @Override
    public void setupFlightDest(final List<FlightDest> flightDestList) {
        // Expects a non-empty list, because index 0 is read when no destination is subscribed.
        int length = flightDestList.size();
        List<String> destList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            destList.add(flightDestList.get(i).getName());
        }
        flightDest = flightDestList;
        destArray = destList.toArray(new String[length]);
        tagView.setAdapter(new TagAdapter<String>(destArray) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(TicketsHunterActivity.this).inflate(
                        R.layout.tickets_city_tv, tagView, false);
                tv.setText(name);
                return tv;
            }
        });
        tagView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //请求航班信息
                if (progressBar.getVisibility() != View.VISIBLE && currPostion != position) {
                    // Runs only when no load is in progress and a different tag was tapped, so the
                    // same request is not sent twice.
                    currPostion = position;
                    changeAlertBtn();
                    presenter.getFlightList(flightDest.get(currPostion).getId());
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });

        // When several destinations are subscribed, the last one wins; e.g. statuses [0, 1, 0]
        // leave currPostion at 1.
        for (int i = 0; i < flightDest.size(); i++) {
            if (flightDest.get(i).getStatus() == 1) {
                currPostion = i;
                tagView.getAdapter().setSelectedList(i);
                changeAlertBtn();
            }
        }
        // No destination is subscribed, so the first one is shown.
        if (currPostion == -1) {
            currPostion = 0;
            tagView.getAdapter().setSelectedList(0);
            changeAlertBtn();
        }
        presenter.getFlightList(flightDestList.get(currPostion).getId());
    }

    /**
     * Status 0 shows the off text and icon; any other status shows the on ones.
     */
    private void changeAlertBtn() {
        alertBtn.setText(flightDest.get(currPostion).getStatus() == 0 ? getString(R.string.tickets_alert_off) : getString(R.string.tickets_alert_on));
        alertBtn.setCompoundDrawablesWithIntrinsicBounds(flightDest.get(currPostion).getStatus() == 0 ?getResources().getDrawable(R.mipmap.tickets_alert_off):getResources().getDrawable(R.mipmap.tickets_alert_on), null, null, null);
    }



    @Override
    public void setupFlightList(List<FlightList> flightList, boolean isRefresh) {
        noDataImageView.setVisibility(View.GONE);
        if (isRefresh) {
            // A refresh starts again from the first page, so paging is re-enabled and old cards
            // are dropped.
            shouldLoadMore = true;
            dataList.clear();
            recyclerview.getAdapter().notifyDataSetChanged();
            // Posted to the RecyclerView's queue so the scroll to top runs after the change just
            // notified, not during it.
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            });

        }
        // An empty page ends paging and shows the adapter's no-more footer; otherwise the cards
        // are appended.
        if (flightList.isEmpty()) {
            shouldLoadMore = false;
            showToast(getString(R.string.no_more));
            ((TicketsCardAdapter) recyclerview.getAdapter()).showNoMore();
        } else {
            ((TicketsCardAdapter) recyclerview.getAdapter()).hideNoMore();
            dataList.addAll(flightList);
            recyclerview.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onEmptyData() {
        // With no data at all, paging stops, the list is emptied and the placeholder image
        // replaces the no-more footer.
        shouldLoadMore = false;
        dataList.clear();
        recyclerview.getAdapter().notifyDataSetChanged();
        noDataImageView.setVisibility(View.VISIBLE);
        ((TicketsCardAdapter) recyclerview.getAdapter()).hideNoMore();
        showToast(getString(R.string.no_more));
    }

    @Override
    public void saveFlightFailed(int status) {
        showToast(getString(R.string.subscribe_failed));
        // Clicking the alert button again reopens the selection dialog through turnOnOffAlert.
        alertBtn.performClick();
    }

    @Override
    public void setPresenter(TicketsHunterContract.Presenter presenter) {
    }


    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes teardown to the presenter once the activity is destroyed.
        presenter.unsubscribe();
    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void startTicketsHunterActivity(Activity activity) {
        Intent intent = new Intent(activity, TicketsHunterActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only SELECT_RESULT_CODE is handled. A "result" of -2 means nothing was chosen, -1 means
        // cancel the entry at "currIndex", and any other value is the index to subscribe.
        if (resultCode == SELECT_RESULT_CODE) {
            final int resultIndex = data.getIntExtra("result", -2);
            final int currIndex = data.getIntExtra("currIndex", -1);
            if (resultIndex != -2) {
                if (resultIndex == -1) {
                    if (currIndex != -1) {
                        //取消
                        AnalysisUtil.onEvent(getApplicationContext(), "cancel_tickets");
                        // The local status drops to 0 only inside saveFilghtSuccess, not when the
                        // request is sent.
                        presenter.saveFlightNotice(getIMToken(), flightDest.get(currIndex).getId(), 0, new TicketsHunterPresenter.SaveFilghtCallListener() {
                            @Override
                            public void saveFilghtSuccess() {
                                flightDest.get(currIndex).setStatus(0);
                                changeAlertBtn();
                            }
                        });
                    }
                } else {
                    //订阅
                    AnalysisUtil.onEvent(getApplicationContext(), "subscribe_tickets");
                    // Subscribes with status 1; on success the chosen tag becomes current and its
                    // flights are reloaded.
                    presenter.saveFlightNotice(getIMToken(), flightDest.get(resultIndex).getId(), 1, new TicketsHunterPresenter.SaveFilghtCallListener() {
                        @Override
                        public void saveFilghtSuccess() {
                            currPostion = resultIndex;
                            tagView.getAdapter().setSelectedList(resultIndex);
                            flightDest.get(resultIndex).setStatus(1);
                            // Read here inside the callback, after onActivityResult has returned,
                            // which is why data is declared final.
                            int beforeSelected = data.getIntExtra("beforeSelected", -1);
                            // If the dialog reported an earlier subscription, that entry is
                            // switched off; e.g. beforeSelected 2 and resultIndex 0 leave entry 0
                            // at 1 and entry 2 at 0.
                            if (beforeSelected != -1) {
                                flightDest.get(beforeSelected).setStatus(0);
                            }
                            changeAlertBtn();
                            presenter.getFlightList(flightDest.get(resultIndex).getId());
                        }
                    });
                }

            }

        }

    }
}
