package com.brisaza.digitize.gateway;

import com.brisaza.ledgercommon.model.DigitizeShipmentRequest;
import com.brisaza.ledgercommon.model.DropdownModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.preferences.auth.UserModel;

import eo.b0_2;
import eo.n0_2;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import coroutine.context.g_2;

/**
 * Retrofit endpoints for digitized trips, goods types and user lookup.
 */
public interface DigitizeGateway {
    /**
     * Multipart body: the "data" part plus three file parts, sent in argument order.
     */
    @Multipart
    @POST("unfulfilled-trip/v1/create")
    Object createDigitizeShipment(@Part("data") n0_2 data, @Part b0_2 firstFile, @Part b0_2 secondFile, @Part b0_2 thirdFile, g_2<? super BaseResponse<String>> continuation);

    /**
     * Paths without a leading "/" resolve under the base URL's path. The GET calls below start at
     * the host root.
     */
    @DELETE("unfulfilled-trip/v1/delete/{tripId}")
    Object deleteDigitizedShipment(@Path("tripId") int tripId, g_2<? super BaseResponse<String>> continuation);

    @Multipart
    @PUT("unfulfilled-trip/v1/update/{tripId}")
    Object editDigitizedShipment(@Path("tripId") int tripId, @Part("data") n0_2 data, @Part b0_2 firstFile, @Part b0_2 secondFile, @Part b0_2 thirdFile, g_2<? super BaseResponse<DigitizeShipmentRequest>> continuation);

    @GET("/unfulfilled-trip/v1/{tripId}")
    Object fetchDigitizedTrip(@Path("tripId") int tripId, g_2<? super BaseResponse<DigitizeShipmentRequest>> continuation);

    @GET("/goods-type")
    Object fetchGoodTypes(g_2<? super BaseResponse<List<DropdownModel>>> continuation);

    /**
     * Retrofit URL-encodes the username before placing it in the path.
     */
    @GET("/user/username/{username}")
    Object findUser(@Path("username") String username, g_2<? super BaseResponse<UserModel>> continuation);
}
