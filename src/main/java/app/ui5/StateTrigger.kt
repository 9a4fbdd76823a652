/*
 * Posts true to one of three tap fields of an OverlayState when invoked: firstTaps for kind 0,
 * secondTaps for kind 1, and thirdTaps for any other kind.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

class StateTrigger(
    val viewState: OverlayState,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewState.firstTaps.post(true)
            1 -> viewState.secondTaps.post(true)
            else -> viewState.thirdTaps.post(true)
        }
    }
}
