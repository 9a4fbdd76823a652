// Stands for R8's merged statics under the shrunk name ok.n_2: kotlinx.coroutines' launch
// and runBlocking, Kotlin's Result.throwOnFailure, coerceAtMost, coerceIn and
// Float.toUInt, Compose's rememberSaveable and the material icon Filled.PhotoLibrary. Each hands on
// to the library.
package ok;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ResultKt;
import kotlin.UnsignedKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class n_2 {
    private n_2() {}

    /** scope.launch(context, start, block); defaults bit 0 means the empty context, bit 1 CoroutineStart.DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job s0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, (Function2) block);
    }

    /** runBlocking(block) on the empty context */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D0(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** Result.throwOnFailure: rethrows the failure that a coroutine resumed with. */
    public static void K0(Object result) {
        app.coroutines.CoroutineHelpers.throwOnFailure(result);
        ResultKt.throwOnFailure(result);
    }

    /** Float.coerceAtMost */
    public static float Q(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** Int.coerceIn */
    public static int T(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Float.toUInt, as its int bits */
    public static int d0(float value) {
        return UnsignedKt.doubleToUInt(value);
    }

    /** rememberSaveable(inputs, saver, key, init); defaults bit 2 means no key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object A0(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int defaults) {
        Saver<Object, ?> typedSaver = saver;
        Function0<Object> typedInit = init;
        return RememberSaveableKt.rememberSaveable(inputs, typedSaver, key, typedInit, composer, 0, defaults);
    }

    /** Icons.Filled.PhotoLibrary */
    public static ImageVector m0() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }
}
