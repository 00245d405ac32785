/*
 * Shows a swipeable pager of pictures whose strings arrive in the "imglist" extra.
 * startPreviewPicActivity builds that intent and, on Lollipop and later, starts the screen with a
 * shared-element scene transition from the given view. onCreate reads the list back and hands it
 * to PicturePreViewAdapter.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.PicturePreViewAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.TransitionHelper;

import java.util.ArrayList;
import java.util.List;

public class PreviewPicActivity extends BaseActivity {
    private List<String> picture = new ArrayList<>();

    @BindView(R.id.recyclerview_preview)
    ViewPager mPreviewrecyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_preview_list);
        ButterKnife.bind(this);

        // Overwrites the initial empty list; if the extra is absent, getStringArrayListExtra
        // yields null and that is what the adapter receives.
        picture = getIntent().getStringArrayListExtra("imglist");
        PicturePreViewAdapter adapter = new PicturePreViewAdapter(this, picture);
        mPreviewrecyclerview.setAdapter(adapter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initPresenter() {

    }

    public static void startPreviewPicActivity(Activity activity, ArrayList<String> imglist, String tranName, View view) {
        Intent intent = new Intent(activity, PreviewPicActivity.class);
        intent.putStringArrayListExtra("imglist", imglist);
        // The same view is registered under two transition names, the caller's tranName and the
        // transition_deserve_travel_bg resource, so it can pair with a target view carrying either
        // name. Older versions start without transition options.
        if (SupportVersion.lollipop()) {
            Bundle params = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, TransitionHelper.createSafeTransitionParticipants
                                    (activity, true, new Pair<>(view, tranName)
                                            , new Pair<>(view, activity.getString(R.string.transition_deserve_travel_bg))
                                    )
                    ).toBundle();
            activity.startActivity(intent, params);
        } else {
            activity.startActivity(intent);
        }
    }
}
