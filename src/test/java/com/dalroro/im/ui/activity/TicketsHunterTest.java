/*
 * Drives the flight-deal screen and its city dialog, always building the screen through hunter(),
 * which waits for the first deals. The dialog takes "dest" names and a "selected" list, and
 * answers SELECT_RESULT_CODE with the new index under "result" and the previous one under
 * "beforeSelected". chooseAlertCity feeds that answer back to the screen as a returning activity
 * result. Offline runs check that failures hide the spinner and that a failed load-more page is
 * asked for again.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.TestHost;
import com.dalroro.im.ui.tag.TagFlowLayout;
import com.dalroro.im.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static com.dalroro.im.ui.activity.HotelTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Flight deals against the stand-in backend, launched with the Intents their callers build.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsHunterTest {

    @Before
    public void launchedApp() {
        // Every test needs device info on App before any screen is built.
        App.setDeviceInfo(Utils.getDeviceInfo());
    }

    @Test
    public void dealsOfTheFirstCityOpenTheOrderForm() throws Exception {
        TicketsHunterActivity hunter = hunter();
        // One tag per destination city from the backend: four cities.
        assertEquals(4, hunter.tagView.getChildCount());
        // Measuring and laying out by hand gives the list holders without a window; 1080 by 1920
        // leaves room for the first card.
        hunter.recyclerview.measure(1080, 1920);
        hunter.recyclerview.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder card = hunter.recyclerview.findViewHolderForAdapterPosition(0);
        click(card.itemView.findViewById(R.id.btn_confirm));
        Intent form = shadowOf(hunter).getNextStartedActivity();
        assertEquals(DetailInfomtionActivity.class.getName(), form.getComponent().getClassName());
        // The deals shown are those of the first city, so its name leads "names".
        assertEquals("东京", form.getStringArrayListExtra("names").get(0));
    }

    @Test
    public void cityDialogAnswersTheNewCityAndTheOneBefore() {
        // Three cities, with index 0 chosen before the dialog opens.
        Intent intent = new Intent().putExtra("dest", new String[]{"东京", "曼谷", "巴黎"})
                .putExtra("selected", new ArrayList<>(Arrays.asList(0)));
        Activity dialog = Robolectric.buildActivity(TicketsDialogActivity.class, intent).setup().get();
        // Tag child 2 is the third city; it is the new choice, and 0 becomes the one before.
        click(((TagFlowLayout) dialog.findViewById(R.id.tagflowlayout)).getChildAt(2));
        click(dialog.findViewById(R.id.btn_sure));
        ShadowActivity shadow = shadowOf(dialog);
        assertEquals(TicketsHunterActivity.SELECT_RESULT_CODE, shadow.getResultCode());
        // The default of -2 tells a missing extra apart from any real index.
        assertEquals(2, shadow.getResultIntent().getIntExtra("result", -2));
        assertEquals(0, shadow.getResultIntent().getIntExtra("beforeSelected", -1));
    }

    @Test
    public void alertTurnsOnForOneCityAtATime() throws Exception {
        TicketsHunterActivity hunter = hunter();
        // Alert changes need the IM token, which arrives after launch.
        TestHost.waitFor(() -> hunter.getIMToken() != null);
        chooseAlertCity(hunter, 1);
        // Status 1 means the alert is on for that city.
        assertEquals(1, hunter.flightDest.get(1).getStatus());

        chooseAlertCity(hunter, 2);
        // A fresh screen reads the statuses from the backend, so this checks they were stored, not
        // only shown.
        TicketsHunterActivity again = hunter();
        // Turning on city 2 turned city 1 off: one city at a time.
        assertEquals(0, again.flightDest.get(1).getStatus());
        assertEquals(1, again.flightDest.get(2).getStatus());
    }

    @Test
    public void failedRequestsHideTheSpinnerAndAFailedLoadMoreIsAskedAgain() throws Exception {
        TicketsHunterActivity[] offline = new TicketsHunterActivity[1];
        TestHost.offline(RuntimeEnvironment.getApplication(), () -> {
            offline[0] = Robolectric.buildActivity(TicketsHunterActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TicketsHunterActivity.class)).setup().get();
            TestHost.waitForAnswers();
        });
        assertEquals(View.GONE, offline[0].progressBar.getVisibility());
        assertEquals(offline[0].getString(R.string.network_error), OrdersTest.toast());

        TicketsHunterActivity hunter = hunter(); // the first page of 东京's seven deals
        String city = hunter.flightDest.get(0).getId();
        // Both the refresh and the load-more for the first city fail inside this block.
        TestHost.offline(hunter, () -> {
            hunter.presenter.getFlightList(city);
            TestHost.waitForAnswers();
            assertEquals(View.GONE, hunter.progressBar.getVisibility());
            hunter.presenter.getMoreFlightList(city);
            TestHost.waitForAnswers();
        });
        // The spinner is hidden after the failed load-more too.
        assertEquals(View.GONE, hunter.progressBar.getVisibility());
        // Back online, the page that failed is requested again.
        hunter.presenter.getMoreFlightList(city);
        TestHost.waitForAnswers();
        // Seven deals means the second page was loaded after its failure rather than skipped.
        assertEquals(7, hunter.dataList.size());
    }

    private static void chooseAlertCity(TicketsHunterActivity hunter, int city) throws Exception {
        click(hunter.alertBtn);
        Intent choose = shadowOf(hunter).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(TicketsDialogActivity.class, choose).setup().get();
        click(((TagFlowLayout) dialog.findViewById(R.id.tagflowlayout)).getChildAt(city));
        click(dialog.findViewById(R.id.btn_sure));
        // Hands the dialog's code and Intent back to the screen as the result of the Intent it
        // started.
        shadowOf(hunter).receiveResult(choose, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // Waits for the change to settle: the city's status becomes 1 and the button reads
        // tickets_alert_on.
        TestHost.waitFor(() -> hunter.flightDest.get(city).getStatus() == 1
                && hunter.getString(R.string.tickets_alert_on).equals(hunter.alertBtn.getText().toString()));
    }

    private static TicketsHunterActivity hunter() throws Exception {
        TicketsHunterActivity hunter = Robolectric.buildActivity(TicketsHunterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TicketsHunterActivity.class)).setup().get();
        // A non-empty data list means the first city's deals have arrived.
        TestHost.waitFor(() -> !hunter.dataList.isEmpty());
        return hunter;
    }
}
