/*
 * Declares the HTTP endpoints for ledger customers and Demand Adda clients, which Retrofit turns
 * into calls. Customers are listed, fetched by id, created, and edited through multipart forms.
 * Demand Adda clients are listed, removed, summarized on a dashboard and paged through their
 * trips. Ids go into the URL path, and every result arrives wrapped in a BaseResponse.
 */
package com.brisaza.customer.domain.gateway;

import com.brisaza.ledgercommon.model.Customer;
import com.brisaza.ledgercommon.model.DAClientDashboardModel;
import com.brisaza.ledgercommon.model.DAClientTripModel;
import com.brisaza.ledgercommon.model.DemandAddaClientModel;
import com.brisaza.network.model.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * Retrofit endpoints for customers and Demand Adda clients. Each method takes a Continuation that
 * receives the BaseResponse, and the Object return goes with that calling style.
 */
public interface CustomerGateway {

    /**
     * This detail path sits under /ledgers/partner/contact, while the list, create and edit calls
     * use /ledgers/customers.
     */
    @GET("/ledgers/partner/contact/{id}/detail")
    Object fetchCustomerById(@Path("id") int customerId, Continuation<? super BaseResponse<Customer>> continuation);

    @GET("/ledgers/customers/all")
    Object fetchCustomers(Continuation<? super BaseResponse<List<Customer>>> continuation);

    /**
     * Each text field is sent as a named form part. The file part has no name in its annotation,
     * so the MultipartBody.Part passed in must carry its own form name and file name.
     */
    @Multipart
    @POST("/ledgers/customers")
    Object createCustomer(@Part("companyName") RequestBody companyName,
                          @Part("email") RequestBody email,
                          @Part("address") RequestBody address,
                          @Part("contactName") RequestBody contactName,
                          @Part("contactPhoneNumber") RequestBody contactPhoneNumber,
                          @Part MultipartBody.Part multipartPart,
                          Continuation<? super BaseResponse<String>> continuation);


    /*Demand Adda*/
    @GET("/user/clients")
    Object getDemandAddaClients(Continuation<? super BaseResponse<List<DemandAddaClientModel>>> continuation);

    /**
     * Removal is a POST with the client id in the path and no request body.
     */
    @POST("/user/remove-client/{clientId}")
    Object removeDaClient(@Path("clientId") int clientId, Continuation<? super BaseResponse<String>> continuation);

    @GET("/shipment/client/details/{clientId}")
    Object getDashboardDetails(@Path("clientId") int clientId, Continuation<? super BaseResponse<DAClientDashboardModel>> continuation);

    /**
     * Both clientId and pageNo are placed in the path, so the caller supplies a page number and
     * gets one page per request, each at its own URL.
     */
    @GET("/shipment/client/trips/{clientId}/{pageNo}")
    Object getDATripsListing(@Path("clientId") int clientId,@Path("pageNo") int pageNo, Continuation<? super BaseResponse<List<DAClientTripModel>>> continuation);

    /**
     * editCustomer and editCustomerWithImage share the same PUT path and text parts. Only
     * editCustomerWithImage adds a file part, so use it when a new file must be uploaded and this
     * one otherwise.
     */
    @Multipart
    @PUT("/ledgers/customers/{id}")
    Object editCustomer(@Path("id") int customerId,
                          @Part("companyName") RequestBody companyName,
                          @Part("email") RequestBody email,
                          @Part("address") RequestBody address,
                          @Part("contactName") RequestBody contactName,
                          @Part("contactPhoneNumber") RequestBody contactPhoneNumber,
                          Continuation<? super BaseResponse<String>> continuation);


    @Multipart
    @PUT("/ledgers/customers/{id}")
    Object editCustomerWithImage(@Path("id") int customerId,
                          @Part("companyName") RequestBody companyName,
                          @Part("email") RequestBody email,
                          @Part("address") RequestBody address,
                          @Part("contactName") RequestBody contactName,
                          @Part("contactPhoneNumber") RequestBody contactPhoneNumber,
                          @Part MultipartBody.Part multipartPart,
                          Continuation<? super BaseResponse<String>> continuation);
}
