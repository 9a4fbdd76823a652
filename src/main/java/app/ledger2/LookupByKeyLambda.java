/*
 * A suspend lambda that, when run, builds a key from the stored vehicle id with
 * ComposeVehicleScreens.toKey and returns whatever PreferenceClient.lookup gives for it. invoke
 * binds a fresh copy to the given continuation and runs it; the scope argument is only cast.
 */
package app.ledger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.datastore.PreferenceClient;
import app.di2.ComposeCoroutineUtils;
import ledger.ui.ComposeVehicleScreens;

public final class LookupByKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceClient $this_lookup;
    public final String $vehicleId;

    public LookupByKeyLambda(PreferenceClient preferenceClient, String str, Continuation continuation) {
        super(2, continuation);
        this.$this_lookup = preferenceClient;
        this.$vehicleId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same client and id, so repeated runs look up the same key.
        return new LookupByKeyLambda(this.$this_lookup, this.$vehicleId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's result directly, so the lookup value, not Unit, reaches the caller.
        return ((LookupByKeyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before the key is built.
        ComposeCoroutineUtils.throwOnFailure(obj);
        return this.$this_lookup.lookup(ComposeVehicleScreens.toKey(this.$vehicleId));
    }
}
