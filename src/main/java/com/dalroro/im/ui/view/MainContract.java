/*
 * Main screen contract for updates and connection. The presenter checks for updates, downloads an
 * APK by code, connects and disconnects, fetches a token and authenticates with device and locale
 * details. The view shows an update dialog with a force flag, reports download progress and
 * installs the downloaded file.
 */
package com.dalroro.im.ui.view;

import com.koushikdutta.async.http.AsyncHttpResponse;
import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

import java.io.File;

public interface MainContract {
    interface View extends BaseView<Presenter> {


        void showLoading();

        void hideLoading();

        void showToastView(String message);


        void checkinstallApk(File apk);

        /**
         * Progress comes as bytes downloaded out of total, together with the response being read.
         */
        void notifyProgress(AsyncHttpResponse response, long downloaded, long total);

        void showUpdateDialog(String title, final String url, int force);


    }

    interface Presenter extends BasePresenter {

        void checkUpdate();

        void connect();

        void disconnect();

        void getTokenAsyn();

        void doAuth(String clientid, String systemversion, String systemname, String devicemodel, String country, String language, String timezone, String name, String appversion);

        void updateApk(int code);
    }
}
