/*
 * Keeps a lazily built HomeGateway; resolve and getHomeGateway both read it through the holder's
 * LazyValue and cast it.
 */
package app.home;

import app.callbacks.LambdaDispatcher;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ledger.ui.LedgerScreens;

import com.brisaza.trucker.dashboard.home.gateway.HomeGateway;

import stdlib.LazyValue;

/**
 * Holds the lazily created [HomeGateway]; [resolve] returns it.
 */
public final class HomeGatewayHolder {
    public final ServiceCreator coreGateway;
    public final CoreHelper devicesStore;
    public final LazyValue gatewayLazy;

    public HomeGatewayHolder(ServiceCreator coreGateway, CoreHelper channels) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");

        this.coreGateway = coreGateway;
        this.devicesStore = channels;
        // The factory captures this after both fields are assigned, so anything it reads from the
        // holder is already set.
        this.gatewayLazy = new LazyValue(new LambdaDispatcher(this, 17));
    }

    /**
     * A null holder throws NullPointerException.
     */
    public static final HomeGateway resolve(HomeGatewayHolder holder) {
        return (HomeGateway) holder.gatewayLazy.getValue();
    }

    public final HomeGateway getHomeGateway() {
        return resolve(this);
    }
}
