/*
 * Retrofit endpoints behind the home dashboard: dashboard report, PIN check, user config,
 * notifications, terms acceptance, daily rates and document review state. Each method takes a
 * Kotlin Continuation and returns Object, so it is called as a suspend function with its result
 * wrapped in BaseResponse.
 */
package com.brisaza.trucker.dashboard.home.gateway;

import com.brisaza.common.model.HasPinResponse;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.preferences.auth.UserConfigResponse;
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesHomeResponse;
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest;
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesResponse;
import com.brisaza.trucker.dashboard.home.model.DocumentState;
import com.brisaza.trucker.dashboard.home.model.HomeResponse;
import com.brisaza.trucker.dashboard.notifications.model.NotificationPrefsResponse;
import com.brisaza.trucker.dashboard.notifications.model.NotificationResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Gateway interface for exchanging data with a remote source.
 */
public interface HomeGateway {
    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root.
     */
    @GET("report/v2/partner/dashboard")
    Object fetchHomeData(Continuation<? super BaseResponse<HomeResponse>> $completion);

    /**
     * Sends the phone number as a query parameter with no request body.
     */
    @POST("/auth/user/check")
    Object hasPin(@Query("phoneNo") String phoneNo, Continuation<? super BaseResponse<HasPinResponse>> $completion);

    /**
     * userId fills the {userId} path segment; the server returns a list of config entries.
     */
    @GET("/config/v2/{userId}")
    Object fetchUserConfig(@Path("userId") int userId, Continuation<? super BaseResponse<List<UserConfigResponse>>> $completion);

    @GET("/notification/user/all")
    Object fetchNotifications(Continuation<? super BaseResponse<List<NotificationResponse>>> $completion);

    /**
     * A PUT with no body: only the user id in the path identifies whose terms are accepted.
     */
    @PUT("/user/{userId}/accept/terms")
    Object acceptTerms(@Path("userId") int userId, Continuation<? super BaseResponse<String>> $completion);

    @GET("/shipment/rate-table")
    Object fetchDailyRateForHome(Continuation<? super BaseResponse<List<DailyRatesHomeResponse>>> $completion);

    /**
     * The trucker id goes in the query string, for example ?truckerId=7.
     */
    @GET("/verification/v1/document-review-info")
    Object fetchDocumentsState(@Query("truckerId") int truckerId, Continuation<? super BaseResponse<DocumentState>> $completion);

    /**
     * The request body carries the rate query, and the response is a nested list of
     * DailyRatesResponse.
     */
    @POST("/shipment/daily-rate")
    Object fetchDailyRate(@Body DailyRatesRequest dailyRatesRequest, Continuation<? super BaseResponse<List<List<DailyRatesResponse>>>> $completion);

    /**
     * Same path and signature as NotificationsGateway.fetchNotificationPreferences.
     */
    @GET("/notification/{userId}")
    Object fetchNotificationPreferences(@Path("userId") int userId, Continuation<? super BaseResponse<NotificationPrefsResponse>> $completion);

}
