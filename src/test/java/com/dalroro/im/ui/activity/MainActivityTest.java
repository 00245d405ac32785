/*
 * Builds the main screen, taps each bottom-bar frame and checks which fragment fills the content
 * container, plus each tab's icon resource and label colour. A selected tab shows its filled icon
 * and the green colour, and the tab it replaced goes back to its outline icon and the grey colour.
 * The test then checks the Submit button and the two-press back exit.
 */
package com.dalroro.im.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.fragment.AllDestnationFragment;
import com.dalroro.im.ui.fragment.HomeFragment;
import com.dalroro.im.ui.fragment.RecommendWeekFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's bar: the tabs switch the content, icons and colours; Submit opens the demand form; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchContentAndBarSubmitOpensFormBackTwiceLeaves() {
        // setup drives create, start and resume, so the first fragment is already added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is shown first.
        assertTrue(content(main) instanceof HomeFragment);
        main.frameLayoutRecommend.performClick();
        assertTrue(content(main) instanceof RecommendWeekFragment);
        assertSelected(main, main.ivRecommend, main.tvRecommend, R.mipmap.bar_tj);
        assertUnselected(main, main.ivHome, main.tvHome, R.mipmap.bar_un_home);
        main.frameLayoutDest.performClick();
        assertTrue(content(main) instanceof AllDestnationFragment);
        assertSelected(main, main.ivDest, main.tvDest, R.mipmap.bar_dest);
        // Only the tab that was just left is checked as unselected, along with the newly chosen
        // one.
        assertUnselected(main, main.ivRecommend, main.tvRecommend, R.mipmap.bar_un_tj);
        main.frameLayoutHome.performClick();
        assertTrue(content(main) instanceof HomeFragment);
        assertSelected(main, main.ivHome, main.tvHome, R.mipmap.bar_home);

        main.frameLayoutSubmit.performClick();
        // Submit starts the demand form instead of switching content.
        assertEquals(SubmitDemandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        // The first back press must not finish the screen. Only a second press does.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Fragment content(MainActivity main) {
        // Idling commits pending fragment transactions before the container is looked up.
        TestHost.idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_content);
    }

    private static void assertSelected(MainActivity main, ImageView icon, TextView label, int iconRes) {
        // getCreatedFromResId names the resource the drawable was loaded from, which tells which
        // icon is set.
        assertEquals(iconRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(main.getResources().getColor(R.color.bottom_bar_green), label.getCurrentTextColor());
    }

    private static void assertUnselected(MainActivity main, ImageView icon, TextView label, int iconRes) {
        assertEquals(iconRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(main.getResources().getColor(R.color.inline_action_icon), label.getCurrentTextColor());
    }
}
