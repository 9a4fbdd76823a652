// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutKt (shrunk s1.h1_2): b is SubcomposeLayout(modifier,
// measurePolicy).
package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h1_2 {
    private h1_2() {
    }

    public static void b(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }
}
