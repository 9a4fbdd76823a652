package app.cashbook.data;

import app.config2.CoreHelper;

import app.data.ServiceCreator;

import app.dispatch.SwitchLambda;

import app.ledger.ui.LedgerScreens;

import coroutines.CustomerSession;

import scheduling.DefaultCustomerSession;

import stdlib.LazyValue;

public final class ReportRepository {
    public final ServiceCreator gateway;
    public final CoreHelper store;
    public final CustomerSession sessionStore;
    public final LazyValue lazyProvider;

    /**
     * Only coreGateway is null-checked; handleResponse and preferenceManager are stored as given.
     */
    public ReportRepository(ServiceCreator coreGateway, CoreHelper handleResponse, DefaultCustomerSession preferenceManager) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.gateway = coreGateway;
        this.store = handleResponse;
        this.sessionStore = preferenceManager;
        // The lazy provider keeps a reference to this repository and computes nothing until it is
        // first read.
        SwitchLambda switchLambda = new SwitchLambda(this, 25);
        this.lazyProvider = new LazyValue(switchLambda);
    }
}
