/*
 * Bundles a ServiceCreator and a CoreHelper with a tm.m_2 built around a LambdaDispatcher that
 * receives this holder and case 20, so the dispatcher can reach both stored fields. Only the
 * ServiceCreator goes through checkNotNullParameter; the CoreHelper is stored exactly as passed.
 */
package app.gateway2;

import app.callbacks.LambdaDispatcher;
import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.ui.compose.FlowCollectKt;

public final class CoreGatewayHolder {
    public final ServiceCreator coreGateway;
    public final CoreHelper storage;
    public final tm.m_2 lazyHolder;

    public CoreGatewayHolder(ServiceCreator serviceCreator, CoreHelper coreHelper) {
        FlowCollectKt.checkNotNullParameter(serviceCreator, "coreGateway");
        this.coreGateway = serviceCreator;
        this.storage = coreHelper;
        // Lazy value produced by the dispatcher's case 20
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 20);
        this.lazyHolder = new tm.m_2(lambdaDispatcher);
    }
}
