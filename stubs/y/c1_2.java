// Stand-in for androidx.compose.foundation.layout.RowKt (shrunk y.c1_2): a is rowMeasurePolicy.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class c1_2 {
    private c1_2() {
    }

    /**
     * Changed bits fixed at 0; runtime compares arguments itself.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
