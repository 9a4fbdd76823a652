/*
 * Declares the ledger backend's HTTP endpoints as a Retrofit interface. Each method is a Kotlin
 * suspend function, which Java sees as a trailing Continuation parameter and an Object return.
 * Retrofit builds each request from the annotations: @Query values go into the URL, @Body objects
 * are serialized as the request body, and @Part values become multipart sections. Every result
 * comes wrapped in BaseResponse.
 */
package com.brisaza.taltarix.gateway;

import com.brisaza.taltarix.model.IndividualUserTransactions;
import com.brisaza.taltarix.model.TaltaRixStats;
import com.brisaza.taltarix.model.PayableRecievableRequest;
import com.brisaza.taltarix.model.UserContactsRequest;
import com.brisaza.taltarix.model.UserContactsResponse;
import com.brisaza.ledgercommon.enums.AccountType;
import com.brisaza.ledgercommon.enums.TinAccountPayableReceivableType;
import com.brisaza.ledgercommon.model.LedgerTransactionCategory;
import com.brisaza.ledgercommon.reports.model.KhataPayableReceivableListing;
import com.brisaza.network.model.BaseResponse;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface TaltaRixGateway {

    /**
     * Records a transaction as a multipart POST. The file and dummyMultipartBody go as parts, and
     * every other argument goes as a query parameter. Retrofit drops a query parameter whose value
     * is null, so the nullable Integer, String, enum and Boolean arguments can be left out. amount
     * and ledgerId are primitives, so they are always sent. The String result arrives inside
     * BaseResponse.
     */
    @Multipart()
    @POST(value = "/ledgers/v2/record-transaction")
    public abstract Object saveTransaction(@Part()
    MultipartBody.Part file, @Query(value = "accountType")
    AccountType accountType, @Query(value = "amount")
    int amount, @Query(value = "ledgerId")
    int ledgerId, @Query(value = "ledgerName")
    String ledgerName, @Query(value = "note")
    String note, @Query(value = "transactionDate")
    String transactionDate, @Query(value = "entityId")
    Integer entityId, @Query(value = "entityTypeId")
    Integer entityTypeId, @Query(value = "documentTypeId")
    Integer documentTypeId, @Query(value = "accountName")
    String accountName, @Query(value = "accountNumber")
    String accountNumber, @Query(value = "tinAccountPayableReceivableType")
    TinAccountPayableReceivableType tinAccountPayableReceivableType, @Query(value = "isUpdate")
    Boolean isUpdate, @Query(value = "transactionIdentifier")
    String transactionIdentifier, @Part(value = "dummyMultipartBody")
    RequestBody dummyMultipartBody,
    Continuation<? super BaseResponse<String>> continuation);

    /**
     * Takes no arguments besides the continuation and yields the list of LedgerTransactionCategory
     * entries inside BaseResponse.
     */
    @GET(value = "/ledgers/v1/account-ledger")
    public abstract Object fetchAccountsLedger(
    Continuation<? super BaseResponse<List<LedgerTransactionCategory>>> continuation);

    /**
     * The Java parameter sequenceNumber is sent under the query name page, and the
     * UserContactsRequest is serialized as the POST body.
     */
    @POST(value = "/ledgers/v1/contact/list")
    public abstract Object fetchUserContacts(@Query(value = "page")
    int sequenceNumber, @Body()
    UserContactsRequest body,
    Continuation<? super BaseResponse<List<UserContactsResponse>>> continuation);

    /**
     * Takes no arguments besides the continuation and yields a single TaltaRixStats object inside
     * BaseResponse.
     */
    @GET(value = "/ledgers/v1/business-stats")
    public abstract Object fetchLedgerStats(
    Continuation<? super BaseResponse<TaltaRixStats>> continuation);

    /**
     * page, lastEntryBalance and accountNumber all travel as query parameters; a null string
     * argument is left out of the URL.
     */
    @GET(value = "/ledgers/v1/account-transaction")
    public abstract Object fetchIndividualAccountTransactions(@Query(value = "page")
    int page, @Query(value = "lastEntryBalance")
    String lastEntryBalance, @Query(value = "accountNumber")
    String accountNumber,
    Continuation<? super BaseResponse<List<IndividualUserTransactions>>> continuation);

    /**
     * Uses POST so that a PayableRecievableRequest can be sent as the body, while the page number
     * stays in the query.
     */
    @POST(value = "/ledgers/v1/payable-receivable-transaction")
    public abstract Object fetchTaltaRixTransactions(@Query(value = "page")
    int page, @Body()
    PayableRecievableRequest request,
    Continuation<? super BaseResponse<List<KhataPayableReceivableListing>>> continuation);
}
