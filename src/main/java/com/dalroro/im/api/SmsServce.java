/*
 * Retrofit API that posts a mobile number and message content as a form to sms and returns the
 * parsed Sms reply.
 */
package com.dalroro.im.api;

import com.dalroro.im.data.Sms;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SmsServce {
    @FormUrlEncoded
    @POST("sms")
    Observable<Sms> postSms(@Field("mobile") String mobile,
                            @Field("content") String content);
}
