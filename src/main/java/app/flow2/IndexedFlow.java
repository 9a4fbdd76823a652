/*
 * Wraps an upstream Flow so that each collect routes every upstream value through a new
 * PreferenceReader, built from the downstream collector, a field name, a PreferenceStore and a
 * reflected Type. The stored index picks the reader's mode; 0, 1 and 2 pass through unchanged, and
 * any other value, negative or above 2, becomes mode 3.
 */
package app.flow2;

import app.ledger2.PreferenceStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.reflect.Type;

import kotlin.Unit;

public final class IndexedFlow implements Flow {

    public final int index;
    public final Flow upstream;
    public final String fieldName;
    public final PreferenceStore adapter;
    public final Type type;

    public IndexedFlow(Flow flow, String str, PreferenceStore preferenceStore, Type type, int i) {
        this.index = i;
        this.upstream = flow;
        this.fieldName = str;
        this.adapter = preferenceStore;
        this.type = type;
    }

    // The index selects which PreferenceReader variant collects the upstream.
    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        switch (this.index) {
            case 0:
                // A new reader is made for every collection, so separate collectors of this flow
                // never share reader state.
                Object collect = this.upstream.collect(new PreferenceReader(flowCollector, this.fieldName, this.adapter, this.type, null, 0), continuation2);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller waits to be resumed;
                // any other result means collection finished, and Unit is returned instead.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;

            case 1:
                Object collect2 = this.upstream.collect(new PreferenceReader(flowCollector, this.fieldName, this.adapter, this.type, null, 1), continuation2);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;

            case 2:
                Object collect3 = this.upstream.collect(new PreferenceReader(flowCollector, this.fieldName, this.adapter, this.type, null, 2), continuation2);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;

            // Example: an index of 7 or -1 lands here and collects with mode 3, the same as an
            // index of 3.
            default:
                Object collect4 = this.upstream.collect(new PreferenceReader(flowCollector, this.fieldName, this.adapter, this.type, null, 3), continuation2);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
