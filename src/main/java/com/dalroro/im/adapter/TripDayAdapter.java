/*
 * Feeds an expandable list on top of ExpandableRecyclerAdapter, where each trip day is a parent
 * row and that day's entries are its child rows. The child view type comes from each entry's type
 * string. The same choice decides which holder onCreateChildViewHolder builds and which cast
 * onBindChildViewHolder makes, so the two stay matched. Each child holder is also told whether it
 * is the last entry of its day. Every parent bind records that holder's divider view in a list
 * exposed by getParentViewList.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalroro.im.R;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.ui.expandablerecycler.ChildViewHolder;
import com.dalroro.im.ui.expandablerecycler.ExpandableRecyclerAdapter;
import com.dalroro.im.ui.expandablerecycler.TripDayChildDescViewHolder;
import com.dalroro.im.ui.expandablerecycler.TripDayChildShowViewHolder;
import com.dalroro.im.ui.expandablerecycler.TripDayChildSightViewHolder;
import com.dalroro.im.ui.expandablerecycler.TripDayParentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TripDayAdapter extends ExpandableRecyclerAdapter<TripDetail.DayListEntity, TripDetail.PopularSightEntity,
        TripDayParentViewHolder, ChildViewHolder> {

    /**
     * View type ids. Parent and child ids must all differ, because isParentViewType tells the two
     * kinds apart by id alone.
     */
    public static final int PARENT_NORMAL = 7084;
    public static final int PARENT_TIP = 8778;
    public static final int CHILD_SHOW = 3994;
    public static final int CHILD_SIGHT = 9009;
    public static final int CHILD_DESC = 8009;

    private LayoutInflater mInflater;
    private List<TripDetail.DayListEntity> mParentList;

    private Activity activity;
    private List<View> mTopDividerList = new ArrayList<>();

    public TripDayAdapter(Activity context, List<TripDetail.DayListEntity> parentList) {
        super(parentList);

        mParentList = parentList;
        mInflater = LayoutInflater.from(context);

        activity = context;
    }

    @Override
    public TripDayParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View view;

        // PARENT_TIP has its own layout, but getParentViewType in this class only ever returns
        // PARENT_NORMAL.
        if (viewType == PARENT_TIP) {
            view = mInflater.inflate(R.layout.parent_tip_view, parentViewGroup, false);
        } else {
            view = mInflater.inflate(R.layout.parent_normal_view, parentViewGroup, false);
        }
        return new TripDayParentViewHolder(activity, view, viewType);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {

        ChildViewHolder child;

        switch (viewType) {

            case CHILD_SIGHT: {
                View view = mInflater.inflate(R.layout.child_sight_view, childViewGroup, false);
                child = new TripDayChildSightViewHolder(activity, view);
                break;
            }
            case CHILD_DESC: {
                View descView = mInflater.inflate(R.layout.child_desc_view, childViewGroup, false);
                child = new TripDayChildDescViewHolder(activity, descView);
                break;
            }
            // Entries whose type is neither "sight" nor "desc" fall through to the show layout,
            // matching the CHILD_SHOW fallback in getChildViewType.
            case CHILD_SHOW:
            default: {
                View view = mInflater.inflate(R.layout.child_show_view, childViewGroup, false);
                child = new TripDayChildShowViewHolder(activity, view);
                break;
            }
        }

        return child;
    }

    @Override
    public void onBindParentViewHolder(TripDayParentViewHolder parentViewHolder, int position, TripDetail.DayListEntity entity) {
        // A divider is appended on every bind, including rebinds of recycled holders, so the list
        // can hold the same view more than once.
        mTopDividerList.add(parentViewHolder.getDivider());
        parentViewHolder.bind(entity, getParentViewType(position), true);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPos, int position, TripDetail.PopularSightEntity entity) {
        // The type is recomputed from the data, not read from the holder, so the casts below rely
        // on the holder having been created for that same type.
        int viewType = getChildViewType(parentPos, position);
        switch (viewType) {
            case CHILD_SIGHT:
                ((TripDayChildSightViewHolder) childViewHolder).bind(entity, isMax(parentPos, position));
                break;
            case CHILD_SHOW:
                ((TripDayChildShowViewHolder) childViewHolder).bind(entity, isMax(parentPos, position));
                break;
            case CHILD_DESC:
            // The default branch casts to the desc holder; getChildViewType only ever returns
            // CHILD_SIGHT, CHILD_SHOW or CHILD_DESC.
            default:
                ((TripDayChildDescViewHolder) childViewHolder).bind(entity, isMax(parentPos, position));
                break;
        }
    }

    /**
     * Returns true when curPos is the last index of the day's data list. With 3 entries, curPos 2
     * gives true, while 0 and 1 give false.
     */
    private boolean isMax(int pos, int curPos) {
        int max = mParentList.get(pos).getData().size();
        if (max == curPos + 1) return true;
        return false;
    }

    public List getParentViewList() {
        return mTopDividerList;
    }

    @Override
    public int getParentViewType(int pos) {
        return PARENT_NORMAL;
    }

    @Override
    public int getChildViewType(int parent, int position) {

        // Type strings are compared case-sensitively, and a null type throws NullPointerException
        // here.
        TripDetail.PopularSightEntity entity = mParentList.get(parent).getData().get(position);
        if (entity.getType().equals("sight")) {
            return CHILD_SIGHT;
        }

        if (entity.getType().equals("desc")) {
            return CHILD_DESC;
        }

        return CHILD_SHOW;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == PARENT_TIP || viewType == PARENT_NORMAL;
    }
}
