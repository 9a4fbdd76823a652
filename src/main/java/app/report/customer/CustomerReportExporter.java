/*
 * Coroutine block that holds a customer report and a ConfigEntry and, when run, hands the report
 * and the entry's current value to the sharing function in EvsaVanKt. It has no suspension point,
 * so one invokeSuspend call finishes the work.
 */
package app.report.customer;

import app.evsavan.EvsaVanKt;
import app.di2.ComposeCoroutineUtils;

import com.brisaza.ledgercommon.reports.view.customer.CustomerReport;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import stdlib.ConfigEntry;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that passes the report and the captured text to [EvsaVanKt.sharePdfToWhatsApp].
 */
public final class CustomerReportExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomerReport report;
    public final ConfigEntry viewModelState;

    public CustomerReportExporter(CustomerReport customerReport, ConfigEntry configEntry, Continuation continuation) {
        super(2, continuation);
        this.report = customerReport;
        this.viewModelState = configEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each copy keeps the same report and entry but is bound to
        // the new continuation.
        return new CustomerReportExporter(report, viewModelState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CustomerReportExporter exporter = (CustomerReportExporter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // Runs the body directly on the new copy and returns Unit, not whatever invokeSuspend
        // returns.
        exporter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The text is read when the body runs, not when the block was made, and it must be a
        // String or the cast throws.
        EvsaVanKt.sharePdfToWhatsApp(report, (String) viewModelState.value);
        return Unit.INSTANCE;
    }
}
