/*
 * Keeps a service creator and a repository and exposes the create-transaction gateway through a
 * LazyValue, so the gateway is built on first access rather than at construction. Only coreGateway
 * is null-checked; repository may be null.
 */
package app.core;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.digitize.LazyProvider;
import app.ledger.ui.LedgerScreens;
import com.brisaza.ledgercommon.createtransaction.gateway.CreateTransactionGateway;

import stdlib.LazyValue;

public final class GatewayHolder {

    public final CoreHelper repository;
    public final ServiceCreator coreGateway;
    public final LazyValue<CreateTransactionGateway> gatewayAccessor;

    public GatewayHolder(ServiceCreator coreGateway, CoreHelper repository) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.repository = repository;
        this.coreGateway = coreGateway;
        this.gatewayAccessor = new LazyValue(new LazyProvider(this, 25));
    }
}
