/*
 * Invoked as a three-argument function, it reads the bound receiver view's display density and
 * font scale into a DensityScale. It pairs that scale with the packed TextRange value and the
 * ValueCallback in a LayoutCallback, then passes the callback to ViewDragStarter.start for that
 * view.
 */
package app.view

import screens.ComposeLayoutHelper
import android.os.Build
import android.view.View
import b1.LayoutCallback
import e1.TextRange
import gn.ComposableFunction3
import gn.ValueCallback
import kotlin.jvm.internal.j_2
import app.state2.DensityScale

/**
 * Bound reference to the receiver view: starts a drag whose shadow is drawn
 * with the density and font scale of that view.
 */
class DensityAwareInvoker protected constructor() : j_2(0, null, null, null, 0), ComposableFunction3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        ComposeLayoutHelper.checkArgument(first)
        val packed = (second as TextRange).packed
        val valueCallback = third as ValueCallback
        // The bound receiver must be a HoverTouchView, or this cast fails.
        val view: View = receiver as HoverTouchView

        val resources = view.context.resources
        val density = resources.displayMetrics.density
        val fontScale = resources.configuration.fontScale
        val densityScale = DensityScale(density, fontScale)

        val layoutCallback = LayoutCallback(densityScale, packed, valueCallback)
        // Below API 24 the call throws before any drag is started.
        if (Build.VERSION.SDK_INT < 24) {
            throw NullPointerException()
        }
        return ViewDragStarter.start(view, null, layoutCallback)
    }
}
