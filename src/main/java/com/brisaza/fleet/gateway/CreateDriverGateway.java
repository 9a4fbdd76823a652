/*
 * Declares Retrofit calls that create, update and delete drivers and upload a driver's profile
 * image. Each method ends with a Continuation, so Kotlin callers use it as a suspend function
 * whose result is a BaseResponse. createDriver and updateDriver each come in two overloads on
 * /driver/v2: a JSON body built from CreateDriverRequest, and a multipart form of named text parts
 * plus one image part.
 */
package com.brisaza.fleet.gateway;

import com.brisaza.common.model.Driver;
import com.brisaza.fleet.model.request.CreateDriverRequest;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface CreateDriverGateway {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the leading-slash paths below resolve from the host root.
     */
    @Multipart
    @POST("driver/profile-image/{driverId}")
    Object uploadDriverImage(@Path("driverId") int driverId,
                             @Part MultipartBody.Part image,
                             Continuation<? super BaseResponse<Driver>> continuation);

    @POST("/driver/v2")
    Object createDriver(@Body CreateDriverRequest createDriverRequest,
                        Continuation<? super BaseResponse<Driver>> continuation);

    /**
     * Unlike the multipart createDriver, salary comes before roles here and an id part follows
     * them, so positional callers must match this order.
     */
    @Multipart
    @PUT("/driver/v2")
    Object updateDriver(@Part("phoneNumber") RequestBody phoneNumber,
            @Part("fullName") RequestBody fullName,
            @Part("companyName") RequestBody companyName,
            @Part("password") RequestBody password,
            @Part("fleetId") RequestBody fleetId,
            @Part("salary") RequestBody salary,
            @Part("roles") RequestBody roles,
            @Part("id") RequestBody id,
            @Part MultipartBody.Part image,
            Continuation<? super BaseResponse<Driver>> continuation);

    @PUT("/driver/v2")
    Object updateDriver(@Body CreateDriverRequest createDriverRequest,
                        Continuation<? super BaseResponse<Driver>> continuation);

    @Multipart
    @POST("/driver/v2")
    Object createDriver(@Part("phoneNumber") RequestBody phoneNumber,
                        @Part("fullName") RequestBody fullName,
                        @Part("companyName") RequestBody companyName,
                        @Part("password") RequestBody password,
                        @Part("fleetId") RequestBody fleetId,
                        @Part("roles") RequestBody roles,
                        @Part("salary") RequestBody salary,
                        @Part MultipartBody.Part image,
                        Continuation<? super BaseResponse<Driver>> continuation);

    @DELETE("/driver/{driverId}")
    Object deleteDriver(@Path("driverId") int driverId,
                        Continuation<? super BaseResponse<String>> continuation);
}
