/*
 * Covers the launch screen. launch() builds WelcomeActivity from the package's launcher intent.
 * The first test walks the privacy dialog: cancel finishes the activity, a link span opens the
 * policy page, and accept works only once the agreement box is ticked. Accepting clears the
 * first-privacy flag, starts the guide, stores the regions and starts the two services. A later
 * launch then goes straight to the guide. The second test calls WelcomePresenter directly and
 * checks that loading regions and one region's countries leaves Realm's open-instance count where
 * it was.
 */
package com.dalroro.im.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.data.PicCountry;
import com.dalroro.im.data.PicRegionDataEntity;
import com.dalroro.im.presenter.WelcomePresenter;
import com.dalroro.im.ui.PrivacyPolicyDialog;
import com.dalroro.im.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * First launch: the privacy dialog until it is accepted (cancel closes the app), then init() (the regions from the
 * backend, the IM and live services) and the guide; a later launch skips the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Uses the launcher intent the package manager reports, so the activity sees the same action
     * and categories as a real cold start.
     */
    private static WelcomeActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalroro.im");
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    @Test
    public void privacyDialogUntilAcceptedThenRegionsAndGuide() throws Exception {
        WelcomeActivity cancelled = launch();
        // The first launch's dialog is the latest one; cancelling it must finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancelled.isFinishing());

        WelcomeActivity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());

        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[1].onClick(content);
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.tripapp.example/zhuanti/app_privacy.html", page.getStringExtra("url"));

        // Without the agreement box ticked, accept must leave the dialog up and start nothing.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        dialog.findViewById(R.id.iv_login_agreement).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        // The flag reads false once accepted, which is what makes the later launch skip the
        // dialog.
        assertFalse(UserPrefs.getInstance(welcome).getFirstPrivacy());
        assertEquals(GuideActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Region loading runs in the background; it is done once the stored destination update
        // time equals the backend's value.
        TestHost.waitFor(() -> "1704067200".equals(UserPrefs.getInstance(welcome).getDestUpdateTime()));
        Set<String> services = new HashSet<>(); // IMService (after auth) and LiveService, through WorkManager
        TestHost.waitFor(() -> {
            // Drains every service start recorded so far on each poll and collects the short class
            // names, since they arrive in no fixed order.
            for (Intent started; (started = shadowOf(welcome.getApplication()).getNextStartedService()) != null; ) {
                services.add(started.getComponent().getShortClassName());
            }
            return services.containsAll(Arrays.asList(".service.IMService", ".service.LiveService"));
        });
        assertEquals(8, Realm.getDefaultInstance().where(PicRegionDataEntity.class).findAll().size());

        WelcomeActivity later = launch();
        // The latest dialog is still the one from the earlier launch, so this launch showed no new
        // privacy dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(GuideActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storingRegionsAndARegionsCountriesLeavesNoRealmInstanceOpen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Realm is set up by hand with the app's file name, since this test never starts
        // WelcomeActivity.
        Realm.init(app);
        RealmConfiguration config = new RealmConfiguration.Builder().name("dalroro.realm").build();
        Realm.setDefaultConfiguration(config);
        // A zero update time forces loadAllDestination to fetch and store the regions again.
        UserPrefs.getInstance(app).setDestUpdateTime(0);
        int countries = Realm.getDefaultInstance().where(PicCountry.class).findAll().size();
        // Baseline count of open Realm instances on this thread; the presenter's calls must close
        // everything they open.
        int open = Realm.getLocalInstanceCount(config);
        // The second argument is a no-op callback, because only stored data and open instances are
        // checked.
        WelcomePresenter presenter = new WelcomePresenter(app, p -> { });
        presenter.loadAllDestination();
        presenter.loadSecondaryDestination("欧洲");
        TestHost.waitForAnswers();
        assertEquals(open, Realm.getLocalInstanceCount(config));
        assertEquals("1704067200", UserPrefs.getInstance(app).getDestUpdateTime());
        // Loading the region's countries must add exactly one PicCountry over the count taken
        // before.
        assertEquals(countries + 1, Realm.getDefaultInstance().where(PicCountry.class).findAll().size());
    }
}
