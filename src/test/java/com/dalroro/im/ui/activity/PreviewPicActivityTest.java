/*
 * Launches the picture preview with a two-picture list under the "imglist" extra. It checks that
 * the pager holds one page per picture and that the first page's counter shows its position over
 * the total. It then clicks the picture and expects the activity to finish.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Picture preview, as a trip day's sight opens it: one page per picture with its number; a tap
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewPicActivityTest {

    @Test
    public void picturesArePagedAndATapCloses() throws Exception {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(
                "https://m.travel-app.example/img/show/501-1.jpg", "https://m.travel-app.example/img/show/501-2.jpg"));
        PreviewPicActivity activity = Robolectric.buildActivity(PreviewPicActivity.class,
                new Intent().putStringArrayListExtra("imglist", pictures)).setup().get();
        // Lets pending main-thread work run so the pager has laid out its first page before
        // getChildAt(0) reads it.
        TestHost.idle();
        assertEquals(2, activity.mPreviewrecyclerview.getAdapter().getCount());
        View page = activity.mPreviewrecyclerview.getChildAt(0);
        // The counter is the page position plus one over the list size, so the first of two pages
        // reads "1/2".
        assertEquals("1/2", ((TextView) page.findViewById(R.id.tv_num_sum)).getText().toString());
        page.findViewById(R.id.iv_show_photo).performClick();
        assertTrue(activity.isFinishing());
    }
}
