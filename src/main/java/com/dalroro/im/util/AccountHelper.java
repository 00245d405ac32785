/*
 * Registers the app's account with the AccountManager and turns on sync for it on the provider's
 * authority. addAccount stores the account in a static field that autoSync reads, so addAccount
 * must run first in the same process.
 */
package com.dalroro.im.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentResolver;
import android.os.Bundle;

import com.dalroro.im.R;

/**
 * Keeps an account of the app's own type on the device and lets the system sync it now and then,
 * which starts AccountSyncService.
 */
public class AccountHelper {

    /**
     * Must match android:accountType in res/xml/authenticator.xml and sync_adapter.xml.
     */
    public static final String ACCOUNT_TYPE = "com.dalroro.im.account";
    /**
     * Must match android:contentAuthority in res/xml/sync_adapter.xml and the provider's authority.
     */
    public static final String CONTENT_AUTHORITY = "com.dalroro.im.provider";
    /**
     * 3600 seconds, so the periodic sync asks for one run per hour.
     */
    private static final long SYNC_PERIOD_SECONDS = 60 * 60;

    private static Account account;

    /**
     * Adds the account unless one of the type is already there; either way it is the one autoSync
     * turns sync on for.
     */
    public static void addAccount(Activity activity) {
        AccountManager accountManager = AccountManager.get(activity);
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        // Reuses the first account of this type when one exists, so repeated calls add no
        // duplicates.
        if (accounts.length > 0) {
            account = accounts[0];
            return;
        }
        account = new Account(activity.getString(R.string.app_name), ACCOUNT_TYPE);
        // Added with the app's name, no password and no user data.
        accountManager.addAccountExplicitly(account, null, null);
    }

    /**
     * Turns on automatic and periodic sync for the account addAccount set; does nothing before it.
     */
    public static void autoSync() {
        if (account == null) {
            return;
        }
        // Marks the account syncable, lets the system sync it on its own, and adds the hourly
        // periodic sync with empty extras.
        ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
        ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
        ContentResolver.addPeriodicSync(account, CONTENT_AUTHORITY, new Bundle(), SYNC_PERIOD_SECONDS);
    }
}
