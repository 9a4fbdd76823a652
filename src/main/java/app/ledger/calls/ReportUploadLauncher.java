/*
 * Runs a customer balance report call as a two-argument suspend block that captures a
 * LedgerService, a Compose MutableState and a BusinessReportRequest. invoke clones the block
 * through create for the caller's continuation and runs invokeSuspend with Unit. invokeSuspend
 * gives executeCoreRequest the service dispatcher and a lambda. For each page it is handed, that
 * lambda builds a new CustomerReportBalanceCall over the same state and request and invokes it, so
 * every call shares one MutableState.
 */
package app.ledger.calls;

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest;

import app.config2.CoreHelper;
import app.di2.ComposeCoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ledger.ui.BidVehicleCardsKt;
import androidx.compose.runtime.MutableState;

public final class ReportUploadLauncher extends SuspendLambda implements Function2 {
    public final MutableState $customerBalanceReport;
    public final BusinessReportRequest $request;
    public final LedgerService this$0;

    public ReportUploadLauncher(LedgerService ledgerService, MutableState mutableState, BusinessReportRequest businessReportRequest, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ledgerService;
        this.$customerBalanceReport = mutableState;
        this.$request = businessReportRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the captured fields carry over into the copy; the value argument, which invoke
        // passes as the scope, is ignored.
        MutableState customerBalanceReport = this.$customerBalanceReport;
        BusinessReportRequest request = this.$request;
        return new ReportUploadLauncher(this.this$0, customerBalanceReport, request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReportUploadLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        LedgerService ledgerService = this.this$0;
        CoreHelper coreHelper = ledgerService.getDispatcher();
        BusinessReportRequest request = this.$request;
        MutableState customerBalanceReport = this.$customerBalanceReport;
        // The page argument is cast to Integer before it reaches the call's invoke, and the
        // constructor takes service, state and request in that order.
        return BidVehicleCardsKt.executeCoreRequest(coreHelper, null, (page, continuation) -> new CustomerReportBalanceCall(ledgerService, customerBalanceReport, request).invoke((Integer) page, continuation), 0);
    }
}
