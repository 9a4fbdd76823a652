package gateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import com.brisaza.fleet.gateway.FleetGateway;
import app.ledger.ui.LedgerScreens;

import stdlib.LazyValue;

/**
 * Requires coreGateway; secondaryGateway is not checked and may be null.
 */
public final class GatewayProviderSix {
    public final ServiceCreator coreGateway;
    public final CoreHelper secondaryGateway;
    public final LazyValue gatewayLazy;

    public GatewayProviderSix(ServiceCreator coreGateway, CoreHelper secondaryGateway) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.secondaryGateway = secondaryGateway;

        // The gateway is created on first use
        this.gatewayLazy = new LazyValue<>(() -> coreGateway.createService(FleetGateway.class));
    }
}
