/*
 * Holds one shared PaddingValues constant, built from two zero arguments.
 */
package app.map.compose;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class Defaults {

    public static final PaddingValues ZeroPadding = androidx.compose.foundation.layout.a_2.b(0.0F, 0.0F, 3);
}
