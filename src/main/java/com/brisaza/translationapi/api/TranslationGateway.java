/*
 * Retrofit endpoint that downloads the localization entries from /config/localization as a Kotlin
 * suspend call.
 */
package com.brisaza.translationapi.api;

import com.brisaza.internationalization.data.db.entities.InternationalizationEntity;
import com.brisaza.network.model.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface TranslationGateway {
    @GET("/config/localization")
    Object fetchLocalization(Continuation<? super BaseResponse<List<InternationalizationEntity>>> continuation);
}
