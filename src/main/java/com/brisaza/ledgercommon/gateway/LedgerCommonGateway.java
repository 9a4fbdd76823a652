/*
 * Declares the HTTP calls that the ledger features make for fleet vehicles, bookings, drivers,
 * ledger transactions and their attachments, partner contacts, payable and receivable listings,
 * and business reports. Retrofit generates the implementation from these annotations. Every method
 * follows the Kotlin suspending-function convention: the trailing Continuation receives the
 * result, and the Object return is either that result or the coroutine suspension marker, so
 * callers invoke them from coroutines. Most replies are parsed into a BaseResponse envelope by the
 * configured converter, while the report downloads return the raw ResponseBody. The interface
 * keeps no state, and no method depends on another having been called first.
 */
package com.brisaza.ledgercommon.gateway;

import com.brisaza.common.model.FleetResponse;
import com.brisaza.common.model.SelectedEntryType;
import com.brisaza.common.model.Vehicle;
import com.brisaza.core.model.PostedBid;
import com.brisaza.ledgercommon.enums.AccountType;
import com.brisaza.ledgercommon.enums.TinAccountPayableReceivableType;
import com.brisaza.ledgercommon.model.AccountEntryDto;
import com.brisaza.ledgercommon.model.AccountEntryDtoList;
import com.brisaza.ledgercommon.model.AddToFleetRequest;
import com.brisaza.ledgercommon.model.Customer;
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest;
import com.brisaza.ledgercommon.model.DriverDashboardData;
import com.brisaza.ledgercommon.model.DriverTrips;
import com.brisaza.ledgercommon.model.EntityTransactionRequest;
import com.brisaza.ledgercommon.model.FleetExpenseRequest;
import com.brisaza.ledgercommon.model.FleetExpenseResponse;
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest;
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse;
import com.brisaza.ledgercommon.model.LedgerListing;
import com.brisaza.ledgercommon.model.LedgerListingRequest;
import com.brisaza.ledgercommon.model.LedgerTransactionCategory;
import com.brisaza.ledgercommon.model.PayableReceivableRequest;
import com.brisaza.ledgercommon.model.TransactionDetailDTO;
import com.brisaza.ledgercommon.model.TransactionUpdateRequest;
import com.brisaza.ledgercommon.model.VehicleDashboardData;
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest;
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse;
import com.brisaza.ledgercommon.reports.model.BusinessReportTransaction;
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportResponse;
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportTransaction;
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse;
import com.brisaza.ledgercommon.reports.model.CustomerReportTransaction;
import com.brisaza.network.model.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that start with "/" resolve from the host root and replace any path in the Retrofit base
 * URL, while paths without it, such as "driver/..." or "ledgers/v1/vehicle/...", are appended to
 * the base URL's path, so the two styles can reach different URLs when the base URL has a path.
 */
public interface LedgerCommonGateway {
    @GET("/fleet/v2/user/{userId}/vehicle")
    Object fetchVehicles(
        @Path("userId") int userId,
        @Query("page") Integer page,
        Continuation<? super BaseResponse<FleetResponse>> continuation);

    @GET("/vehicle/registration/{registrationNumber}")
    Object searchVehicle(
        @Path("registrationNumber") String registrationNumber,
        Continuation<? super BaseResponse<Vehicle>> continuation);

    @GET("/vehicle/{vehicleId}")
    Object getByVehicle(
        @Path("vehicleId") int vehicleId,
        Continuation<? super BaseResponse<Vehicle>> continuation);

    @GET("/booking/{bookingId}/v3")
    Object getBookingById(
        @Path("bookingId") int bookingId,
        Continuation<? super BaseResponse<PostedBid>> continuation);

    /**
     * Relative path, resolved under the base URL's path rather than the host root.
     */
    @GET("ledgers/v1/vehicle/{vehicleId}/trip-revenue-expense")
    Object getVehicleBookings(
        @Path("vehicleId") int vehicleId,
        Continuation<? super BaseResponse<VehicleDashboardData>> continuation);

    /**
     * Deletes through the v3 route by transactionId; deleteTransaction further down uses the v1
     * route keyed by transactionIdentifier.
     */
    @DELETE("ledgers/v3/transaction/{transactionId}")
    Object deleteTransactionRecord(
        @Path("transactionId") String transactionId,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * Whatever the parameter is named, its value fills the {vehicleId} segment.
     */
    @GET("/vehicle/{vehicleId}/stats")
    Object getVehicleData(
        @Path("vehicleId") int bookingId,
        Continuation<? super BaseResponse<VehicleDashboardData>> continuation);

    /**
     * Both ids are path segments, so both must be supplied; primitive ints cannot be null.
     */
    @GET("/booking/{bookingId}/user/{userId}")
    Object searchBookingById(
        @Path("bookingId") int bookingId,
        @Path("userId") int userId,
        Continuation<? super BaseResponse<PostedBid>> continuation);

    /**
     * The phone number is a path segment, so it is percent-encoded where needed.
     */
    @GET("driver/{phoneNumber}")
    Object getDriverBookings(
        @Path("phoneNumber") String phoneNumber,
        Continuation<? super BaseResponse<DriverDashboardData>> continuation);

    @GET("driver/{driverId}/trips")
    Object fetchDriverTripsTransaction(
        @Path("driverId") int driverId,
        Continuation<? super BaseResponse<List<DriverTrips>>> continuation);

    /**
     * Sends everything except the document and the extra part as query parameters; the boxed
     * Integer and Boolean values and null strings are omitted when null. Retrofit skips a null
     * part, and OkHttp refuses to build a multipart body with no parts, so a call without a
     * transactionDoc still needs a non-null dummyMultipartBody. amount and ledgerId are primitives
     * and are always sent.
     */
    @Multipart
    @POST("/ledgers/v2/record-transaction")
    Object saveTransaction(
        @Part MultipartBody.Part transactionDoc,
        @Query("accountType") AccountType accountType,
        @Query("amount") int amount,
        @Query("ledgerId") int ledgerId,
        @Query("ledgerName") String ledgerName,
        @Query("note") String note,
        @Query("transactionDate") String transactionDate,
        @Query("entityId") Integer entityId,
        @Query("entityTypeId") Integer entityTypeId,
        @Query("documentTypeId") Integer documentTypeId,
        @Query("accountName") String accountName,
        @Query("accountNumber") String accountNumber,
        @Query("tinAccountPayableReceivableType") TinAccountPayableReceivableType tinAccountPayableReceivableType,
        @Query("isUpdate") Boolean isUpdate,
        @Query("transactionIdentifier") String transactionIdentifier,
        @Part("dummyMultipartBody") RequestBody dummyMultipartBody,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * The three file parts are optional because null parts are left out; the payload travels as
     * the part named "data", so that RequestBody must be non-null whenever all three files are
     * null.
     */
    @Multipart
    @POST("/ledgers/v3/record-transaction")
    Object saveTransactionV3(
        @Part MultipartBody.Part transactionDoc,
        @Part MultipartBody.Part attachmentDoc,
        @Part MultipartBody.Part workCompleteDoc,
        @Part("data") RequestBody dummyMultipartBody,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * Same multipart layout as saveTransactionV3, but sent as PUT with the target transactionId in
     * the path.
     */
    @Multipart
    @PUT("/ledgers/v3/transaction/{transactionId}")
    Object updateTransactionV3(
        @Part MultipartBody.Part transactionDoc,
        @Part MultipartBody.Part attachmentDoc,
        @Part MultipartBody.Part workCompleteDoc,
        @Part("data") RequestBody dummyMultipartBody,
        @Path("transactionId") String transactionId,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * This overload sends a SelectedEntryType as accountType and no treeView parameter at all.
     */
    @GET("/ledgers/v1")
    Object fetchTransactionsCategories(
        @Query("accountCategoryType") String transactionCategoryType,
        @Query("accountType") SelectedEntryType accountType,
        Continuation<? super BaseResponse<List<LedgerTransactionCategory>>> continuation);

    /**
     * Overload resolved by parameter types: it takes an AccountType, and the primitive treeView is
     * always sent, as "true" or "false".
     */
    @GET("/ledgers/v1")
    Object fetchTransactionsCategories(
        @Query("accountCategoryType") String transactionCategoryType,
        @Query("accountType") AccountType accountType,
        @Query("treeView") boolean treeView,
        Continuation<? super BaseResponse<List<LedgerTransactionCategory>>> continuation);

    /**
     * accountType is a query filter; if null, the request carries only the identifier.
     */
    @GET("/ledgers/v1/transaction/{transactionIdentifier}")
    Object fetchTransactionDetail(
        @Path("transactionIdentifier") String transactionIdentifier,
        @Query("accountType") AccountType accountType,
        Continuation<? super BaseResponse<TransactionDetailDTO>> continuation);

    /**
     * Any of pickupId, dropoffId and customerName may be null to drop that filter, while page is
     * always sent.
     */
    @GET("/unfulfilled-trip/v1/all")
    Object fetchDigitizeTrips(
        @Query("page") int page,
        @Query("pickupId") Integer pickupId,
        @Query("dropoffId") Integer dropoffId,
        @Query("customerName") String customerName,
        Continuation<? super BaseResponse<List<DigitizeShipmentRequest>>> continuation);

    /**
     * Same endpoint as the overload above, filtering by tripId instead of route and customer.
     */
    @GET("/unfulfilled-trip/v1/all")
    Object fetchDigitizeTrips(
        @Query("page") int page,
        @Query("tripId") Integer tripId,
        Continuation<? super BaseResponse<List<DigitizeShipmentRequest>>> continuation);

    /**
     * Uses the v1 route keyed by transactionIdentifier, unlike deleteTransactionRecord's v3 route.
     */
    @DELETE("/ledgers/v1/transaction/{transactionIdentifier}")
    Object deleteTransaction(
        @Path("transactionIdentifier") String transactionIdentifier,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * The whole change goes in the JSON body through POST, unlike updateTransactionV3, which uses
     * PUT with multipart parts.
     */
    @POST("/ledgers/v1/update-transaction")
    Object updateTransaction(
        @Body TransactionUpdateRequest updateRequest,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * The userId value fills the {truckerId} path segment.
     */
    @GET("/bid/trucker/{truckerId}/booking/past")
    Object fetchPastBookings(
        @Path("truckerId") int userId,
        @Query("page") int page,
        Continuation<? super BaseResponse<List<PostedBid>>> continuation);

    /**
     * Pagination is in the query and the filter criteria in the body, the pattern shared by the
     * other paged POST listings below.
     */
    @POST("/ledgers/v1/trip-transaction")
    Object fetchTripTransactions(
        @Query("page") int page,
        @Body LedgerListingRequest request,
        Continuation<? super BaseResponse<List<LedgerListing>>> continuation);

    /**
     * Attaches one document to an existing entry; each Integer or String id left null is omitted
     * from the query, so the caller chooses which identifiers to send.
     */
    @Multipart
    @POST(" /ledgers/v1/upload")
    Object updateDocument(
        @Part MultipartBody.Part document,
        @Query("journalEntryMappingId") Integer journalEntryMappingId,
        @Query("entityDocumentId") Integer entityDocumentId,
        @Query("documentTypeId") Integer selectedDocumentCategoryId,
        @Query("documentTitle") String documentTitle,
        @Query("transactionIdentifier") String transactionIdentifier,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * documentId is a primitive int and fills the path directly.
     */
    @DELETE("/ledgers/v1/document/{documentId}")
    Object deleteEntryAttachment(
        @Path("documentId") int documentId,
        Continuation<? super BaseResponse<String>> continuation);

    @POST("/ledgers/partner/contact/add-to-fleet")
    Object addToFleet(
        @Body AddToFleetRequest request,
        Continuation<? super BaseResponse<String>> continuation);

    /**
     * Reads one partner contact by the id used in the path.
     */
    @GET("/ledgers/partner/contact/{id}/detail")
    Object fetchContactDataById(
        @Path("id") int id,
        Continuation<? super BaseResponse<Customer>> continuation);

    /**
     * The driver's username (phone number) fills {username}, the page goes in the query and the
     * filter in the body.
     */
    @POST("driver/{username}/ledger/entries")
    Object fetchEntityTransaction(
        @Path("username") String username,
        @Query("page") int page,
        @Body EntityTransactionRequest request,
        Continuation<? super BaseResponse<List<AccountEntryDto>>> continuation);

    /**
     * Returns a list of AccountEntryDtoList pages for the given page number, with filters taken
     * from the request body.
     */
    @POST("/ledgers/entries/payable-receivable")
    Object getPayableAndReceivableListing(
        @Query("page") int page,
        @Body PayableReceivableRequest request,
        Continuation<? super BaseResponse<List<AccountEntryDtoList>>> continuation);

    /**
     * The three stats calls that follow share BusinessReportRequest as their body and differ only
     * in path and response type.
     */
    @POST("/ledgers/v1/report/business-stats")
    Object fetchBusinessReport(
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<BusinessReportResponse>> continuation);

    @POST("/ledgers/v1/report/customer-stats")
    Object fetchCustomerReport(
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<CustomerReportResponse>> continuation);

    @POST("/ledgers/v1/report/cashbook-report-stats")
    Object fetchCashBookBusinessReport(
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<CashBookBusinessReportResponse>> continuation);

    /**
     * Paged entries for the business report; the same request body used for the stats call can be
     * reused here with a page number.
     */
    @POST("/ledgers/v1/report/account-entries")
    Object fetchBusinessReportTransactions(
        @Query("page") int page,
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<List<BusinessReportTransaction>>> continuation);

    /**
     * lastEntryBalance is sent as a string query value and is omitted when null.
     */
    @POST("/ledgers/v1/report/customer-account-entries")
    Object fetchCustomerReportTransactions(
        @Query("page") int page,
        @Query("lastEntryBalance") String lastEntryBalance,
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<List<CustomerReportTransaction>>> continuation);

    @POST("/ledgers/v1/report/cashbook-account-entries")
    Object fetchCashBookBusinessReportTransactions(
        @Query("page") int page,
        @Body BusinessReportRequest request,
        Continuation<? super BaseResponse<List<CashBookBusinessReportTransaction>>> continuation);

    /**
     * Returns the raw ResponseBody without a BaseResponse envelope, so the caller reads the bytes
     * itself and must close the body to release the connection.
     */
    @GET("/ledgers/v1/business-report")
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    Object downloadReportDocument(
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        @Query("locale") String locale,
        Continuation<? super ResponseBody> continuation);

    /**
     * Same download pattern as the business report, narrowed by accountNumber; null query values
     * are left out.
     */
    @GET("/ledgers/v1/customer-report")
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    Object downloadCustomerReportDocument(
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        @Query("accountNumber") String accountNumber,
        @Query("locale") String locale,
        Continuation<? super ResponseBody> continuation);

    /**
     * reportFilterCategoryType is passed as a plain string; null omits it.
     */
    @GET("/ledgers/v1/cashbook-report")
    @Headers({"Content-Type:application/octet-stream", "Accept:application/octet-stream"})
    Object downloadCashBookReportDocument(
        @Query("fromDate") String fromDate,
        @Query("toDate") String toDate,
        @Query("reportFilterCategoryType") String reportFilterCategoryType,
        @Query("locale") String locale,
        Continuation<? super ResponseBody> continuation);

    /**
     * The three v3 entity-transaction calls share LedgerDashBoardRequest; this one and the "/all"
     * variant page through entries, while "/all-stats" returns totals in a single response.
     */
    @POST("/ledgers/v3/entity-transaction")
    Object getIndividualLedgerTransactionListing(
        @Query("page") int page,
        @Body LedgerDashBoardRequest request,
        Continuation<? super BaseResponse<List<AccountEntryDtoList>>> continuation);

    @POST("/ledgers/v3/entity-transaction/all")
    Object getLedgerDashboardListing(
        @Query("page") int page,
        @Body LedgerDashBoardRequest request,
        Continuation<? super BaseResponse<List<AccountEntryDtoList>>> continuation);

    /**
     * No page parameter: the whole stats result comes back in one LedgerDashBoardResponse.
     */
    @POST("/ledgers/v3/entity-transaction/all-stats")
    Object getLedgerStatsListing(
        @Body LedgerDashBoardRequest request,
        Continuation<? super BaseResponse<LedgerDashBoardResponse>> continuation);

    /**
     * Relative path like the vehicle trip-revenue call, so it resolves under the base URL's path.
     */
    @POST("ledgers/v1/entity-revenue-expense")
    Object fetchFleetExpenses(
        @Body FleetExpenseRequest request,
        Continuation<? super BaseResponse<List<FleetExpenseResponse>>> continuation);
}
