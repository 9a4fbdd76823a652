package app.gateway;

import app.digitize.LazyProvider;

import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ledger.ui.LedgerScreens;
import com.brisaza.forgotpassword.gateway.ForgotPasswordGateway;

import stdlib.LazyValue;

/**
 * Holds the public gateway together with a value that is created lazily from this holder.
 */
public final class PublicGatewayHolder {
    public final ServiceCreator publicGateway;
    public final CoreHelper devicesStore;
    public final LazyValue<ForgotPasswordGateway> gatewayLazy;

    /**
     * Only publicGateway is null-checked; devicesStore may be null.
     */
    public PublicGatewayHolder(ServiceCreator publicGateway, CoreHelper devicesStore) {
        LedgerScreens.requireNotNullParam(publicGateway, "publicGateway");

        this.publicGateway = publicGateway;
        this.devicesStore = devicesStore;
        // The provider captures this holder, so the value is built on first access, after both
        // fields are assigned (LazyProvider's case 7).
        this.gatewayLazy = new LazyValue(new LazyProvider(this, 7));
    }
}
