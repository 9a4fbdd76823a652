/*
 * Holds SCRIM_ALPHA, the 0 to 255 alpha byte that Color.alpha reads from the packed ARGB int.
 */
package app.navigation2;

import android.graphics.Color;

public abstract class ColorConstants {
    public static final int SCRIM_ALPHA = Color.alpha(-1728053248); // alpha of #99000000

}
