package com.brisaza.trucker.dashboard.adda.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType;

import java.util.List;

import retrofit2.http.GET;

import coroutine.context.g_2;

/**
 * Gateway interface for fetching vehicle types from a remote source.
 */
public interface VehicleTypeGateway {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/vehicle-type")
    Object fetchAllVehicleTypes(g_2<? super BaseResponse<List<VehicleType>>> $completion);

}
