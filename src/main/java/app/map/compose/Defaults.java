package app.map.compose;

import ledger.ui2.ButtonDefaults;

/**
 * Single shared value, created once when this class first loads.
 */
public abstract class Defaults {

    public static final ButtonDefaults ZeroPadding = androidx.compose.foundation.layout.a_2.b(0.0F, 0.0F, 3);
}
