/*
 * Retrofit definitions for two earnings lookups that share one response type and differ only in
 * the path prefix; the trailing Continuation makes each a suspend call to be awaited from a
 * coroutine.
 */
package com.brisaza.menu.gateway;

import com.brisaza.menu.model.TotalEarningsResponse;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PaymentRecordGateway {
    /**
     * Example: userId 12 and daysCount 30 give GET /booking/partner/12/days/30.
     */
    @GET("/booking/partner/{userId}/days/{daysCount}")
    Object fetchPaymentRecords(
            @Path("userId") int userId,
            @Path("daysCount") int daysCount,
            Continuation<? super BaseResponse<TotalEarningsResponse>> continuation
    );

    @GET("/booking/driver/{driverId}/days/{daysCount}")
    Object fetchDriverPaymentRecord(
            @Path("driverId") int driverId,
            @Path("daysCount") int daysCount,
            Continuation<? super BaseResponse<TotalEarningsResponse>> continuation
    );
}
