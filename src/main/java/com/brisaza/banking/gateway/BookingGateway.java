/*
 * Declares the Retrofit HTTP endpoints for bank accounts, the bank list and pre-signed document
 * URLs. Each method takes a Kotlin coroutine Continuation as its last parameter, so callers use it
 * as a suspend function and receive the result wrapped in BaseResponse. The create and update
 * calls send multipart forms in which every scalar field is a RequestBody part and the document
 * goes as a file part.
 */
package com.brisaza.banking.gateway;

import com.brisaza.banking.model.BankAccountModel;
import com.brisaza.banking.model.BankDropdownModel;
import com.brisaza.banking.model.CreateBankAccountResponse;
import com.brisaza.ledgercommon.model.PreSignedUrlResponse;
import com.brisaza.network.model.BaseResponse;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface BookingGateway  {

    /**
     * Sends the stored file URL as the s3FileUrl query parameter and returns a
     * PreSignedUrlResponse.
     */
    @GET("/bookingDocument/v1/pre-signed-url")
    Object getPreSignedUrl(@Query(value = "s3FileUrl")String s3FileUrl, Continuation<? super BaseResponse<PreSignedUrlResponse>> continuation);


    /**
     * The caller must build each named part as a RequestBody, so values such as bankId or
     * isPersonal are sent as text parts. The unnamed document part must be a MultipartBody.Part,
     * which carries its own field name and file name.
     */
    @Multipart
    @POST(value = "/bank/v2/account")
    Object createBankAccount
            (
                    @Part(value = "iban") RequestBody iban,
                    @Part(value = "accountTitle") RequestBody accountTitle,
                    @Part(value = "bankId") RequestBody bankId,
                    @Part(value = "userId") RequestBody userId,
                    @Part(value = "isPersonal") RequestBody isPersonal,
                    @Part(value = "isAffidavitSigned") RequestBody isAffidavitSigned,
                    @Part(value = "cnic") RequestBody cnic,
                    @Part(value = "documentTypeId") RequestBody documentTypeId,
                    @Part(value = "documentSubTypeId") RequestBody documentSubTypeId,
                    @Part(value = "documentTitle") RequestBody documentTitle,
                    @Part MultipartBody.Part document,
                    Continuation<? super BaseResponse<CreateBankAccountResponse>> continuation);

    /**
     * Uses the same path as creation but with PUT. It adds bankAccountId and documentId parts,
     * which identify the account and the document being updated.
     */
    @Multipart
    @PUT(value = "/bank/v2/account")
    Object updateBankAccount
            (
                    @Part(value = "iban") RequestBody iban,
                    @Part(value = "accountTitle") RequestBody accountTitle,
                    @Part(value = "bankId") RequestBody bankId,
                    @Part(value = "userId") RequestBody userId,
                    @Part(value = "isPersonal") RequestBody isPersonal,
                    @Part(value = "isAffidavitSigned") RequestBody isAffidavitSigned,
                    @Part(value = "cnic") RequestBody cnic,
                    @Part(value = "documentTypeId") RequestBody documentTypeId,
                    @Part(value = "documentSubTypeId") RequestBody documentSubTypeId,
                    @Part(value = "documentTitle") RequestBody documentTitle,
                    @Part(value = "bankAccountId") RequestBody bankAccountId,

                     @Part(value = "documentId") RequestBody documentID,
                    @Part MultipartBody.Part documentFile,
                    Continuation<? super BaseResponse<CreateBankAccountResponse>> continuation);

    /**
     * Takes no parameters and returns the full list of banks for a dropdown.
     */
    @GET(value = "/bank/v1/all")
    Object getAllBanksList(Continuation<? super BaseResponse<List<BankDropdownModel>>> continuation);

    /**
     * Sends page and partnerId as query values; partnerId goes out under the plural key
     * partnerIds.
     */
    @GET(value = "/bank/v1/account/all")
    Object getAllBankAccountsList(@Query(value = "page") int page, @Query(value = "partnerIds") int partnerId, Continuation<? super BaseResponse<List<BankAccountModel>>> continuation);

    /**
     * Calls the same endpoint as getAllBankAccountsList and adds personFullName as an extra query
     * filter.
     */
    @GET(value = "/bank/v1/account/all")
    Object searchBankAccountsList(@Query(value = "page") int page, @Query(value = "partnerIds") int partnerId, @Query(value = "personFullName") String personFullName,
                                  Continuation<? super BaseResponse<List<BankAccountModel>>> continuation);


    /**
     * Deletion is issued as a PATCH on the account path, not as a DELETE. The id is substituted
     * into the URL template, and the response body is a plain string.
     */
    @PATCH(value = "/bank/v1/account/{bankAccountId}")
    Object deleteBankAccount(@Path(value = "bankAccountId") int bankAccountId,
                             Continuation<? super BaseResponse<String>> continuation);

    /**
     * Uses the same URL template as deleteBankAccount but with GET, and returns a single account.
     */
    @GET("/bank/v1/account/{bankAccountId}")
    Object fetchBankAccountById(@Path(value = "bankAccountId") int bankAccountId,
                                Continuation<? super BaseResponse<BankAccountModel>> continuation);

}
