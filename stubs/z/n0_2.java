// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (shrunk z.n0_2): a is rememberLazyListState()
// with its defaults.
package z;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class n0_2 {
    private n0_2() {
    }

    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
