/*
 * Keeps a required ServiceCreator, a CoreHelper stored without that check, and a LazyValue created
 * once in the constructor around a LazyProvider given this instance and the number 5.
 */
package gateway;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.digitize.LazyProvider;
import app.ledger.ui.LedgerScreens;

import stdlib.LazyValue;

public final class GatewayProviderFive {
    public final ServiceCreator coreGateway;
    public final CoreHelper secondaryGateway;
    public final LazyValue gatewayLazy;

    public GatewayProviderFive(ServiceCreator coreGateway, CoreHelper secondaryGateway) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.secondaryGateway = secondaryGateway;

        // Initialize lazy value
        this.gatewayLazy = new LazyValue(new LazyProvider(this, 5));
    }
}
