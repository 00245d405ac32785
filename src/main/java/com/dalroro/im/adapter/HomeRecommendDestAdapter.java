/*
 * Lists recommended destination names as tappable text rows for HomeFragment. A tap logs the name
 * and then switches the host MainActivity to its destination tab. It resets the other tabs,
 * highlights the destination icon and text, and records the tab as current. It then replaces the
 * content frame with an AllDestnationFragment for that name, adding the change to the back stack.
 */
package com.dalroro.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.ui.activity.MainActivity;
import com.dalroro.im.ui.fragment.AllDestnationFragment;
import com.dalroro.im.ui.fragment.HomeFragment;
import com.dalroro.im.util.AnalysisUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRecommendDestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept without copying.
     */
    List<String> dataList = new ArrayList<>();
    HomeFragment fragment;

    /**
     * When a row is tapped, the fragment must be attached to a MainActivity, because
     * startAllDestnationFragment casts its activity.
     */
    public HomeRecommendDestAdapter(HomeFragment fragment, List dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_dest, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (dataList.isEmpty())
            return;

        NormalViewHolder holder = (NormalViewHolder) viewHolder;
        // Marks the holder as not recyclable, so the RecyclerView does not return it to its pool
        // for reuse.
        holder.setIsRecyclable(false);
        final String destName = dataList.get(position);
        holder.itemNameTextView.setText(destName);
        holder.itemNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> value = new HashMap<>();
                // The string concatenation turns a null name into the text "null" rather than
                // storing null.
                value.put("name", "" + destName);
                AnalysisUtil.onEventData(fragment.getActivity(), "home_dest_destination", value);
                startAllDestnationFragment(destName);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommend_dest_name)
        TextView itemNameTextView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 更新所有目的地fragment内容
     */
    public void startAllDestnationFragment(String name) {
        // Throws ClassCastException if the host is not a MainActivity, and fails if the fragment
        // is detached and getActivity returns null.
        MainActivity activity = (MainActivity) fragment.getActivity();
        // The other tabs are reset before the destination tab is styled, so only the destination
        // tab shows as selected.
        activity.resetOtherTabs();
        activity.ivDest.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.bar_dest));
        activity.tvDest.setTextColor(fragment.getResources().getColor(R.color.bottom_bar_green));
        activity.currentTab = R.id.fl_dest;
        // Uses the manager that holds HomeFragment, so the new fragment replaces whatever is in
        // frameLayout_content within that manager.
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout_content, AllDestnationFragment.newInstance(name));
        // Adding the change to the back stack lets Back undo the replacement and show the previous
        // content again.
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
