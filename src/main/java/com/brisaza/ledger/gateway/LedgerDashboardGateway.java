/*
 * Declares the Retrofit HTTP endpoints used to read ledger details and journal entries, record and
 * edit settlements and loans, tag transactions and delete settlements. The final Continuation
 * parameter makes each method a Kotlin suspend call, so the Object return carries the coroutine
 * result, and every response body is wrapped in BaseResponse. Multipart methods send a RequestBody
 * under the part name data, together with up to three file parts.
 */
package com.brisaza.ledger.gateway;

import com.brisaza.ledger.details.model.LedgerDetailsRequest;
import com.brisaza.ledger.model.JournalEntriesRequest;
import com.brisaza.ledger.model.JournalEntriesResponse;
import com.brisaza.ledger.model.TagTransactionsRequest;
import com.brisaza.ledgercommon.model.LedgerDetailsResponse;
import com.brisaza.network.model.BaseResponse;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public interface LedgerDashboardGateway {

    @POST("ledgers/v1/entry-details")
    Object getLedgerDetails(@Body LedgerDetailsRequest request, Continuation<? super BaseResponse<LedgerDetailsResponse>> continuation);

    @POST("ledgers/journal-entries")
    Object fetchJournalEntries(@Body JournalEntriesRequest request, @Query("page") int page, Continuation<? super BaseResponse<List<JournalEntriesResponse>>> continuation);

    @Multipart
    @POST("ledgers/v2/direct-settle")
    Object directSettle(
            @Part("data") RequestBody settlementRequestDTO,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            Continuation<? super BaseResponse<String>> continuation
    );

    @Multipart
    @POST("ledgers/v2/settle-transaction")
    Object settleTransaction(
            @Part("data") RequestBody addRecordToAnLedgerRequestDTO,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            Continuation<? super BaseResponse<String>> continuation
    );

    @Multipart
    @PUT("ledgers/v3/settlement/{transactionIdentifier}")
    Object editSettlement(
            @Path("transactionIdentifier") String transactionIdentifier,
            @Part("data") RequestBody settlementRequestDTO,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            Continuation<? super BaseResponse<String>> continuation
    );

    @Multipart
    @POST("ledgers/v2/settle-now")
    Object settleNow(
            @Part("data") RequestBody settleNowRequestDTO,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            Continuation<? super BaseResponse<String>> continuation
    );

    /**
     * Both tag endpoints take the same TagTransactionsRequest: this one posts to add-new-tags, and
     * editTransactionTags posts to tag-transactions.
     */
    @POST("ledgers/v2/add-new-tags")
    Object tagTransactions(@Body TagTransactionsRequest request, Continuation<? super BaseResponse<String>> continuation);

    @POST("ledgers/v2/tag-transactions")
    Object editTransactionTags(@Body TagTransactionsRequest request, Continuation<? super BaseResponse<String>> continuation);

    @Multipart
    @POST("/ledgers/v3/record-transaction")
    Object loanTransaction(
            @Part("data") RequestBody loanRequestDTO,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            Continuation<? super BaseResponse<String>> continuation
    );

    @DELETE("ledgers/v3/settlement/{transactionIdentifier}")
    Object deleteSettlement(@Path("transactionIdentifier") String transactionIdentifier, Continuation<? super BaseResponse<String>> continuation);
}
