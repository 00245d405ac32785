/*
 * Runs once per scheduled job. If IMService is not among the running services, it asks for it to
 * be started, then reports the job finished.
 */
package com.dalroro.im.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalroro.im.data.CompressWorker;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;

/**
 * The job MainPresenter schedules: it starts IMService again when it is no longer running, the
 * same way BaseActivity does.
 */
public class XGJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!ActivityUtils.isServiceExisted(getApplicationContext(), IMService.class.getName())) {
            // From Android O on, the start goes through a WorkManager request for CompressWorker,
            // tagged and given "IMService" as its "data" input, instead of a direct startService.
            if (SupportVersion.O()) {
                Data data = new Data.Builder().putString("data", "IMService").build();
                WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(CompressWorker.class).addTag("IMService").setInputData(data).build());
            } else {
                startService(new Intent(getApplicationContext(), IMService.class));
            }
        }
        // False tells the scheduler the work ended synchronously, so no jobFinished call is
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the scheduler not to retry a job stopped early.
        return false;
    }
}
