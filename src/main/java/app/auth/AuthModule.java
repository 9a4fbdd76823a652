package app.auth;

import app.ledger.ui.LedgerScreens;

import app.callbacks.LambdaDispatcher;

import app.data.ServiceCreator;

import app.config2.CoreHelper;

import stdlib.LazyValue;

public final class AuthModule {
    public final ServiceCreator basicAuthGateway;
    public final CoreHelper tokenStore;
    public final LazyValue lazyValue;

    public AuthModule(ServiceCreator basicAuthGateway, CoreHelper tokenStore) {
        // Only the gateway is checked; a null tokenStore is accepted.
        LedgerScreens.requireNotNullParam(basicAuthGateway, "basicAuthGateway");
        this.basicAuthGateway = basicAuthGateway;
        this.tokenStore = tokenStore;
        // This is created last because it is handed this, so both fields are already assigned.
        this.lazyValue = new LazyValue(new LambdaDispatcher(this, 11));
    }
}
