/*
 * Declares Retrofit read calls for a user's fleet, dashboard, vehicles and drivers, each a Kotlin
 * suspend call through its trailing Continuation.
 */
package com.brisaza.fleet.gateway;

import com.brisaza.common.model.Driver;
import com.brisaza.common.model.FleetResponse;
import com.brisaza.common.model.Vehicle;
import com.brisaza.fleet.response.FleetDashboardResponse;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FleetGateway {
    @GET("/fleet/user/{userId}")
    Object fetchUserFleet(
            @Path("userId") int userId,
            Continuation<? super BaseResponse<FleetResponse>> continuation);

    @GET("/vehicle/{vehicleId}")
    Object getByVehicle(@Path("vehicleId") int vehicleId,
                     Continuation<? super BaseResponse<Vehicle>> continuation);


    /**
     * Retrofit percent-encodes path values, so a registration such as AB 12 is sent as AB%2012 and
     * a slash in it cannot split the path.
     */
    @GET("/vehicle/registration/{registrationNumber}")
    Object searchVehicle(
            @Path("registrationNumber") String registrationNumber,
            Continuation<? super BaseResponse<Vehicle>> continuation);

    @GET("/driver/{username}")
    Object searchDriver(
            @Path("username") String username,
            Continuation<? super BaseResponse<Driver>> continuation);

    /**
     * The page query is an Integer so it can be null, in which case Retrofit leaves the parameter
     * out of the URL; this v2 route returns the same FleetResponse type as fetchUserFleet.
     */
    @GET("/fleet/v2/user/{userId}/vehicle")
    Object fetchVehicles(@Path("userId") int userId,
            @Query("page") Integer page,
            Continuation<? super BaseResponse<FleetResponse>> continuation);

    @GET("/fleet/user/{userId}/dashboard")
    Object getFleetDashboard(@Path("userId") int userId,
                             Continuation<? super BaseResponse<FleetDashboardResponse>> continuation);
}
