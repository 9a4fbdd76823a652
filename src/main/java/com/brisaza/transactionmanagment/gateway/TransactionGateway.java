/*
 * Retrofit endpoint that fetches an account holder's statement for a given number of days, written
 * in Java as a Kotlin suspend function.
 */
package com.brisaza.transactionmanagment.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.transactionmanagment.model.AccountStatementResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TransactionGateway {
    /**
     * Each int fills its placeholder, so ids 12 and 2 with 30 days request
     * /wallet/accountHolder/12/type/2/days/30; the Object result follows the suspend convention
     * and can be the suspension marker.
     */
    @GET("/wallet/accountHolder/{accountHolderId}/type/{accountHolderTypeId}/days/{daysCount}")
    Object fetchAccountStatement(
            @Path("accountHolderId") int accountHolderId,
            @Path("accountHolderTypeId") int accountHolderTypeId,
            @Path("daysCount") int daysCount,
            Continuation<? super BaseResponse<AccountStatementResponse>> continuation);
}
