// Stands for R8's merged statics under the shrunk name kotlin.jvm.internal.l_2: Compose's
// colorResource, mutableStateOf, rememberUpdatedState, collectAsState, derivedStateOf, and the
// geometry packers Size and IntSize. Each hands on to the library, with the composer passed by hand.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class l_2 {
    private l_2() {}

    /** colorResource(id), as the packed colour value. */
    public static long m(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> MutableState<T> w(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the default structural policy */
    public static <T> MutableState<T> x(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value); the library's state is a MutableState, as callers take it. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> y(T value, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** flow.collectAsState(initial, context); defaults bit 2 means the default (empty) context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> State<R> k(Flow flow, R initial, CoroutineContext context, Composer composer, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, defaults);
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> State<T> q(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** Size(width, height), packed */
    public static long g(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** IntSize(width, height), packed */
    public static long g(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
