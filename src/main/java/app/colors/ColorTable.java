/*
 * Maps levels 1 to 7 to Android colors: 1 gray, 2 red, 3 and 4 yellow, 5 to 7 green.
 */
package app.colors;

import android.graphics.Color;
import android.util.SparseIntArray;

abstract public class ColorTable {
    public static final SparseIntArray colors = new SparseIntArray(7);

    static {
        // Keys go in ascending order, so each append adds at the end.
        colors.append(1, Color.GRAY);
        colors.append(2, Color.RED);
        colors.append(3,  Color.YELLOW);
        colors.append(4,  Color.YELLOW);
        colors.append(5, Color.GREEN);
        colors.append(6, Color.GREEN);
        colors.append(7, Color.GREEN);
    }
}
