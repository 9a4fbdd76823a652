/*
 * Declares Retrofit endpoints for account deletion, logout and name updates as Kotlin suspend
 * functions, each taking a trailing Continuation and returning Object in place of a BaseResponse.
 */
package com.brisaza.account.gateway;

import com.brisaza.account.model.DeleteAccountRequest;
import com.brisaza.account.model.UpdateNameRequestDto;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountGateway {
    /**
     * Retrofit's DELETE annotation rejects a request body, so the generic HTTP annotation with
     * hasBody is used instead; userName fills the path segment.
     */
    @HTTP(method = "DELETE", path = "/user/partner/delete-account/{userName}", hasBody = true)
    Object deleteAccount(@Path(value = "userName") String userName, @Body DeleteAccountRequest deleteAccountRequest, Continuation<? super BaseResponse<String>> continuation);

    @POST("auth/user/logout")
    Object logout(Continuation<? super BaseResponse<Object>> continuation);

    @PATCH("user")
    Object updateFullName(@Body UpdateNameRequestDto updateNameRequestDto, Continuation<? super BaseResponse<String>> continuation);
}
