/*
 * Runs the launch screen: on first launch it shows a privacy-policy dialog and starts up only
 * after consent, otherwise it starts up at once. Startup saves device info, sends the user to
 * GuideActivity or MainActivity, sets the default Realm configuration, starts Umeng push, and
 * starts the background services. The IM service starts only after an auth call returns a token.
 * On Android O and above, services are launched by enqueuing a one-time WorkManager request for
 * CompressWorker, with the service name as input; below O they are started directly. Returns from
 * system settings lead back into the same navigation through onActivityResult.
 */
package com.dalroro.im.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.data.Auth;
import com.dalroro.im.data.CompressWorker;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.DeviceInfo;
import com.dalroro.im.presenter.WelcomePresenter;
import com.dalroro.im.service.IMService;
import com.dalroro.im.service.LiveService;
import com.dalroro.im.ui.PrivacyPolicyDialog;
import com.dalroro.im.ui.view.WelcomeContract;
import com.dalroro.im.util.AccountHelper;
import com.dalroro.im.util.AnalysisUtil;
import com.dalroro.im.util.MyRealmMigration;
import com.dalroro.im.util.PushHelper;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.UserPrefs;
import com.dalroro.im.util.Utils;
import com.umeng.commonsdk.UMConfigure;

import java.util.Set;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Acts as the view in WelcomeContract; the presenter is created in onCreate through initPresenter,
 * and setPresenter can replace it.
 */
public class WelcomeActivity extends AppCompatActivity implements WelcomeContract.View{

    private Handler handler;
    /**
     * Both the permission dialog and the deny dialog request with this code, so a result handler
     * cannot tell which dialog made the request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 11;
    WelcomeContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before init() calls Realm.setDefaultConfiguration, which happens on this screen
        // either directly or after policy consent.
        Realm.init(WelcomeActivity.this);
        initPresenter();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        handler = new Handler(getMainLooper());
        // This flag means an existing task was brought to the front, for example on relaunch from
        // the launcher, so the startup sequence is skipped and this screen closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The flag stays true until doConfirm in showPolicyDialog clears it, so init runs directly
        // only once the policy has been accepted on an earlier launch.
        if (UserPrefs.getInstance(getApplicationContext()).getFirstPrivacy()) {
            showPolicyDialog();
        } else {
            init();
        }
    }


    /**
     * Refreshes the three static flags from the package manager; showPermissionDialog reads them,
     * so call this first or the dialog uses stale values.
     */
    private void checkPermission() {
        if (getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            sdCardWritePermission = true;
        } else {
            sdCardWritePermission = false;
        }
        if (getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            phoneSatePermission = true;
        } else {
            phoneSatePermission = false;
        }
        if (getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            cameraPermission = true;
        } else {
            cameraPermission = false;
        }
    }

    /**
     * These flags are static, so they outlive this activity instance and keep their last values
     * until checkPermission runs again.
     */
    private static boolean phoneSatePermission;
    private static boolean cameraPermission;
    private static boolean sdCardWritePermission;
    /**
     * Kept in a field so onDestroy can dismiss it.
     */
    Dialog dialog;

    /**
     * Rows are hidden for permissions already granted. The dialog cannot be cancelled, so the only
     * way forward is the button, which requests every permission in the passed array.
     */
    private void showPermissionDialog(final String[] permissions) {
        View v = getLayoutInflater().inflate(R.layout.permission_dialog, null);
        Button btn = v.findViewById(R.id.btn_next);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(WelcomeActivity.this, permissions,
                        PERMISSIONS_REQUEST_CODE);
            }
        });
        v.findViewById(R.id.rl_read_phone).setVisibility(phoneSatePermission ? View.GONE : View.VISIBLE);
        v.findViewById(R.id.rl_sd).setVisibility(sdCardWritePermission ? View.GONE : View.VISIBLE);
        v.findViewById(R.id.rl_camera).setVisibility(cameraPermission ? View.GONE : View.VISIBLE);

        dialog = new AlertDialog.Builder(this).setView(v).setCancelable(false).create();
        dialog.show();
    }

    /**
     * onActivityResult resumes through locationSetting for this code whatever the resultCode, so
     * returning from settings continues startup even if nothing was granted.
     */
    private static final int SETTING_CODE = 4009;

    /**
     * Returns true when no installed activity can handle an ACTION_DIAL intent, which is what this
     * method treats as an emulator.
     */
    public boolean isEmulator() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:" + "123456"));
        intent.setAction(Intent.ACTION_DIAL);
        return !(intent.resolveActivity(getPackageManager()) != null);
    }

    Dialog neverAskAgainDialog;

    /**
     * The positive button opens this app's details page in system settings and returns with
     * SETTING_CODE. The negative button closes the screen.
     */
    private void showNeverAskAgainDialog() {
        neverAskAgainDialog = new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.permission_setting_dir)).setPositiveButton(getResources().getString(R.string.app_set), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, SETTING_CODE);
            }
        }).setNegativeButton(getResources().getString(R.string.app_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create();
        neverAskAgainDialog.show();

    }

    /**
     * The message is chosen from the first permission in the array only. OK asks again for the
     * whole array; cancel closes the screen.
     */
    private void showDenyDialog(final String[] permission) {
        new AlertDialog.Builder(this).setMessage(chooseTipText(permission[0])).setPositiveButton(getResources().getString(R.string.app_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(WelcomeActivity.this, permission,
                        PERMISSIONS_REQUEST_CODE);
            }
        }).setNegativeButton(getResources().getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create().show();
    }

    /**
     * Maps a permission to its tip text: the first three use string resources, and the exact-alarm
     * case uses an inline literal. Any other permission yields an empty string, so the dialog
     * shows no message.
     */
    private String chooseTipText(String permission) {
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                return getResources().getString(R.string.permission_tip_read_phone);
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return getResources().getString(R.string.permission_tip_sd_card);
            case Manifest.permission.CAMERA:
                return getResources().getString(R.string.permisssion_tip_camera);
            case "android.permission.SCHEDULE_EXACT_ALARM":
                return "我们需要读取手机的权限，让旅游顾问联系您，否则将无法使用6人游";
        }
        return "";
    }

    /**
     * Starts the destination loads first. On O and above, on devices whose manufacturer is not
     * Huawei and where this app is not an enabled notification listener, it adds the sync account
     * and turns on auto-sync. The next screen then depends on the first-login flag, and the
     * "app_load" event is logged only on the MainActivity path.
     */
    private void locationSetting() {
        checkDestData();
        if (!isNotificationListenerEnabled(getApplicationContext()) && !"huawei".equalsIgnoreCase(Build.MANUFACTURER) && SupportVersion.O()) {
            AccountHelper.addAccount(WelcomeActivity.this);
            AccountHelper.autoSync();
        }

        if (UserPrefs.getInstance(getApplicationContext()).getFirstLogin()){
            startActivity(new Intent(this, GuideActivity.class));
            // Finishing in both branches keeps Back from returning to this screen.
            finish();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            AnalysisUtil.onEvent(getApplicationContext(), "app_load");
            finish();
        }
    }

    /**
     * Starts both presenter loads without waiting for them; locationSetting carries on at once.
     */
    private void checkDestData(){
        presenter.loadAllDestination();
        presenter.loadSelectDestination();
    }

    /**
     * The presenter receives the application context plus this activity as its view.
     */
    public void initPresenter() {
        presenter = new WelcomePresenter(getApplicationContext(),WelcomeActivity.this);

    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bundle stored under "MESSAGEID" when the launch intent has one.
        if (getIntent().getBundleExtra("MESSAGEID") != null) {
            getIntent().getBundleExtra("MESSAGEID").clear();
        }
        // Dismissing here keeps a dialog window from staying attached to a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (neverAskAgainDialog != null) {
            neverAskAgainDialog.dismiss();
            neverAskAgainDialog = null;
        }
    }


    /**
     * The lookup uses this activity, while the passed context supplies only the package name to
     * search for in the enabled-listener set.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        final Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Uses request code 2019, which onActivityResult handles by navigating directly. If the
     * settings screen cannot be launched, the exception is only printed and the user stays here.
     */
    public void openNotificationListenSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            startActivityForResult(intent, 2019);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tapping outside does not dismiss the dialog. Declining in either cancel path finishes the
     * screen without clearing the first-privacy flag, so the dialog returns on the next launch.
     */
    private void showPolicyDialog() {
        final PrivacyPolicyDialog confirmDialog = new PrivacyPolicyDialog(WelcomeActivity.this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        confirmDialog.setClicklistener(new PrivacyPolicyDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // init() already navigates on via locationSetting()
                init();
                confirmDialog.dismiss();
                // Cleared only after init has run, so the next launch skips the dialog and goes
                // straight to init.
                UserPrefs.getInstance(getApplicationContext()).setFirstPrivacy(false);
            }

            @Override
            public void doCancel() {
                finish();
            }

            @Override
            public void systemCancel() {
                finish();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SETTING_CODE replays locationSetting, including the destination loads and the account
        // step. Code 2019 only picks the next screen by the first-login flag.
        if (requestCode == SETTING_CODE) {
            locationSetting();
        } else if (requestCode == 2019) {
            if (UserPrefs.getInstance(getApplicationContext()).getFirstLogin()){
                startActivity(new Intent(this, GuideActivity.class));
                finish();
            }else {
                startActivity(new Intent(this, MainActivity.class));
                AnalysisUtil.onEvent(getApplicationContext(), "app_load");
                finish();
            }
        }
    }


    /**
     * Device info must be stored in App before anything reads it. locationSetting starts the next
     * activity and calls finish(), but finish() does not return from this method, so the Realm,
     * push, auth and live-service setup below still run in this same call.
     */
    public void init() {

        DeviceInfo deviceInfo = Utils.getDeviceInfo();
        //保存设备信息
        App.setDeviceInfo(deviceInfo);
        locationSetting();
        // Opens the realm file "dalroro.realm" at schema version 6. If the schema changes, the
        // version must go up and MyRealmMigration must handle the step from older versions.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("dalroro.realm")
                .schemaVersion(6)
                .migration(new MyRealmMigration())
                .build();
        Realm.setDefaultConfiguration(config);

        // Push starts on every manufacturer other than Huawei, and on Huawei only below Android O;
        // for example, a Huawei device on O or above skips it.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            initUmengPush();
        } else {
            if (!SupportVersion.O()) {
                initUmengPush();
            }
        }
        // A null or empty client id skips auth entirely, so no IM token is stored and the IM
        // service is never started.
        if (!TextUtils.isEmpty(deviceInfo.getClientid())) {
            authAndStartIMService(deviceInfo);
        }
        initLiveService();
    }

    /**
     * On O and above, direct background service starts are restricted, so non-Huawei devices
     * enqueue work tagged "LiveService" instead, and Huawei devices start nothing. Below O the
     * service starts directly.
     */
    public void initLiveService() {
        if (SupportVersion.O()) {
            if (!("huawei".equalsIgnoreCase(Build.MANUFACTURER))) {
                Data data = new Data.Builder()
                        .putString("data", "LiveService")
                        .build();
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CompressWorker.class)
                        .addTag("LiveService")
                        .setInputData(data)
                        .build();
                WorkManager.getInstance().enqueue(request);
            }
        } else {
            startService(new Intent(this, LiveService.class));
        }
    }


    /**
     * Logging is enabled before both preInit, which gets this activity, and init, which gets the
     * application context.
     */
    private void initUmengPush() {
        //友盟的初始化
        UMConfigure.setLogEnabled(true);
        PushHelper.preInit(this);
        UMConfigure.setLogEnabled(true);
        PushHelper.init(getApplicationContext());
    }


    /**
     * Passes the device info fields to doAuthAndStartIM in the exact order that method's
     * parameters expect.
     */
    public void authAndStartIMService(DeviceInfo info) {
        String clientid = info.getClientid();
        String systemversion = info.getSystemversion();
        String systemname = info.getSystemname();
        String deviceModel = info.getDevicemodel();
        String country = info.getCountry();
        String language = info.getLanguage();
        String deviceTimeZone = info.getTimezone();
        String name = info.getName();
        String appVersion = info.getAppversion();
        doAuthAndStartIM(clientid, systemversion, systemname, deviceModel, country, language, deviceTimeZone, name, appVersion);
    }

    /**
     * onNext stores the token both in App and in UserPrefs. onError only logs. Because Rx delivers
     * either onError or onComplete, the IM service starts only after a stream that completes
     * without error.
     */
    private void doAuthAndStartIM(String clientid, String systemversion, String systemname, String deviceModel,
                                  String country, String language, String timezone, String name, String appversion) {
        DataManager.getInstance(getApplicationContext())
                .getAuth(clientid, systemversion, systemname, deviceModel,
                        country, language, timezone, name, appversion)
                .subscribe(new Observer<Auth>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Auth auth) {
                        // Logs the whole Auth object under the same tag that onError uses.
                        Log.i("token失败原因", auth.toString() + "");
                        String token = auth.getToken();
                        App.setIMtoken(token);
                        UserPrefs.getInstance(getApplicationContext()).setImToken(token);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("token失败原因", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {


                        // Unlike initLiveService, this branch does not check the manufacturer, so
                        // Huawei devices on O and above also enqueue the IM work.
                        if (SupportVersion.O()) {
                            Data data = new Data.Builder()
                                    .putString("data", "IMService")
                                    .build();
                            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CompressWorker.class)
                                    .addTag("IMService")
                                    .setInputData(data)
                                    .build();
                            WorkManager.getInstance().enqueue(request);
                        } else {
                            startService(new Intent(getApplicationContext(), IMService.class));
                        }

                    }
                });
    }

}
