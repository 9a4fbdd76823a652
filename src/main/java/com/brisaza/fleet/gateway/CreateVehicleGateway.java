/*
 * Declares Retrofit calls for vehicle type lookups and for creating, updating and deleting
 * vehicles, each a Kotlin suspend call through its trailing Continuation. Types are fetched first,
 * and the id of a chosen type is then passed to getVehicleVariantTypes to list its variants.
 * createVehicle POSTs and updateVehicle PUTs a multipart form to /vehicle/v2: an image part first,
 * then named text parts, so every number or id, such as capacityInKgs, must be wrapped in a
 * RequestBody by the caller.
 */
package com.brisaza.fleet.gateway;

import com.brisaza.common.model.Vehicle;
import com.brisaza.fleet.model.response.VehicleType;
import com.brisaza.fleet.model.response.VehicleVariantType;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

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

public interface CreateVehicleGateway {

    /**
     * Takes no arguments besides the Continuation, so it lists vehicle types with no filter.
     */
    @GET("/vehicle-type")
    Object getVehicleTypes(Continuation<? super BaseResponse<List<VehicleType>>> continuation);
    /**
     * The vehicleTypeId fills the path, so one call returns the variants of a single type.
     */
    @GET("/vehicle-type-variant/vehicle-type/{vehicleTypeId}")
    Object getVehicleVariantTypes(@Path("vehicleTypeId") int vehicleTypeId,
                                  Continuation<? super BaseResponse<List<VehicleVariantType>>> continuation);

    // Use MultipartBody.Part for the image part
    @Multipart
    @POST("/vehicle/v2")
    Object createVehicle(@Part MultipartBody.Part image, // image part
                     @Part("vehicleRegistration") RequestBody vehicleRegistration,
                     @Part("registrationYear") RequestBody registrationYear,
                     @Part("modelName") RequestBody modelName,
                     @Part("modelYear") RequestBody modelYear,
                     @Part("capacityInKgs") RequestBody capacityInKgs,
                     @Part("vehicleSize") RequestBody vehicleSize,
                     @Part("fleetId") RequestBody fleetId,
                     @Part("preferredRouteFirstCityId") RequestBody preferredRouteFirstCityId,
                     @Part("preferredRouteSecondCityId") RequestBody preferredRouteSecondCityId,
                     @Part("vehicleTypeId") RequestBody vehicleTypeId,
                     @Part("driverVehicleTypeId") RequestBody driverVehicleTypeId,
                     @Part("vehicleTypeVariantId") RequestBody vehicleTypeVariantId,
                     @Part("assignedDriverId") RequestBody assignedDriverId,
                     Continuation<? super BaseResponse<Vehicle>> continuation);

    /**
     * Takes the same thirteen named text parts, in the same order, as createVehicle, plus a
     * trailing vehicleId part, and sends them with PUT instead of POST.
     */
    @Multipart
    @PUT("/vehicle/v2")
    Object updateVehicle(@Part MultipartBody.Part image, // image part
                         @Part("vehicleRegistration") RequestBody vehicleRegistration,
                         @Part("registrationYear") RequestBody registrationYear,
                         @Part("modelName") RequestBody modelName,
                         @Part("modelYear") RequestBody modelYear,
                         @Part("capacityInKgs") RequestBody capacityInKgs,
                         @Part("vehicleSize") RequestBody vehicleSize,
                         @Part("fleetId") RequestBody fleetId,
                         @Part("preferredRouteFirstCityId") RequestBody preferredRouteFirstCityId,
                         @Part("preferredRouteSecondCityId") RequestBody preferredRouteSecondCityId,
                         @Part("vehicleTypeId") RequestBody vehicleTypeId,
                         @Part("driverVehicleTypeId") RequestBody driverVehicleTypeId,
                         @Part("vehicleTypeVariantId") RequestBody vehicleTypeVariantId,
                         @Part("assignedDriverId") RequestBody assignedDriverId,
                         @Part("vehicleId") RequestBody vehicleId,
                         Continuation<? super BaseResponse<Vehicle>> continuation);

    /**
     * Returns a BaseResponse<String> rather than the vehicle, and takes the id in the path with no
     * body.
     */
    @DELETE("/vehicle/{vehicleId}")
    Object deleteVehicle(@Path("vehicleId") int vehicleId,
                         Continuation<? super BaseResponse<String>> continuation);
}
