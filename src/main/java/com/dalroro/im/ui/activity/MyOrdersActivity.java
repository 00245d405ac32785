/*
 * Hosts an orders screen made of two fragments: a title bar placed in title_container and an order
 * list placed in list_container. Loading state swaps visibility between the progress layout and
 * the list container, so after either call exactly one of the two is visible.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.ui.fragment.OrderFragment;
import com.dalroro.im.ui.fragment.TitlebarFragment;
import com.dalroro.im.ui.view.MyOrdersContract;

public class MyOrdersActivity extends BaseActivity {
    @BindView(R.id.list_container)
    FrameLayout listContainer;
    @BindView(R.id.progressbar)
    RelativeLayout progressBar;
    MyOrdersContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        ButterKnife.bind(this);
        // replace rather than add, so any fragment already sitting in the container, such as one
        // restored after recreation, is swapped for a fresh instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.title_container, TitlebarFragment.newInstance())
                .commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,OrderFragment.newInstance())
                .commit();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
    }
}
