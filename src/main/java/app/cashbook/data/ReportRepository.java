package app.cashbook.data;

import app.config2.CoreHelper;

import app.data.ServiceCreator;

import app.ledger.ui.LedgerScreens;

import com.brisaza.cashbook.gateway.CashBookGateway;

import kotlinx.coroutines.CoroutineDispatcher;

import stdlib.LazyValue;

public final class ReportRepository {
    public final ServiceCreator gateway;
    public final CoreHelper store;
    public final CoroutineDispatcher sessionStore;
    public final LazyValue<CashBookGateway> lazyProvider;

    /**
     * Only coreGateway is null-checked; handleResponse and preferenceManager are stored as given.
     */
    public ReportRepository(ServiceCreator coreGateway, CoreHelper handleResponse, CoroutineDispatcher preferenceManager) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.gateway = coreGateway;
        this.store = handleResponse;
        this.sessionStore = preferenceManager;
        // The lazy provider keeps a reference to this repository and computes nothing until it is
        // first read.
        this.lazyProvider = new LazyValue<>(() -> coreGateway.create(CashBookGateway.class));
    }

    /** The gateway, created on first read. */
    public LazyValue<CashBookGateway> getCashBookGateway() {
        return lazyProvider;
    }

    /** The calls run through the helper that maps failures to Resource errors. */
    public CoreHelper getRequestExecutor() {
        return store;
    }

    /** The dispatcher the report loads run on. */
    public CoroutineDispatcher getDispatcher() {
        return sessionStore;
    }
}
