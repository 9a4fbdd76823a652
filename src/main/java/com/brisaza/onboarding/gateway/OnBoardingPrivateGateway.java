/*
 * Declares Retrofit endpoints for user lookup, OTP generation and checks, document upload and
 * logout. Each method is a Kotlin suspend function seen from Java: the trailing Continuation
 * receives the BaseResponse, and the Object return is either that response or the coroutine
 * suspended marker.
 */
package com.brisaza.onboarding.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.onboarding.model.request.SignupOtpRequest;
import com.brisaza.onboarding.model.response.OtpVerificationResponse;
import com.brisaza.preferences.auth.UserModel;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface OnBoardingPrivateGateway {

    /**
     * Sends the username in the path and the flag as a query string, for example
     * /user/username/abc?isEmail=true.
     */
    @GET("/user/username/{username}")
    Object fetchUserDetails(@Path("username") String username, @Query("isEmail") boolean
            isEmail, Continuation<? super BaseResponse<UserModel>> coroutine);

    @GET("/otp/generate")
    Object generateOtp(Continuation<? super BaseResponse<String>> coroutine);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root; the username goes out as a query parameter.
     */
    @GET("otp/forgot-password/generate/user")
    Object generateOtpForgotPassword(@Query("username") String username, Continuation<? super BaseResponse<String>> coroutine);

    /**
     * The phone number fills the {username} segment, and the request object becomes the body
     * through Retrofit's converter.
     */
    @POST("/otp/generate/user/{username}")
    Object generateOtpNewSignUp(@Path("username") String phoneNo, @Body SignupOtpRequest request, Continuation<? super BaseResponse<String>> coroutine);

    @POST("/otp/validate")
    Object validateOtp(@Query("otp") String otp, Continuation<? super BaseResponse<String>> coroutine);

    @GET("/otp/validate/user/{username}/{otp}")
    Object validateOtpNew(@Path("username") String phoneNo, @Path("otp") String otp, Continuation<? super BaseResponse<OtpVerificationResponse>> coroutine);

    @Multipart()
    @POST("userDocument/user/{userId}/upload-files")
    Object uploadDocuments(@Path("userId") int userId, @Part MultipartBody.Part partNic, @Part MultipartBody.Part partLicense, @Part MultipartBody.Part partProfile, Continuation<? super BaseResponse<String>> coroutine);

    @POST("auth/user/logout")
    Object logout(Continuation<? super BaseResponse<Object>> coroutine);

}
