// Stand-in for the app-events logger of an analytics SDK (not served; an analytics service is not
// rebuilt) under its shrunk name l7.l_2: AppComponent makes one per context (id 41) and records nothing.
package l7;

import android.content.Context;

public final class l_2 {
    /** The logger's companion, as AppComponent reads it. */
    public static final k7.p_2 b = new k7.p_2();

    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }
}
