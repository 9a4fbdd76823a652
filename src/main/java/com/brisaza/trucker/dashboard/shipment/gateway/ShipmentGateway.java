/*
 * Declares the bid and shipment Retrofit endpoints in suspend form, and each one returns its
 * BaseResponse through the Continuation. The reads fetch a trucker's bids, a single shipment or
 * the refusal reasons. The writes assign drivers, back out, acknowledge, accept or reject a
 * counter offer, or edit a bid, and each answers with a String. Back out and acknowledge share one
 * request type, and so do accept and reject.
 */
package com.brisaza.trucker.dashboard.shipment.gateway;

import com.brisaza.common.model.ShipmentModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest;
import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest;
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest;
import com.brisaza.trucker.dashboard.shipment.model.AssignDriversRequest;
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ShipmentGateway {

    /**
     * status is marked encoded, so Retrofit sends it exactly as given without URL-encoding it, and
     * callers must pass a value that is already valid in a query string.
     */
    @GET("/bid/trucker/{truckerId}/v3")
    Object fetchTruckerBids(
            @Path("truckerId") int truckerId,
            @Query(value = "status", encoded = true) String status,
            Continuation<? super BaseResponse<List<ShipmentModel>>> continuation
    );

    @POST("/bid/assign/v3")
    Object assignDrivers(
            @Body AssignDriversRequest assignDriversRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    @POST("/bid/backout/v3")
    Object backOutBid(
            @Body AcknowledgeBackoutBidRequest backoutBidRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    @POST("/bid/accept/v3")
    Object acceptCounterOffer(
            @Body AcceptRejectCounterOfferRequest acceptCounterOfferRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    @POST("/bid/reject/v3")
    Object rejectCounterOffer(
            @Body AcceptRejectCounterOfferRequest rejectCounterOfferRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    /**
     * This is the only PUT here, and its body is a CreateBidRequest from the adda package rather
     * than a shipment model.
     */
    @PUT("/bid/update/v3")
    Object editBid(
            @Body CreateBidRequest acceptCounterOfferRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    @POST("/bid/acknowledge/v3")
    Object acknowledgeBid(
            @Body AcknowledgeBackoutBidRequest acknowledgeBidRequest,
            Continuation<? super BaseResponse<String>> continuation
    );

    /**
     * This call uses the same path as fetchTruckerBids, but Retrofit URL-encodes status here and
     * the call adds a shipmentId query.
     */
    @GET("/bid/trucker/{truckerId}/v3")
    Object findShipment(
            @Path("truckerId") int truckerId,
            @Query("status") String status,
            @Query("shipmentId") long shipmentId,
            Continuation<? super BaseResponse<List<ShipmentModel>>> continuation
    );

    @GET("/reason/refusal/all")
    Object fetchRefusalReasons(
            @Query("refusalTypeId") int refusalTypeId,
            Continuation<? super BaseResponse<List<RefusalReasonDto>>> continuation
    );
}
