/*
 * Packages a business report fetch as a two-argument suspend block that holds a LedgerService and
 * the BusinessReportRequest to send. Each invoke builds a new instance through create with the
 * supplied continuation and runs invokeSuspend on it with Unit. invokeSuspend passes the service
 * dispatcher and a lambda that calls FetchBusinessReportTransactions to executeCoreRequest, and
 * returns that call's result unchanged.
 */
package app.ledger.calls;

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest;

import app.di2.ComposeCoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ledger.ui.BidVehicleCardsKt;

public final class ReportFetchLauncher extends SuspendLambda implements Function2 {
    public final BusinessReportRequest $request;
    public final LedgerService this$0;

    public ReportFetchLauncher(LedgerService ledgerService, BusinessReportRequest businessReportRequest, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ledgerService;
        this.$request = businessReportRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReportFetchLauncher(this.this$0, this.$request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The CoroutineScope received here is only cast and is never stored; the copy keeps just
        // the service and the request.
        return ((ReportFetchLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        LedgerService ledgerService = this.this$0;
        // The same captured request goes with every page value the lambda receives, and each page
        // is cast to Integer before it is forwarded.
        return BidVehicleCardsKt.executeCoreRequest(ledgerService.getDispatcher(), null, (page, continuation) -> FetchBusinessReportTransactionsKt.FetchBusinessReportTransactions(ledgerService, (Integer) page, this.$request, continuation), 0);
    }
}
