/*
 * Shows destinations matching a keyword in a three-column staggered grid. The presenter loads
 * matches through loadPicCountry and returns them through showMatchCountry, which preselects the
 * first one. Confirm opens DetailInfomtionActivity with the names of the selected destinations.
 * Tapping the keyword returns 5005 to the caller, and a 4004 result from a child is passed up.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroro.im.R;
import com.dalroro.im.adapter.SelectDestinationAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.data.PicCountryInterface;
import com.dalroro.im.presenter.SearchResultPresenter;
import com.dalroro.im.ui.SpacesItemDecoration;
import com.dalroro.im.ui.view.SearchResultContract;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements SearchResultContract.View {
    @BindView(R.id.tv_search)
    TextView searchTextView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    SearchResultContract.Presenter presenter;

    SelectDestinationAdapter adapter;

    /**
     * Returning 5005 tells the caller to reopen its search; the keyword text works as a
     * back-to-search control.
     */
    @OnClick(R.id.tv_search)
    public void searchBtn(View view) {
        setResult(5005);
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void confirmBtn(View view) {
        // getResult holds the selected destinations. Names are passed in selection order, and an
        // empty selection only shows a prompt.
        if (!adapter.getResult().isEmpty()) {
            int size = adapter.getResult().size();
            ArrayList<String> names = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                names.add(adapter.getResult().get(i).getName());
            }
            DetailInfomtionActivity.startDetailInfomtionActivity(this, names);
        } else {
            showToast(getString(R.string.choose_dest));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // The keyword comes from the "keyword" extra set by startSearchResultActivity.
        searchTextView.setText(getIntent().getStringExtra("keyword"));
        adapter = new SelectDestinationAdapter(getApplicationContext(), new ArrayList<>());
        // Three columns laid out vertically, with item heights allowed to differ.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.gridview_space), true));
        // presenter must be set before this line; the same keyword shown above is the one loaded.
        presenter.loadPicCountry(getIntent().getStringExtra("keyword"));
    }

    public static void startSearchResultActivity(Activity context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        // Uses request code 33, though the shown onActivityResult handlers decide by result code
        // alone.
        context.startActivityForResult(intent, 33);
    }

    @Override
    public void initPresenter() {
        presenter = new SearchResultPresenter(getApplicationContext(), this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToastView(String message) {

    }

    @Override
    public void showMatchCountry(List<PicCountryInterface> countries, String name) {
        adapter.setData(countries);
        // The first match is preselected. countries must be non-empty, or get(0) throws.
        adapter.getResult().add(countries.get(0));
    }

    @Override
    public void startDetailInfomtionActivity(ArrayList<String> names) {
        // Unlike confirmBtn, this path, driven by the presenter, also closes this screen.
        DetailInfomtionActivity.startDetailInfomtionActivity(this, names);
        finish();
    }

    @Override
    public void setPresenter(SearchResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // 4004 is handed on unchanged so the screens above also close.
            case 4004:
                setResult(4004);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
