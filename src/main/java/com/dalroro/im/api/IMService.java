/*
 * Declares the chat server's Retrofit API. auth posts device and app details to obtain an Auth
 * result, and message fetches history as a list of IMModel. Both send form-encoded POST bodies and
 * return Observables of the Gson-parsed reply.
 */
package com.dalroro.im.api;

import com.dalroro.im.data.Auth;
import com.dalroro.im.data.IMModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMService {

    /**
     * Every argument is sent as text, version numbers included, and a null argument is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("auth")
    Observable<Auth> getAuth(@Field("deviceid") String deviceid,
                             @Field("systemVersion") String systemVersion,
                             @Field("systemName") String systemName,
                             @Field("deviceModel") String deviceModel,
                             @Field("country") String country,
                             @Field("language") String language,
                             @Field("timezone") String timezone,
                             @Field("name") String name,
                             @Field("appVersion") String appVersion);

    @FormUrlEncoded
    @POST("message")
    Observable<List<IMModel>> getHistoryMessage(@Field("size") int size,
                                                @Field("ordered") String ordered,
                                                @Field("sort") int sort);

}
