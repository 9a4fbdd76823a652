/*
 * Declares Retrofit endpoints for login, registration, the PIN check and guest accounts. Each is a
 * Kotlin suspend function whose trailing Continuation receives a BaseResponse and whose Object
 * return may be the suspended marker.
 */
package com.brisaza.onboarding.gateway;

import com.brisaza.auth.model.AuthModel;
import com.brisaza.auth.model.GuestUserAuthModel;
import com.brisaza.common.model.HasPinResponse;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.onboarding.model.request.SignInRequest;
import com.brisaza.onboarding.model.request.SignUpRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface OnBoardingPublicGateway {

    @POST("/auth/user/login")
    Object loginPartner(@Body SignInRequest request, Continuation<? super BaseResponse<AuthModel>> coroutine);

    @POST("/auth/user/register")
    Object registerPartner(@Body SignUpRequest request, Continuation<? super BaseResponse<AuthModel>> coroutine);

    /**
     * A POST with no body: the phone number travels only as a query parameter.
     */
    @POST("/auth/user/check")
    Object hasPin(@Query("phoneNo") String phoneNo, Continuation<? super BaseResponse<HasPinResponse>> coroutineFactory);

    @POST("/auth/user/guest")
    Object guestLogin(@Query("userId") String partnerId, Continuation<? super BaseResponse<GuestUserAuthModel>> coroutine);

    /**
     * Sends the sign-up data as the body and the existing guest's id in the path, and gets back
     * only a String inside the BaseResponse.
     */
    @POST("/auth/user/update-guest/{guestUserId}")
    Object registerGuestPartner(@Body SignUpRequest request,@Path("guestUserId") String guestUserId, Continuation<? super BaseResponse<String>> coroutine);
}
