/*
 * The constructor builds the vertical frame: the tab bar, a one-pixel underline and a container.
 * setDropDownMenu then fills the bar and stacks content, mask and popup frame in the container, so
 * it must run before any tab can be tapped. currentTabPosition is the state shared by switchMenu,
 * setTabText and closeMenu, and a popup is found from it as bar index / 2 because the popups are
 * added in tab order.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalroro.im.R;

import java.util.List;

/**
 * A bar of filter tabs over a content view. A tap on a tab drops down its popup view over the
 * content; a second tap or a tap on the mask closes it. The bar holds the tabs with a divider
 * between each two, so tab n is child 2n of the bar.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Holds one popup per tab, in tab order; only the open tab's popup is VISIBLE.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /** Bar child index of the open tab, or -1 when every popup is closed. */
    private int currentTabPosition = -1;
    /**
     * Set only by the four-argument setDropDownMenu; told each time a tab opens, not when one
     * closes.
     */
    private OnSwitchMenuLisenter onSwitchMenuLisenter;

    public interface OnSwitchMenuLisenter {
        void onSwitch();
    }

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(getResources().getColor(R.color.white));
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(getResources().getColor(R.color.grey_light));
        // Height 1 is one pixel, not one dp.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView,
                                OnSwitchMenuLisenter onSwitchMenuLisenter) {
        this.onSwitchMenuLisenter = onSwitchMenuLisenter;
        setDropDownMenu(tabTexts, popupViews, contentView);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            // A divider follows every tab but the last: three tabs give tab, divider, tab,
            // divider, tab, so tabs sit at bar indices 0, 2 and 4.
            addTab(tabTexts.get(i), i < tabTexts.size() - 1);
        }
        // Order matters in the FrameLayout: the content is drawn first, the mask over it and the
        // popup frame last, on top.
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(getResources().getColor(R.color.white));
        popupMenuViews.setVisibility(GONE);
        // WRAP_CONTENT keeps the frame as tall as its popup, so the grey mask stays visible and
        // tappable below it.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, boolean withDivider) {
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(getResources().getColor(R.color.background_black));
        // 12 dp of padding, reused as the divider's top and bottom margins.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // Width 0 with weight 1 shares the bar equally among the tabs; dividers keep their
        // one-pixel width.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        if (withDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(getResources().getColor(R.color.grey_light));
            LayoutParams params = new LayoutParams(1, LayoutParams.MATCH_PARENT);
            params.topMargin = params.bottomMargin = padding;
            tabMenuView.addView(divider, params);
        }
    }

    private void switchMenu(View target) {
        // Stepping by 2 visits only tabs. Tapping tab 4 while tab 2 is open hides popup 1 at i = 2
        // and shows popup 2 at i = 4, leaving the mask and frame visible and currentTabPosition 4.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popup = popupMenuViews.getChildAt(i / 2);
            // A tapped tab that is not yet open is opened; the same tab tapped again falls to
            // closeMenu; every other tab is reset to the normal colour with its popup hidden.
            if (tab == target && currentTabPosition != i) {
                currentTabPosition = i;
                tab.setTextColor(getResources().getColor(R.color.bottom_bar_green));
                popup.setVisibility(VISIBLE);
                popupMenuViews.setVisibility(VISIBLE);
                maskView.setVisibility(VISIBLE);
                if (onSwitchMenuLisenter != null) {
                    onSwitchMenuLisenter.onSwitch();
                }
            } else if (tab == target) {
                closeMenu();
            } else {
                tab.setTextColor(getResources().getColor(R.color.background_black));
                popup.setVisibility(GONE);
            }
        }
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        // -1 means no tab is open, so the call does nothing.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /** Sets the text of the bar child at position (tabs and dividers are counted together). */
    public void setTabTextByPosition(String text, int position) {
        ((TextView) tabMenuView.getChildAt(position)).setText(text);
    }

    public void closeMenu() {
        // Does nothing when no tab is open, so extra calls from the mask or elsewhere have no
        // effect.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition))
                    .setTextColor(getResources().getColor(R.color.background_black));
            popupMenuViews.getChildAt(currentTabPosition / 2).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            // Reset so the next tap on the same tab opens it rather than closing it.
            currentTabPosition = -1;
        }
    }
}
