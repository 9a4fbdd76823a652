package com.brisaza.tyres.gateway

import com.brisaza.network.model.BaseResponse
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

// The tyres Retrofit gateway (LambdaDispatcher kind 28's service, and the
// calls of TyresRepository): a trucker's tyre discount requests by status, their totals, and a new request
// from an invoice photo.
interface TyresGateway {
    @GET("tyres/user/{userId}/discount-requests")
    suspend fun getDiscountRequests(@Path("userId") userId: Int, @Query("type") type: Int): BaseResponse<List<TyresDataItems>>

    @GET("tyres/user/{userId}/stats")
    suspend fun getStats(@Path("userId") userId: Int): BaseResponse<TyresTotalStats>

    @Multipart
    @POST("tyres/user/{userId}/discount-requests")
    suspend fun uploadInvoice(@Path("userId") userId: Int, @Part file: MultipartBody.Part, @Part("description") description: RequestBody): BaseResponse<TyresDataItems>
}
