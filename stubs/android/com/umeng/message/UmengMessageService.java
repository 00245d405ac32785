// Stand-in for Umeng Push's message service base (com.umeng.message.UmengMessageService), which is
// not served. Like an IntentService it hands each Intent it is started with to onMessage on a
// worker thread; the message JSON travels in the "body" extra.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    public abstract void onMessage(Context context, Intent intent);
}
