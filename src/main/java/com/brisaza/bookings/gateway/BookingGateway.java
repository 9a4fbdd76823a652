/*
 * Declares the HTTP calls behind bookings. They cover loading one booking or a trucker's ongoing
 * and cancelled lists, moving booking documents and weighbridge slips up and down, payment and
 * verification lookups, cancellation charges, status changes, reassignment, expenses and digitize
 * pricing. Retrofit builds the implementation from the annotations. @Path and @Query arguments are
 * turned to text and placed in the URL, and @Body objects go through the Retrofit instance's
 * converter. Each of the two @Multipart calls sends one MultipartBody.Part.
 */
package com.brisaza.bookings.gateway;

import com.google.gson.JsonObject;
import com.brisaza.bookings.model.request.BookingReassignRequest;
import com.brisaza.bookings.model.request.CancellationChargesBookingRequest;
import com.brisaza.bookings.model.request.ProcessStatusRequest;
import com.brisaza.bookings.model.response.BookingDocumentResponse;
import com.brisaza.bookings.model.response.BookingVerificationResponse;
import com.brisaza.bookings.model.response.DigitizePricing;
import com.brisaza.bookings.model.response.DocumentResponse;
import com.brisaza.bookings.model.response.PaymentResponse;
import com.brisaza.core.model.PostedBid;
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest;
import com.brisaza.ledgercommon.model.PreSignedUrlResponse;
import com.brisaza.ledgercommon.model.TransactionRequest;
import com.brisaza.network.model.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Retrofit API for bookings. Each call takes a Continuation last and returns Object. The typed
 * result is the Continuation's type argument. Paths start with "/", so Retrofit resolves them
 * against the host root of the base URL and drops any path the base URL has.
 */
public interface BookingGateway {
    /**
     * Returning ResponseBody skips the converter and gives the raw bytes, which the caller must
     * close; bookingId 42 and cityId 3 become /document/bill-t/print?bookingId=42&cityId=3.
     */
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    @GET("/document/bill-t/print")
    Object downloadBillT(@Query("bookingId") int bookingId, @Query("cityId") int cityId, Continuation<? super ResponseBody> continuation);

    /**
     * Only the part travels in the multipart body; type id, title and booking id go in the query
     * string, where Retrofit percent-encodes the title.
     */
    @Multipart
    @POST("/bookingDocument/upload")
    Object uploadDocuments(@Query("documentTypeId") int documentTypeId, @Query("documentTitle") String documentTitle, @Query("bookingId") int bookingId, @Part MultipartBody.Part multipartPart, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Example: bookingId 7 requests /booking/7/v3, with the result wrapped in BaseResponse.
     */
    @GET("/booking/{bookingId}/v3")
    Object getBookingById(@Path("bookingId") int bookingId, Continuation<? super BaseResponse<PostedBid>> continuation);

    @GET("/verification/v1/booking/{bookingId}")
    Object verificationPayment(@Path("bookingId") int bookingId, Continuation<? super BaseResponse<BookingVerificationResponse>> continuation);

    /**
     * Reads with GET what the POST below writes to the same path.
     */
    @GET("/booking/weight-bridge")
    Object getBookingDocumentWithWeight(@Query("bookingId") int bookingId, Continuation<? super BaseResponse<BookingDocumentResponse>> continuation);

    /**
     * actualWeight is turned to text with Double.toString, so 12.5 is sent as 12.5 and 12 as 12.0,
     * while weights of ten million or more take forms such as 1.0E7.
     */
    @Multipart
    @POST("/booking/weight-bridge")
    Object uploadBookingDocumentsWithWeight(@Query("actualWeight") double actualWeight, @Query("bookingId") int bookingId, @Part MultipartBody.Part multipartPart, Continuation<? super BaseResponse<BookingDocumentResponse>> continuation);

    @GET("/bid/trucker/{truckerId}/booking/ongoing/v3")
    Object fetchOnGoingBookings(@Path("truckerId") int truckerId, Continuation<? super BaseResponse<List<PostedBid>>> continuation);

    @GET("/booking/v3/{bookingId}/pricing")
    Object fetchPaymentPricing(@Path("bookingId") int bookingId, Continuation<? super BaseResponse<List<PaymentResponse>>> continuation);

    /**
     * Unlike the ongoing list above, this list is paged: page is added as a query value, while
     * truckerId sits in the path.
     */
    @GET("/bid/trucker/{truckerId}/booking/cancelled/v3")
    Object fetchCancelledBookings(@Path("truckerId") int truckerId, @Query("page") int page, Continuation<? super BaseResponse<List<PostedBid>>> continuation);

    /**
     * Both ids go in the path: bookingId 5 and userId 9 give /booking/5/user/9.
     */
    @GET("/booking/{bookingId}/user/{userId}")
    Object searchBookingById(@Path("bookingId") int bookingId, @Path("userId") int userId, Continuation<? super BaseResponse<PostedBid>> continuation);

    @GET("/bookingDocument/{bookingId}/all")
    Object fetchAllBookingDocuments(@Path("bookingId") int bookingId, Continuation<? super BaseResponse<List<DocumentResponse>>> continuation);

    /**
     * fileId is a String in the path, so Retrofit percent-encodes it; a slash inside it becomes
     * %2F instead of a new path segment.
     */
    @GET("/bookingDocument/{documentId}/s3file/{fileId}")
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    Object downloadBookingDocument(@Path("documentId") int documentId, @Path("fileId") String fileId, Continuation<? super ResponseBody> continuation);

    /**
     * The whole s3FileUrl is sent as one query value, percent-encoded by Retrofit.
     */
    @GET("/bookingDocument/v1/pre-signed-url")
    Object getPreSignedUrl(@Query("s3FileUrl") String s3FileUrl, Continuation<? super BaseResponse<PreSignedUrlResponse>> continuation);

    @POST("/booking/charges/request")
    Object uploadCancellationBookingCharges(@Body CancellationChargesBookingRequest cancellationChargesBookingRequest, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Takes a raw Gson JsonObject, so the caller builds the body fields by hand with no typed
     * request class.
     */
    @POST("/bank/v1/payment-request")
    Object bankPaymentRequest(@Body JsonObject jsonObject, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The status is an int path segment: bookingId 11 and status 3 post to
     * /booking/11/status/3/process, with the request as the body.
     */
    @POST("/booking/{bookingId}/status/{bookingStatus}/process")
    Object processBookingStatus(@Path("bookingId") int bookingId, @Path("bookingStatus") int bookingStatus, @Body ProcessStatusRequest processStatusRequest, Continuation<? super BaseResponse<PostedBid>> continuation);

    @POST("/booking/v2/expenses")
    Object saveExpenseRecord(@Body TransactionRequest transactionRequest, Continuation<? super BaseResponse<String>> continuation);

    @POST("/booking/reassign")
    Object reassignBooking(@Body BookingReassignRequest bookingReassignRequest, Continuation<? super BaseResponse<PostedBid>> continuation);

    @GET("/digitize/pricing/booking/{bookingId}")
    Object fetchDigitizePricing(@Path("bookingId") int bookingId, Continuation<? super BaseResponse<DigitizePricing>> continuation);

    /**
     * Posts a DigitizePricing and gets one back; the GET above reads the pricing for a single
     * booking.
     */
    @POST("/digitize/pricing")
    Object digitizePricing(@Body DigitizePricing digitizePricing, Continuation<? super BaseResponse<DigitizePricing>> continuation);

    @GET("/unfulfilled-trip/v1/{tripId}")
    Object fetchDigitizedTrip(@Path("tripId") int tripId, Continuation<? super BaseResponse<DigitizeShipmentRequest>> continuation);
}
