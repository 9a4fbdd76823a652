/*
 * Declares Retrofit endpoints to create, edit, fetch and delete digitized shipments by trip id,
 * plus lookups for goods types and for a user by username. Every method suspends through a
 * Continuation. Create and edit are multipart requests: a part named data carries the RequestBody,
 * followed by three file parts.
 */
package com.brisaza.digitize.gateway;

import com.brisaza.ledgercommon.model.DigitizeShipmentRequest;
import com.brisaza.ledgercommon.model.DropdownModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.preferences.auth.UserModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface DigitizeGateway {
    @Multipart
    @POST("unfulfilled-trip/v1/create")
    Object createDigitizeShipment(@Part("data") RequestBody data, @Part MultipartBody.Part firstFile, @Part MultipartBody.Part secondFile, @Part MultipartBody.Part thirdFile, Continuation<? super BaseResponse<String>> continuation);

    @DELETE("unfulfilled-trip/v1/delete/{tripId}")
    Object deleteDigitizedShipment(@Path("tripId") int tripId, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Uses PUT with the same tripId path shape as delete, and its response carries the shipment
     * request model instead of a string.
     */
    @Multipart
    @PUT("unfulfilled-trip/v1/update/{tripId}")
    Object editDigitizedShipment(@Path("tripId") int tripId, @Part("data") RequestBody data, @Part MultipartBody.Part firstFile, @Part MultipartBody.Part secondFile, @Part MultipartBody.Part thirdFile, Continuation<? super BaseResponse<DigitizeShipmentRequest>> continuation);

    /**
     * These paths start with "/" while create, delete and edit do not; in Retrofit a leading slash
     * resolves against the base URL's host root, and no slash resolves relative to the base URL's
     * path.
     */
    @GET("/unfulfilled-trip/v1/{tripId}")
    Object fetchDigitizedTrip(@Path("tripId") int tripId, Continuation<? super BaseResponse<DigitizeShipmentRequest>> continuation);

    @GET("/goods-type")
    Object fetchGoodTypes(Continuation<? super BaseResponse<List<DropdownModel>>> continuation);

    @GET("/user/username/{username}")
    Object findUser(@Path("username") String username, Continuation<? super BaseResponse<UserModel>> continuation);
}
