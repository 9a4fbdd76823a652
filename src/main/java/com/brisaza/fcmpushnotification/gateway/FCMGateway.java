/*
 * Declares one Retrofit call that POSTs an FcmRequest body to register a device's push token; the
 * trailing Continuation makes it a Kotlin suspend call that yields a BaseResponse<Integer>.
 */
package com.brisaza.fcmpushnotification.gateway;

import com.brisaza.fcmpushnotification.model.FcmRequest;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FCMGateway {
    @POST("/notification/registerFcmToken")
    Object registerFcmToken(@Body FcmRequest fcmDeviceToken, Continuation<? super BaseResponse<Integer>> continuation);
}
