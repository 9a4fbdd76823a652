package gateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import com.brisaza.fleet.gateway.CreateDriverGateway;
import app.ledger.ui.LedgerScreens;

import stdlib.LazyValue;

/**
 * Requires coreGateway; secondaryGateway is not checked and may be null.
 */
public final class GatewayProviderFour {
    public final ServiceCreator coreGateway;
    public final CoreHelper secondaryGateway;
    public final LazyValue gatewayLazy;

    public GatewayProviderFour(ServiceCreator coreGateway, CoreHelper secondaryGateway) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.secondaryGateway = secondaryGateway;

        // The gateway is created on first use
        this.gatewayLazy = new LazyValue<>(() -> coreGateway.createService(CreateDriverGateway.class));
    }
}
