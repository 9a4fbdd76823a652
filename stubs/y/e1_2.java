// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (shrunk y.e1_2): a is the instance.
package y;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class e1_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private e1_2() {
    }
}
