package customer;

import com.brisaza.customer.domain.gateway.CustomerGateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.dispatch.SwitchLambda;
import app.ledger.ui.LedgerScreens;
import customer.domain.CustomerRepository;
import dispatchers.DispatcherProvider;
import stdlib.LazyValue;

public final class CustomerGatewayHolder implements CustomerRepository {
    public final ServiceCreator coreGateway;
    public final CoreHelper customerStore;
    public final LazyValue customerGatewayLazy;

    public CustomerGatewayHolder(ServiceCreator coreGateway, CoreHelper incidentStore, DispatcherProvider dispatchers) {
        // Only coreGateway is null-checked; the incidentStore argument is stored as customerStore
        // and may be null.
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.customerStore = incidentStore;
        // No gateway is built here; building it is left to the LazyValue read by customerGateway.
        SwitchLambda switchLambda = new SwitchLambda(this, 27);
        this.customerGatewayLazy = new LazyValue(switchLambda);
    }

    public static CustomerGateway customerGateway(CustomerGatewayHolder instance) {
        // The cast throws ClassCastException if the stored value is not a CustomerGateway.
        return (CustomerGateway) instance.customerGatewayLazy.getValue();
    }
}
