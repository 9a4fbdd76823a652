/*
 * Retrofit endpoints for biddable shipments, recommended rates and bid creation. Each method takes
 * a Kotlin Continuation and returns Object, so it is called as a suspend function whose result
 * arrives wrapped in BaseResponse.
 */
package com.brisaza.trucker.dashboard.adda.gateway;

import com.brisaza.common.model.ShipmentModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest;
import com.brisaza.trucker.dashboard.adda.model.request.SearchFilterRequestDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Gateway interface for exchanging data with a remote source.
 */
public interface AddaGateway {

    /**
     * The page number goes in the query string and the filter object goes in the request body, so
     * one filter can be sent again with page 1, 2 and so on.
     */
    @POST("/shipment/biddable/v3")
    Object fetchBidAbleShipments(@Query("page") Integer page, @Body SearchFilterRequestDto searchFilterRequestDto, Continuation<? super BaseResponse<List<ShipmentModel>>> $completion);


    /**
     * shipmentId replaces the {shipmentId} segment, so id 42 requests /shipment/rate/42; the
     * response carries an Integer rate.
     */
    @GET("/shipment/rate/{shipmentId}")
    Object getRecommendedRate(@Path("shipmentId") int shipmentId, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * Posts the bid as the request body and receives a String in BaseResponse.
     */
    @POST("/bid/v3")
    Object postBid(@Body CreateBidRequest createBidRequest, Continuation<? super BaseResponse<String>> $completion);


}
