/*
 * Retrofit definitions for a user's document list, the trucker verification configs and a raw file
 * download; each one is a suspend call awaited from a coroutine.
 */
package com.brisaza.menu.userdocuments.gateway;

import com.brisaza.menu.userdocuments.model.UserDocumentModel;
import com.brisaza.menu.userdocuments.model.VerificationConfigResponse;
import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface UserDocumentsGateway {
    /**
     * With encoded = true, fileId goes into the path without escaping, so "a/b.pdf" under
     * documentId 7 becomes /userDocument/7/s3file/a/b.pdf; the raw ResponseBody skips the
     * converter and must be closed by whoever reads it.
     */
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    @GET("/userDocument/{documentId}/s3file/{fileId}")
    Object downloadBookingDocument(
            @Path("documentId") int documentId,
            @Path(value = "fileId", encoded = true) String fileId,
            Continuation<? super ResponseBody> continuation
    );

    @GET("/userDocument/{userId}/all")
    Object fetchUserDocuments(
            @Path("userId") int userId,
            Continuation<? super BaseResponse<List<UserDocumentModel>>> continuation
    );

    @GET("/verification-config/trucker/{userId}")
    Object fetchVerificationConfig(
            @Path("userId") int userId,
            Continuation<? super BaseResponse<List<VerificationConfigResponse>>> continuation
    );
}
