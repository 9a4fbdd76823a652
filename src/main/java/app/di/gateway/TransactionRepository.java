/*
 * Holds a ServiceCreator and CoreHelper for digitize requests and hands out a DigitizeGateway
 * through gatewayLazy, a LazyValue wrapping a LazyProvider that is given this repository.
 * getGateway simply returns the LazyValue's value.
 */
package app.di.gateway;

import app.digitize.LazyProvider;

import app.data.ServiceCreator;
import app.config2.CoreHelper;
import com.brisaza.digitize.gateway.DigitizeGateway;

import stdlib.LazyValue;

public final class TransactionRepository {
    public final ServiceCreator coreGateway;
    public final LazyValue<DigitizeGateway> gatewayLazy;
    public final CoreHelper ledger;

    public TransactionRepository(ServiceCreator serviceCreator, CoreHelper coreHelper) {
        this.coreGateway = serviceCreator;
        this.ledger = coreHelper;
        this.gatewayLazy = new LazyValue(new LazyProvider(this, 1));
    }

    /** The gateway itself, built on this first read. */
    public final DigitizeGateway getGateway() {
        return gatewayLazy.getValue();
    }
}
