package app.di.gateway;

import app.data.ServiceCreator;
import app.config2.CoreHelper;
import com.brisaza.digitize.gateway.DigitizeGateway;

import stdlib.LazyValue;

/**
 * Holds the gateway factory and the helper. gatewayLazy builds its value only on first read.
 */
public final class TransactionRepository {
    public final ServiceCreator coreGateway;
    public final LazyValue<DigitizeGateway> gatewayLazy;
    public final CoreHelper ledger;

    public TransactionRepository(ServiceCreator serviceCreator, CoreHelper coreHelper) {
        this.coreGateway = serviceCreator;
        this.ledger = coreHelper;
        // The gateway that LazyProvider's case 1 makes, built here so that this holder does not wait on that hub.
        this.gatewayLazy = new LazyValue<>(() -> serviceCreator.create(DigitizeGateway.class));
    }
}
