/*
 * Builds the launch state that WelcomeActivity prepares, so tests of later screens can start
 * without it. It sets the device info and initialises Realm with the app's named configuration and
 * migration. It then fetches the regions through WelcomePresenter and waits until the answer has
 * been stored.
 */
package com.dalroro.im;

import com.dalroro.im.presenter.WelcomePresenter;
import com.dalroro.im.util.MyRealmMigration;
import com.dalroro.im.util.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.robolectric.RuntimeEnvironment;

/**
 * What WelcomeActivity leaves behind at launch for the screens after it: the device info in App,
 * its Realm configuration, and the regions WelcomePresenter stores from the backend.
 */
public final class WelcomeState {
    private WelcomeState() {
    }

    public static void regionsStored() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setDeviceInfo(Utils.getDeviceInfo());
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("dalroro.realm").schemaVersion(6)
                .migration(new MyRealmMigration()).build());
        // The view callback does nothing; only the storing side effect of loadAllDestination
        // matters here.
        new WelcomePresenter(app, presenter -> { }).loadAllDestination();
        // Realm may hold an earlier test's regions already: wait for this answer, which stores them again.
        TestHost.waitForAnswers();
    }
}
