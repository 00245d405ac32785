/*
 * Checks under Robolectric that two different device infos get two different tokens. Each token
 * must be stored both in App and in the user_prefs SharedPreferences under ImToken.
 */
package com.dalroro.im;

import com.dalroro.im.data.DeviceInfo;
import com.dalroro.im.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * App's auth job: doAuth asks the backend (POST /auth through DataManager and Retrofit) for a
 * token for the device set with setDeviceInfo, and keeps it in App and in UserPrefs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAuthTest {

    @Test
    public void eachDeviceGetsItsOwnTokenKeptInAppAndPrefs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String first = auth(app, Utils.getDeviceInfo());
        DeviceInfo other = Utils.getDeviceInfo();
        // Only the client id changes, so the two requests differ in that field alone.
        other.setClientid("another-device");
        String second = auth(app, other);
        assertNotEquals(first, second);
    }

    /**
     * The token is cleared first so the wait can end only on a token set by this doAuth call. The
     * same token must then be found in the preferences.
     */
    private static String auth(App app, DeviceInfo device) throws Exception {
        App.setIMtoken(null);
        App.setDeviceInfo(device);
        app.doAuth();
        TestHost.waitFor(() -> app.getIMtoken() != null);
        String token = app.getIMtoken();
        assertEquals(token, app.getSharedPreferences("user_prefs", 0).getString("ImToken", null));
        return token;
    }
}
