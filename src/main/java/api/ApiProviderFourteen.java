/*
 * Holds a ServiceCreator that must be supplied, a CoreHelper stored as given without that check,
 * and a LazyValue built once in the constructor around a LambdaDispatcher that receives this
 * instance and the number 14.
 */
package api;

import app.callbacks.LambdaDispatcher;
import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ledger.ui.LedgerScreens;

import stdlib.LazyValue;

public final class ApiProviderFourteen {
    public final ServiceCreator coreGateway;
    public final CoreHelper secondaryGateway;
    public final LazyValue gatewayLazy;

    public ApiProviderFourteen(ServiceCreator coreGateway, CoreHelper secondaryGateway) {
        LedgerScreens.requireNotNullParam(coreGateway, "coreGateway");
        this.coreGateway = coreGateway;
        this.secondaryGateway = secondaryGateway;
        
        // Initialize lazy value
        this.gatewayLazy = new LazyValue(new LambdaDispatcher(this, 14));
    }
}
