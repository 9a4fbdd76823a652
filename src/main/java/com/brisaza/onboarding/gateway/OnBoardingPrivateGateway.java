package com.brisaza.onboarding.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.onboarding.model.request.SignupOtpRequest;
import com.brisaza.onboarding.model.response.OtpVerificationResponse;
import com.brisaza.preferences.auth.UserModel;

import eo.b0_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import coroutine.context.g_2;

/**
 * Retrofit endpoints for user lookup, OTP, document upload and logout. Paths starting with "/"
 * resolve from the base URL's host root. Paths without one resolve relative to the base URL's
 * path.
 */
public interface OnBoardingPrivateGateway {

    @GET("/user/username/{username}")
    Object fetchUserDetails(@Path("username") String username, @Query("isEmail") boolean
            isEmail, g_2<? super BaseResponse<UserModel>> coroutine);

    @GET("/otp/generate")
    Object generateOtp(g_2<? super BaseResponse<String>> coroutine);

    /**
     * No leading slash, so this path is appended to the base URL's path.
     */
    @GET("otp/forgot-password/generate/user")
    Object generateOtpForgotPassword(@Query("username") String username, g_2<? super BaseResponse<String>> coroutine);

    /**
     * The phoneNo argument fills the {username} path segment.
     */
    @POST("/otp/generate/user/{username}")
    Object generateOtpNewSignUp(@Path("username") String phoneNo, @Body SignupOtpRequest request, g_2<? super BaseResponse<String>> coroutine);

    @POST("/otp/validate")
    Object validateOtp(@Query("otp") String otp, g_2<? super BaseResponse<String>> coroutine);

    /**
     * Both the number and the OTP travel in the path of a GET.
     */
    @GET("/otp/validate/user/{username}/{otp}")
    Object validateOtpNew(@Path("username") String phoneNo, @Path("otp") String otp, g_2<? super BaseResponse<OtpVerificationResponse>> coroutine);

    @Multipart()
    @POST("userDocument/user/{userId}/upload-files")
    Object uploadDocuments(@Path("userId") int userId, @Part b0_2 partNic, @Part b0_2 partLicense, @Part b0_2 partProfile, g_2<? super BaseResponse<String>> coroutine);

    @POST("auth/user/logout")
    Object logout(g_2<? super BaseResponse<Object>> coroutine);

}
