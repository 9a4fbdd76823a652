/*
 * Declares the Retrofit endpoints for the preference screen in suspend form: each method takes a
 * Continuation and returns Object, so a coroutine caller receives the BaseResponse body. Three
 * calls fetch DropdownModel lists for cities, goods types and vehicle types, and the other two
 * read and create one user's preferences.
 */
package com.brisaza.trucker.dashboard.preference.gateway;

import com.brisaza.ledgercommon.model.DropdownModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.preference.model.CreatePreferenceRequest;
import com.brisaza.trucker.dashboard.preference.model.PreferenceResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface PreferenceGateway {

    /**
     * Each path string starts with a slash, so Retrofit resolves it from the host root and drops
     * any path on the base URL.
     */
    @GET("/city/country/{countryId}")
    Object fetchCities(
            @Path("countryId") int countryId,
            Continuation<? super BaseResponse<List<DropdownModel>>> continuation
    );

    @GET("/goods-type")
    Object fetchAllGoodTypes(Continuation<? super BaseResponse<List<DropdownModel>>> continuation);

    @GET("/preferences/{userId}")
    Object getPreferences(
            @Path("userId") int userId,
            Continuation<? super BaseResponse<PreferenceResponse>> continuation
    );

    @GET("/vehicle-type")
    Object fetchAllVehicleTypes(Continuation<? super BaseResponse<List<DropdownModel>>> continuation);

    @POST("/preferences/{userId}/create")
    Object createPreference(
            @Path("userId") int userId,
            @Body CreatePreferenceRequest createPreferenceRequest,
            Continuation<? super BaseResponse<String>> continuation
    );
}
