/*
 * Adapts an Android Drawable to a Compose Painter and ties the drawable's lifetime to the
 * composition through RememberObserver. On remember it attaches a callback, makes the drawable
 * visible and starts it if it is Animatable; forgetting or abandoning reverses those steps. Each
 * drawable invalidation bumps a state counter that onDraw reads, which makes Compose redraw, and
 * scheduled frame work goes to the main-thread handler.
 */
package app.drawable.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    private val drawable: Drawable,
) : Painter(), RememberObserver {
    init {
        // Update the Drawable's bounds to match the intrinsic size
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(
                0, 0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
            )
        }
    }

    // A lazy callback which triggers redraws and schedules drawable work on the main thread
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // neverEqualPolicy makes every write count as a change, so each increment
                // invalidates whatever read the counter in onDraw.
                invalidateCount.value++
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                // Runs the drawable's runnable at the requested uptime on the main looper, and
                // unscheduleDrawable removes it again by the same Runnable.
                MainHandlerProvider.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                MainHandlerProvider.removeCallbacks(what)
            }

        }
    }

    /**
     * State used to force invalidations. When the drawable runs its invalidation
     * callback, we increment this value.
     */
    private val invalidateCount = mutableStateOf(0, policy = neverEqualPolicy())


    override fun onRemembered() {
        // The callback is attached before setVisible and start, so invalidations raised by those
        // calls already reach this painter.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Cleared last, so the drawable no longer invalidates or schedules work through this
        // painter once it is stopped and hidden.
        drawable.callback = null
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose's 0 to 1 alpha onto the drawable's 0 to 255 range; for example, 0.5 gives
        // 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
        return true
    }

    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading this ensures that we invalidate when invalidateCount is changed
            invalidateCount.value

            // Bounds are reset to the draw size on every draw, overriding the intrinsic bounds
            // from init; for example, a 48.6 by 20.2 area gives bounds 0, 0, 49, 20.
            drawable.setBounds(
                0, 0,
                size.width.roundToInt(),
                size.height.roundToInt(),
            )
            canvas.withSave {
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}
