package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search result for a keyword: the matching country, chosen already, then the countries of its
 * region; confirm opens the order form with the chosen names.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Test
    public void chosenCountriesGoToTheOrderForm() throws Exception {
        Intent intent = new Intent().putExtra("keyword", "泰国");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.recyclerView;
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        TextView related = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_countary);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailInfomtionActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(Arrays.asList("泰国", related.getText().toString()), form.getStringArrayListExtra("names"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void threeCountryColumnsAndFourGapsFillTheScreen() throws Exception {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("keyword", "泰国")).setup().get();
        RecyclerView list = activity.recyclerView;
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.gridview_space);
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals((screen - 4 * gap) / 3, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line).getLayoutParams().height);
    }
}
