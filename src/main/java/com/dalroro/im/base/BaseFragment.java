/*
 * Shared base for the app's fragments: onCreate calls the subclass's initPresenter, and helpers
 * cover toasts, ending a swipe refresh, Weixin sharing and reading the IM token from App.
 */
package com.dalroro.im.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.util.wx.WeixinShareManager;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();
    }

    public abstract void initPresenter();

    public void showToast(String text) {
        // The toast appears only while getUserVisibleHint is true, so a fragment not marked
        // visible shows nothing.
        if (getUserVisibleHint()) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void stopRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Needs an attached fragment, since getActivity() returns null otherwise; the same holds for
     * shareWebToCircle and getIMToken.
     */
    public void shareWebToFriend(String title, String desc, String link) {
        WeixinShareManager wxShareManager = WeixinShareManager.getInstance(getActivity().getApplicationContext());
        wxShareManager.shareByWeixin(wxShareManager.new ShareContentWebpage(title, desc, link,
                R.mipmap.sharethumb), 0);
    }

    /**
     * As in BaseActivity, only this share variant carries the JavascriptInterface annotation.
     */
    @android.webkit.JavascriptInterface
    public void shareWebToCircle(String title, String desc, String link) {
        WeixinShareManager wxShareManager = WeixinShareManager.getInstance(getActivity().getApplicationContext());
        wxShareManager.shareByWeixin(wxShareManager.new ShareContentWebpage(title, desc, link,
                R.mipmap.sharethumb), 1);
    }

    public String getIMToken() {
        return ((App) (getActivity().getApplication())).getIMtoken();
    }
}
