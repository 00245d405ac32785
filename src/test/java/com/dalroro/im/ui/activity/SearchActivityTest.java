/*
 * Drives the search screen through its search view. Both tests store device info on App, launch
 * with an empty Intent and wait until regions from the backend are loaded before any text is
 * typed. The first test types part of a name, waits for the suggestion list inside the search view
 * and clicks one suggestion. The second fires the search key on the input field before and after
 * text is typed. A finished search leaves result code 40003 and the text under "result".
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search, as the destination picker opens it: typed text is matched against the regions and
 * destinations from the backend; a picked destination, or one typed and sent with the search key, goes
 * back to the picker (40003); the search key on an empty field leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typedTextSuggestsDestinationsAndThePickedOneGoesBack() throws Exception {
        // App must hold device info before the activity is built, because setup() runs the whole
        // creation, requests included.
        App.setDeviceInfo(Utils.getDeviceInfo());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        // Suggestions are matched against regions, so typing before this list fills could match
        // nothing.
        TestHost.waitFor(() -> !activity.regions.isEmpty());
        activity.mSearchView.setText("泰");
        // The search view's second child is the suggestion list; its first child wraps the input
        // field, which the second test reaches.
        RecyclerView suggestions = (RecyclerView) activity.mSearchView.getChildAt(1);
        // Suggestions arrive asynchronously; the one checked below sits at adapter position 1, not
        // 0.
        TestHost.waitFor(() -> suggestions.findViewHolderForAdapterPosition(1) != null);
        android.view.View item = suggestions.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("泰国", ((TextView) item.findViewById(R.id.text)).getText().toString());
        item.findViewById(R.id.text_container).performClick();
        assertEquals(40003, shadowOf(activity).getResultCode());
        assertEquals("泰国", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void searchKeyKeepsTheScreenOnAnEmptyFieldAndReturnsTypedText() throws Exception {
        App.setDeviceInfo(Utils.getDeviceInfo());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        TestHost.waitFor(() -> !activity.regions.isEmpty());
        // The field is the second child of the search view's first child, so a change to the
        // search view's layout breaks this path.
        TextView field = (TextView) ((android.view.ViewGroup) activity.mSearchView.getChildAt(0)).getChildAt(1);
        // The search key on an empty field must neither set a result nor finish the activity.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(activity.isFinishing());
        // setText on the search view fills the same field that the editor action reads next.
        activity.mSearchView.setText("泰国");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(40003, shadowOf(activity).getResultCode());
        assertEquals("泰国", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
