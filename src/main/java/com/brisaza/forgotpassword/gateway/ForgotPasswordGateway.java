/*
 * Declares the HTTP calls behind password recovery: generating and validating an OTP for a
 * username, registering a PIN, and resetting a password with a token. Each method takes a Kotlin
 * Continuation, so Kotlin callers see it as a suspend function. The Object return carries either
 * the result or the coroutine-suspended marker, and a finished call yields a BaseResponse wrapping
 * a String.
 */
package com.brisaza.forgotpassword.gateway;

import com.brisaza.forgotpassword.model.ResetPasswordModel;
import com.brisaza.network.model.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ForgotPasswordGateway {
    @GET("otp/forgot-password/generate/user")
    Object generateOtp(
            @Query("username") String username,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("otp/forgot-password/validate/user")
    Object validateOtp(
            @Query("username") String username,
            @Query("otp") String otp,
            Continuation<? super BaseResponse<String>> continuation);

    /**
     * Under Retrofit's URL rules, the leading slash makes this path absolute from the host root,
     * while the two OTP paths above have no slash and resolve against the base URL's path.
     */
    @POST("/auth/user/pin")
    Object registerPin(
            @Query("phoneNo") String phoneNo,
            @Query("userPin") String userPin,
            Continuation<? super BaseResponse<String>> continuation);

    @POST("/auth/user/reset-password")
    Object resetPassword(
            @Query("token") String token,
            @Body ResetPasswordModel resetPasswordModel,
                 Continuation<? super BaseResponse<String>> continuation);
}
