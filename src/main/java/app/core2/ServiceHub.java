/*
 * Bundles a required ServiceCreator, a CoreHelper that is stored without a null check, and a
 * LambdaDispatcher built from this hub and the number 1, wrapped in a LazyValue.
 */
package app.core2;

import app.callbacks.LambdaDispatcher;
import app.config2.CoreHelper;
import app.data.ServiceCreator;
import checks.Preconditions;
import stdlib.LazyValue;

public final class ServiceHub {
    public final  CoreHelper    localCache;
    public final  ServiceCreator     gateway;
    public final  LazyValue  dispatcher;

    public ServiceHub(final ServiceCreator coreGateway, final CoreHelper cache) {
        Preconditions.checkNotNullParameter(coreGateway, "coreGateway");
        gateway = coreGateway;
        localCache = cache;
        dispatcher = new LazyValue(new LambdaDispatcher(this, 1));
    }
}
