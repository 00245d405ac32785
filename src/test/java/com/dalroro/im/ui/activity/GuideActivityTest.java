/*
 * Runs the guide's start button on a fresh install, which starts MainActivity and finishes the
 * guide. MainActivity is then launched with that same intent and must obtain a push client id and
 * register it; the backend's register answer for this device is polled until it holds exactly that
 * id. A later WelcomeActivity launch must skip the guide.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide after the first launch leads to MainActivity, which registers the Umeng push token
 * with the backend; the next launch goes straight to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guideLeadsToMainOnceAndMainRegistersPush() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        UserPrefs.getInstance(app).setFirstPrivacy(false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class)).setup().get();
        guide.findViewById(R.id.btn_start).performClick();
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Finishing the guide keeps it out of the back stack once MainActivity is shown.
        assertTrue(guide.isFinishing());

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        URL kept = new URL("https://im1.travel-im.example:3430/android/register?userId=" + App.getDeviceInfo().getClientid());
        // Polls until the push client id is stored and the register endpoint, read for this
        // device's client id, returns a body equal to that id under "umeng"; the "\\A" delimiter
        // makes next() read the whole stream.
        TestHost.waitFor(() -> !UserPrefs.getInstance(app).getUmengClientId().isEmpty()
                && new Scanner(kept.openStream(), "UTF-8").useDelimiter("\\A").next()
                .equals("{\"umeng\":\"" + UserPrefs.getInstance(app).getUmengClientId() + "\"}"));

        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The first launch has already passed through the guide, so the welcome screen goes
        // straight to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
