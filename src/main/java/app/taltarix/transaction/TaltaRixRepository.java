package app.taltarix.transaction;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.digitize.LazyProvider;

import com.brisaza.taltarix.gateway.TaltaRixGateway;

import concurrency.CustomerSession;

import session.DefaultCustomerSession;

import stdlib.LazyValue;

/**
 * Supplies the TaltaRix gateway, which is created once on first use, along with the helper and
 * customer session.
 */
public final class TaltaRixRepository {
    public final CustomerSession khataCache;
    public final CoreHelper ledger;
    public final ServiceCreator coreGateway;
    public final LazyValue gatewayLazy;

    public TaltaRixRepository(ServiceCreator serviceCreator, CoreHelper coreHelper, DefaultCustomerSession customerSession) {
        this.coreGateway = serviceCreator;
        this.ledger = coreHelper;
        this.khataCache = customerSession;
        this.gatewayLazy = new LazyValue(new LazyProvider(this, 9));
    }

    /**
     * Static accessor for the lazily built gateway. The first call triggers its creation.
     */
    public static final TaltaRixGateway getGateway(TaltaRixRepository repository) {
        return (TaltaRixGateway) repository.gatewayLazy.getValue();
    }
}
