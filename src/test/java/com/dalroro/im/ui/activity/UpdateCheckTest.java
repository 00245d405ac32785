/*
 * Makes the device look connected over Wi-Fi, starts MainActivity, and waits until its update
 * check shows a dialog fragment tagged "DefaultDialogFragment". It then checks that the dialog
 * message carries the backend's release note. Pressing the positive button must dismiss the dialog
 * and start an activity on a market details link for the app's package.
 */
package com.dalroro.im.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalroro.im.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** MainPresenter.checkUpdate: on Wi-Fi, the backend's newer version shows the update dialog with its note; "更新" opens the app market. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void newerVersionOnWifiShowsItsNoteAndUpdateGoesToTheMarket() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The update check is expected to run on Wi-Fi only, so the shadow ConnectivityManager
        // reports a connected TYPE_WIFI network before MainActivity exists.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog fragment is added asynchronously; idling after it appears lets the dialog
        // itself be created and shown before getDialog() is read.
        TestHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DefaultDialogFragment") != null);
        TestHost.idle();
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DefaultDialogFragment")).getDialog();
        assertEquals("1. 新增别墅城堡\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.dalroro.im", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
