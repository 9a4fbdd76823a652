/*
 * Declares Retrofit endpoints for city lists as suspending calls. Each method takes a Kotlin
 * Continuation and returns Object, so Kotlin callers use it as a suspend function. fetchCities
 * fills the {countryId} path segment from its int argument.
 */
package com.brisaza.digitize.citiesSheet;

import com.brisaza.ledgercommon.model.CityListWithRatesResponse;
import com.brisaza.ledgercommon.model.DropdownModel;
import com.brisaza.network.model.BaseResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface CityGateway {
    @GET("/city/country/{countryId}")
    Object fetchCities(@Path("countryId") int countryId, Continuation<? super BaseResponse<List<DropdownModel>>> continuation);

    @GET("/city/cities")
    Object fetchCitiesForDailyRate(Continuation<? super BaseResponse<CityListWithRatesResponse>> continuation);
}
