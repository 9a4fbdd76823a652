/*
 * Declares one Retrofit suspend call to the partner version endpoint, and its BaseResponse carries
 * an Integer.
 */
package com.brisaza.trucker.splash.gateway;

import com.brisaza.network.model.BaseResponse;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface SplashGateway {

    @GET("/version/partner")
    Object checkForceUpdate(
            Continuation<? super BaseResponse<Integer>> continuation
    );
}
