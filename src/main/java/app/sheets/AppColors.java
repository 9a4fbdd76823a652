/*
 * Computes color values once at class load by passing packed long constants through a_2.c, and
 * keeps seven of them in static final long fields for shared use.
 */
package app.sheets;

import f1.s_2;

public abstract class AppColors {

    public static final long errorColor;

    public static final long secondaryColor;

    public static final long tertiaryColor;

    public static final long outlineColor;

    public static final long primaryColor;

    public static final long highlightColor;

    public static final long neutralColor;

    static {
        // Each field is final and assigned only in this block, so its value stays fixed while the
        // process runs.
        errorColor = androidx.compose.ui.graphics.a_2.c(4282419404L);
        secondaryColor = androidx.compose.ui.graphics.a_2.c(4293482328L);
        tertiaryColor = androidx.compose.ui.graphics.a_2.c(4294945365L);
        outlineColor = androidx.compose.ui.graphics.a_2.c(4283673070L);
        // This is the one call here that goes through a_2.b with an int instead of a_2.c with a
        // long.
        androidx.compose.ui.graphics.a_2.b(1627389952);
        primaryColor = androidx.compose.ui.graphics.a_2.c(4294111986L);
        androidx.compose.ui.graphics.a_2.c(4294309881L);
        androidx.compose.ui.graphics.a_2.c(4289440683L);
        androidx.compose.ui.graphics.a_2.c(3724541952L);
        androidx.compose.ui.graphics.a_2.c(4284506208L);
        androidx.compose.ui.graphics.a_2.c(4293211446L);
        int i = s_2.h;
        // s_2.b and s_2.c (Color.Black, Color.Transparent) are Color values Java cannot read as long fields.
        highlightColor = androidx.compose.ui.graphics.a_2.c(0xFF000000L);
        neutralColor = androidx.compose.ui.graphics.a_2.c(0L);
    }
}
