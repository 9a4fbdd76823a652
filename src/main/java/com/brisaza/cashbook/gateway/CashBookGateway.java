/*
 * Declares three Retrofit calls to the ledger service as Kotlin suspend functions. Each takes a
 * Continuation last and returns Object, and the decoded BaseResponse reaches the caller through
 * that continuation.
 */
package com.brisaza.cashbook.gateway;

import com.brisaza.cashbook.model.IncomeExpenseResponse;
import com.brisaza.ledgercommon.enums.AccountType;
import com.brisaza.ledgercommon.enums.IntervalType;
import com.brisaza.ledgercommon.enums.SelectFilterEnum;
import com.brisaza.ledgercommon.model.LedgerListing;
import com.brisaza.ledgercommon.model.LedgerListingRequest;
import com.brisaza.ledgercommon.model.LedgerTransactionCategory;
import com.brisaza.network.model.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public abstract interface CashBookGateway {
  /**
   * Posts the filter body and sends skip as the "page" query parameter; the response wraps a list
   * of LedgerListing items.
   */
  @POST(value="/ledgers/v1/trip-business-fleet-transaction")
  public abstract Object fetchCashbookTransactions(@Query(value="page") int skip, @Body() LedgerListingRequest body, Continuation<? super BaseResponse<List<LedgerListing>>> continuation);

  /**
   * Both enums go into the query string as intervalType and accountType, and the reply wraps one
   * IncomeExpenseResponse.
   */
  @GET(value="/ledgers/v1/income-expense")
  public abstract Object fetchIncomeExpense(@Query(value="intervalType") IntervalType interval, @Query(value="accountType") SelectFilterEnum accountType, Continuation<? super BaseResponse<IncomeExpenseResponse>> continuation);

  /**
   * treeView is sent as true or false alongside accountType, and the result wraps a list of
   * LedgerTransactionCategory items.
   */
  @GET(value="/ledgers/v1")
  public abstract Object fetchTransactionsCategories(@Query(value="accountType") AccountType accountType, @Query(value="treeView") boolean treeView, Continuation<? super BaseResponse<List<LedgerTransactionCategory>>> continuation);
}
