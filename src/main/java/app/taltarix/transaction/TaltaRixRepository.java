package app.taltarix.transaction;

import app.digitize.LazyProvider;

import app.config2.CoreHelper;
import app.data.ServiceCreator;

import com.brisaza.taltarix.gateway.TaltaRixGateway;

import kotlinx.coroutines.CoroutineDispatcher;

import stdlib.LazyValue;

/**
 * Supplies the TaltaRix gateway, which is created once on first use, along with the helper and
 * customer session.
 */
public final class TaltaRixRepository {
    public final CoroutineDispatcher khataCache;
    public final CoreHelper ledger;
    public final ServiceCreator coreGateway;
    public final LazyValue<TaltaRixGateway> gatewayLazy;

    public TaltaRixRepository(ServiceCreator serviceCreator, CoreHelper coreHelper, CoroutineDispatcher customerSession) {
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

    /** The gateway the transaction fetchers call. */
    public TaltaRixGateway getTaltaRixGateway() {
        return getGateway(this);
    }
}
