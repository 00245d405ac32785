/*
 * Builds the Retrofit clients the app uses to reach the chat server and the data server, and hands
 * out their service interfaces. The constructor does all of this work. buildRetrofit gives each
 * Retrofit the shared OkHttp client, Gson parsing and an RxJava 2 call adapter, then creates the
 * matching service, so the getters return ready objects once construction ends.
 */
package com.dalroro.im.base;

import android.content.Context;

import com.dalroro.im.api.DataService;
import com.dalroro.im.api.IMService;
import com.dalroro.im.api.SmsServce;
import com.dalroro.im.util.HttpLog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseDataManager {
    Context context;

    Retrofit imRetrofit;
    Retrofit dataRetrofit;
    Retrofit smsRetrofit;

    IMService imService;
    DataService dataService;
    SmsServce smsServce;


    /**
     * One client serves every Retrofit, so they share its connection pool. The BODY level passes
     * full requests and responses, tokens included, to HttpLog.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.BODY)).
                    build();

    public BaseDataManager(Context context) {
        this.context = context;
        // Field initialisers run before this line, so okHttpClient is already set when
        // buildRetrofit reads it. A subclass's create overrides also run here, before the
        // subclass's own fields are set.
        buildRetrofit();
    }

    public void buildRetrofit() {
        prepBuildIm();
        prepBuildData();
    }

    public void prepBuildIm() {
        imRetrofit = new Retrofit.Builder()
                .baseUrl("https://im1.travel-app.example:4432/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Needs imRetrofit, so it must follow the assignment above.
        createIMService();
    }

    public void prepBuildData() {
        dataRetrofit = new Retrofit.Builder()
                .baseUrl("https://m.travel-app.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        createDataService();
    }

    protected void createDataService() {
        dataService = dataRetrofit.create(DataService.class);
    }

    public DataService getDataService() {
        return dataService;
    }

    protected void createIMService() {
        imService = imRetrofit.create(IMService.class);
    }

    public IMService getIMService() {
        return imService;
    }

    public SmsServce getSmsServce() {
        return smsServce;
    }

    public Context getContext() {
        return context;
    }
}
