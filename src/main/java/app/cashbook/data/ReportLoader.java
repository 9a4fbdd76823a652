/*
 * A two-argument suspend lambda that carries a ReportRepository, an interval and a filter. When
 * run, it passes the repository's store, together with a new FetchTransactionsContinuation built
 * from those three values, to BidVehicleCardsKt.executeCoreRequest and returns that call's result.
 * create makes a fresh instance for each run with the given completion, and invoke builds one and
 * starts it at once.
 */
package app.cashbook.data;

import com.brisaza.ledgercommon.enums.IntervalType;
import com.brisaza.ledgercommon.enums.SelectFilterEnum;

import app.di2.ComposeCoroutineUtils;

import ledger.ui.BidVehicleCardsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReportLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportRepository repository;
    public final IntervalType interval;
    public final SelectFilterEnum filter;

    public ReportLoader(ReportRepository repository, IntervalType intervalType, SelectFilterEnum selectFilterEnum, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.interval = intervalType;
        this.filter = selectFilterEnum;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportLoader(this.repository, this.interval, this.filter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is started rather than this instance, and Unit is passed because the lambda
        // takes no result from an earlier suspension.
        return ((ReportLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        ReportRepository reportRepository = this.repository;
        // No label is stored, so there is only one step, and whatever executeCoreRequest returns
        // becomes this lambda's result.
        return BidVehicleCardsKt.executeCoreRequest(reportRepository.store, null, new FetchTransactionsContinuation(reportRepository, this.interval, this.filter), 0);
    }
}
