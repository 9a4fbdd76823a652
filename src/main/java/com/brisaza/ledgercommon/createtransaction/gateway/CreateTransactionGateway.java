/*
 * Declares the Retrofit HTTP calls for fetching cities, saving or updating a ledger contact with
 * an image as multipart data, and searching contacts. Each method takes a Continuation and returns
 * Object, which is the form Retrofit accepts for Kotlin suspend functions, so callers run these
 * calls in coroutines and get a BaseResponse around the payload.
 */
package com.brisaza.ledgercommon.createtransaction.gateway;

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact;
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData;
import com.brisaza.ledgercommon.model.DropdownModel;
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
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface CreateTransactionGateway {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The contact save and update paths have no leading slash, so they stay relative
     * to the base URL.
     */
    @GET("/city/country/{countryId}")
    Object fetchCities(
            @Path("countryId") int countryId,
            Continuation<? super BaseResponse<List<DropdownModel>>> continuation
    );

    @Multipart
    @POST("ledgers/partner/contact")
    Object saveLedgerContact(
            @Part("contact") RequestBody contact,
            @Part MultipartBody.Part imageFile,
            Continuation<? super BaseResponse<LedgerContact>> continuation
    );

    /**
     * Sends the same two parts as saveLedgerContact, but with PUT and the contact's id in the
     * path.
     */
    @Multipart
    @PUT("ledgers/partner/contact/{contactId}")
    Object updateLedgerContact(
            @Path("contactId") int contactId,
            @Part("contact") RequestBody contact,
            @Part MultipartBody.Part imageFile,
            Continuation<? super BaseResponse<LedgerContact>> continuation

    );

    /**
     * Also resolved from the host root. Retrofit leaves a null query value out of the URL.
     */
    @GET("/ledgers/partner/contact/list")
    Object getSearchAllLedgerContacts(
            @Query("contactType") String contactType,
            @Query("name") String name,
            Continuation<? super BaseResponse<LedgerContactsData>> continuation
    );
}
