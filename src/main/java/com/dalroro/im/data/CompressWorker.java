/*
 * WorkManager job that reads the string under the input key "data" and starts IMService or
 * LiveService when that string matches the class name exactly; any other value starts nothing.
 */
package com.dalroro.im.data;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalroro.im.service.IMService;
import com.dalroro.im.service.LiveService;

public class CompressWorker extends Worker {
    public CompressWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String name = getInputData().getString("data");
        startNamedService(name);
        // Reports success whenever startNamedService returns, even when the name matched no service.
        return Result.success();
    }

    private void startNamedService(String name) {
        Log.i("CompressWorker",""+name);
        // If the input data has no "data" key, getString yields null and name.equals throws
        // NullPointerException, so the exception escapes doWork and the job fails rather than
        // returning success.
        if (name.equals("IMService")) {
            getApplicationContext().startService(new Intent(getApplicationContext(), IMService.class));
        } else if (name.equals("LiveService")) {
            getApplicationContext().startService(new Intent(getApplicationContext(), LiveService.class));
        }
    }
}
