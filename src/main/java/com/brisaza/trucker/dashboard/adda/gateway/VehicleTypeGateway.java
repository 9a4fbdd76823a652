package com.brisaza.trucker.dashboard.adda.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

/**
 * Gateway interface for fetching vehicle types from a remote source.
 */
public interface VehicleTypeGateway {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/vehicle-type")
    Object fetchAllVehicleTypes(Continuation<? super BaseResponse<List<VehicleType>>> $completion);

}
