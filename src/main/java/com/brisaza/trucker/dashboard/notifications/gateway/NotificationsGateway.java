/*
 * Retrofit endpoints to read, create and mark notification preferences and notifications. Each
 * method is called as a suspend function through its Continuation.
 */
package com.brisaza.trucker.dashboard.notifications.gateway;

import com.brisaza.network.model.BaseResponse;
import com.brisaza.trucker.dashboard.notifications.model.NotificationPreference;
import com.brisaza.trucker.dashboard.notifications.model.NotificationPrefsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * Gateway interface for exchanging data with a remote source.
 */
public interface NotificationsGateway {

    @GET("/notification/{userId}")
    Object fetchNotificationPreferences(@Path("userId") int userId, Continuation<? super BaseResponse<NotificationPrefsResponse>> $completion);

    /**
     * No user id is sent, so the target user is not named in this request.
     */
    @POST("/notification/markAllRead/user")
    Object markNotificationsAsRead(Continuation<? super BaseResponse<String>> $completion);

    /**
     * The preference list is sent as the body to the path of the given user id.
     */
    @POST("/notification/{userId}/preferences")
    Object createNotificationPreferences(@Path("userId") int userId, @Body List<NotificationPreference> preferenceList, Continuation<? super BaseResponse<String>> $completion);
}
