/*
 * Coroutine block that passes a customer report and the ConfigEntry's current value to openPdf
 * when run. With no suspension point, a single invokeSuspend call does everything.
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
 * Coroutine body that passes the report and the captured text to [EvsaVanKt.openPdf].
 */
public final class CustomerReportPrinter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomerReport report;
    public final ConfigEntry viewModelState;

    public CustomerReportPrinter(CustomerReport customerReport, ConfigEntry configEntry, Continuation continuation) {
        super(2, continuation);
        this.report = customerReport;
        this.viewModelState = configEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and copies the report and entry into a block bound to the new
        // continuation.
        return new CustomerReportPrinter(report, viewModelState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the body then runs at
        // once and Unit is returned.
        CustomerReportPrinter printer = (CustomerReportPrinter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        printer.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwOnFailure before the PDF call is made.
        ComposeCoroutineUtils.throwOnFailure(result);
        // The entry's value is read at run time and cast to String.
        EvsaVanKt.openPdf(report, (String) viewModelState.value);
        return Unit.INSTANCE;
    }
}
