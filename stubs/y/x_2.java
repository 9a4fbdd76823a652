// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (shrunk y.x_2): a is the instance.
package y;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class x_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private x_2() {
    }
}
