package customer;

import com.brisaza.customer.domain.gateway.CustomerGateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ledger.ui.LedgerScreens;
import customers.CustomerRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import stdlib.LazyValue;

public final class CustomerGatewayHolder implements CustomerRepository {
    public final ServiceCreator coreGateway;
    public final CoreHelper coreStore;
    public final LazyValue customerGatewayLazy;

    public CustomerGatewayHolder(ServiceCreator coreGateway, CoreHelper incidentStore, CoroutineDispatcher dispatchers) {
        // Only coreGateway is null-checked; the incidentStore argument is stored as coreStore
        // and may be null.
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.coreStore = incidentStore;
        // No gateway is built here; building it is left to the LazyValue read by customerGateway.
        this.customerGatewayLazy = new LazyValue(() -> coreGateway.create(CustomerGateway.class));
    }

    public static CustomerGateway customerGateway(CustomerGatewayHolder instance) {
        // The cast throws ClassCastException if the stored value is not a CustomerGateway.
        return (CustomerGateway) instance.customerGatewayLazy.getValue();
    }

    /** The same gateway for Kotlin callers, which call it on the holder. */
    public CustomerGateway customerGateway() {
        return customerGateway(this);
    }
}
