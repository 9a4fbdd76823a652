/*
 * Retrofit definition of the token refresh call: the converter serializes RefreshTokenRequest as
 * the POST body, and the reply is decoded into BaseResponse of AuthModel.
 */
package com.brisaza.network.tokenauthentication.gateway;

import com.brisaza.auth.model.AuthModel;
import com.brisaza.network.model.BaseResponse;
import com.brisaza.network.tokenauthentication.model.request.RefreshTokenRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthenticationGateWay {
    @POST("/auth/user/refresh")
    Object refreshToken(
            @Body RefreshTokenRequest refreshTokenRequest,
            Continuation<? super BaseResponse<AuthModel>> continuation
    );
}
