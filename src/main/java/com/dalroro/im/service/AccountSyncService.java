/*
 * Hosts a sync adapter whose sync step does nothing, so the system can bind to it and request
 * syncs. onCreate makes the adapter once under a lock shared by all instances, and onBind returns
 * the adapter's binder, which relies on Android running onCreate before onBind.
 */
package com.dalroro.im.service;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

public class AccountSyncService extends Service {

    private static final Object sSyncAdapterLock = new Object();
    private AccountSyncAdapter accountSyncAdapter = null;

    @Override
    public IBinder onBind(Intent intent) {
        return accountSyncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (sSyncAdapterLock) {
            if (accountSyncAdapter == null) {
                accountSyncAdapter = new AccountSyncAdapter(this.getApplicationContext(),true);
            }
        }
    }

    class AccountSyncAdapter extends AbstractThreadedSyncAdapter{

        public AccountSyncAdapter(Context context, boolean autoInitialize) {
            super(context, autoInitialize);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {

        }
    }
}
