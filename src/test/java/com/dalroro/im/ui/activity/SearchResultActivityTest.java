/*
 * Checks the search-result grid launched with a "keyword" extra. It covers how cells are spaced
 * and sized at two screen densities, that checked countries reach the order form under "names",
 * and how a single-choice region keeps its pick when a holder is reused. The last test builds its
 * own SelectDestinationAdapter over one region. Its presenter only answers the secondary load,
 * returning three islands. Holders are created and bound by hand through bound() rather than by
 * list layout, so positions can be bound in any order.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.adapter.SelectDestinationAdapter;
import com.dalroro.im.data.PicCountryInterface;
import com.dalroro.im.data.PicCountryRelateResultEntity;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.ui.view.SelectDestinationContract;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search result for a keyword, on a phone of high density: the matching country, chosen already, then
 * the countries of its region, spaced by the grid's dimension; confirm opens the order form with the
 * chosen names.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void chosenCountriesGoToTheOrderForm() throws Exception {
        Intent intent = new Intent().putExtra("keyword", "泰国");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.recyclerView;
        // The backend answer arrives asynchronously; wait until the row at position 2 has a
        // laid-out holder.
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        TextView related = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_countary);
        // Each row's bottom decoration must equal gridview_space converted to pixels; at xxhdpi
        // one dp is three pixels.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.gridview_space),
                list.getLayoutManager().getBottomDecorationHeight(list.findViewHolderForAdapterPosition(2).itemView));
        // Checking this row adds it to the choice; the keyword's own country is chosen already, so
        // both names should go on.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailInfomtionActivity.class.getName(), form.getComponent().getClassName());
        // The order is fixed: the keyword's country first, then the country checked here.
        assertEquals(Arrays.asList("泰国", related.getText().toString()), form.getStringArrayListExtra("names"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void threeCountryColumnsAndFourGapsFillTheScreen() throws Exception {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("keyword", "泰国")).setup().get();
        RecyclerView list = activity.recyclerView;
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Three columns with a gap at each edge and between each pair make four gaps, so each cell
        // gets the remaining width divided by three, with the remainder dropped. For example,
        // 640px with a 10px gap gives (640 - 40) / 3 = 200.
        int gap = activity.getResources().getDimensionPixelSize(R.dimen.gridview_space);
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The line view's height is expected to equal that computed cell width.
        assertEquals((screen - 4 * gap) / 3, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line).getLayoutParams().height);
    }

    @Test
    public void aSingleChoiceRegionKeepsOnlyTheLastPickAndItsResetClearsIt() throws Exception {
        // Set by the launch screens before this one can be reached.
        App.setDeviceInfo(Utils.getDeviceInfo());
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("keyword", "泰国")).setup().get();
        // These three islands are what the presenter hands back for the region's secondary load.
        List<PicCountryInterface> islands = new ArrayList<>();
        for (String name : new String[]{"马尔代夫", "巴厘岛", "塞班岛"}) {
            PicCountryRelateResultEntity island = new PicCountryRelateResultEntity();
            island.setName(name);
            islands.add(island);
        }
        PicRegionDataEntity region = new PicRegionDataEntity();
        region.setName("海岛");
        // "0" in multi is the single-choice case this test is named for.
        region.setMulti("0");
        // A one-element array lets the anonymous presenter reach the adapter that is constructed
        // with it.
        SelectDestinationAdapter[] adapter = new SelectDestinationAdapter[1];
        adapter[0] = new SelectDestinationAdapter(activity, new ArrayList<>(Arrays.asList(region)), new SelectDestinationContract.Presenter() {
            // The secondary load ignores regionId and swaps the adapter's data for the islands.
            public void loadSecondaryDestination(String regionId) { adapter[0].setData(islands); }
            public void loadAllDestination() { }
            public void checkUnFinishOrder() { }
            public void subscribe() { }
            public void unsubscribe() { }
        });
        // Clicking the region row's line starts the secondary load, after which positions 0 to 2
        // hold the islands.
        bound(adapter[0], 0, activity.recyclerView).itemView.findViewById(R.id.line).performClick();
        // A fresh holder for the first island, kept so it can be rebound to the third island
        // below.
        RecyclerView.ViewHolder first = bound(adapter[0], 0, activity.recyclerView);
        first.itemView.findViewById(R.id.checkbox).performClick();
        // the first pick's holder is recycled for the third island before the second pick
        ((RecyclerView.Adapter) adapter[0]).bindViewHolder(first, 2);
        // The second pick happens while the first pick's holder now shows the third island; single
        // choice must still clear the first island.
        bound(adapter[0], 1, activity.recyclerView).itemView.findViewById(R.id.checkbox).performClick();
        assertEquals(Arrays.asList(islands.get(1)), adapter[0].getResult());
        assertFalse(islands.get(0).isSelect());
        // reset(0) clears the region at position 0, so the remaining pick loses its flag.
        adapter[0].reset(0);
        assertFalse(islands.get(1).isSelect());
    }

    /**
     * Creates a holder of the view type at position, then binds it, as the list would do without
     * layout.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView.Adapter adapter, int position, RecyclerView parent) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
