/*
 * Keeps the paints, path and gradient tables for drawing a soft shadow in one color.
 * applyShadowColor derives start, middle and end shades at alpha 68, 20 and 0, and gives the start
 * shade to shadowPaint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public int colorStart;
    public int colorMid;
    public int colorEnd;
    /**
     * Static, so every instance shares these color arrays.
     */
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = {0f, .5f, 1f};

    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0f, 0f, .5f, 1f};

    public final Path path = new Path();

    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;

    {
        // Runs after the shadowPaint field initializer above, which it needs; moving this block
        // above that field would reach a null paint.
        applyShadowColor(Color.BLACK);
        fillPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public final void applyShadowColor(int color) {
        colorStart = ColorUtils.setAlphaComponent(color, 68);
        colorMid = ColorUtils.setAlphaComponent(color, 20);
        colorEnd = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(colorStart);
    }
}
