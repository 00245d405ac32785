/*
 * Inflates the title bar, binds its two buttons, and makes the back button finish the activity the
 * fragment is attached to.
 */
package com.dalroro.im.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;

/**
 * Title bar of the order list: the back button closes the hosting activity.
 */
public class TitlebarFragment extends Fragment {

    @BindView(R.id.go_back_bt)
    ImageButton goBack;
    @BindView(R.id.user_center_bt)
    ImageButton userCenter;

    /**
     * Passes no arguments, since the fragment reads none.
     */
    public static TitlebarFragment newInstance() {
        return new TitlebarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_titlebar, container, false);
        ButterKnife.bind(this, view);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole host activity rather than popping a fragment back stack.
                getActivity().finish();
            }
        });
        return view;
    }
}
