/*
 * Defines the Retrofit interface for posting user documents as multipart requests to
 * userDocument/upload. Both methods are suspend-style: each takes a Continuation, returns Object,
 * and resolves to a BaseResponse wrapping a String.
 */
package com.brisaza.menu.documentsupload.gateway;

import com.brisaza.network.model.BaseResponse;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DocumentUploadGateway {
    /**
     * documentId and documentSubTypeId are boxed Integers and can be null, and Retrofit leaves out
     * query parameters whose value is null.
     */
    @Multipart
    @POST("userDocument/upload")
     Object uploadDocuments(
            @Query("documentTypeId") int documentTypeId,
            @Query("documentTitle") String documentTitle,
            @Query("documentId") Integer documentId,
            @Query("documentSubTypeId") Integer documentSubTypeId,
            @Query("userId") int userId,
            @Part MultipartBody.Part file,
            Continuation<? super BaseResponse<String>> $completion);

    /**
     * Posts to the same endpoint but sends only the user, document type and title with the image
     * part, and here userId comes first.
     */
    @Multipart
    @POST("userDocument/upload")
     Object uploadVerificationDocuments(
            @Query("userId") int userId,
            @Query("documentTypeId") int documentTypeId,
            @Query("documentTitle") String documentTitle,
            @Part MultipartBody.Part image,
            Continuation<? super BaseResponse<String>> $completion);
}
