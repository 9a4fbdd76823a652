package app.digitize2

import androidx.compose.material.ModalBottomSheetValue

// kind 0 ignores a text change; any other kind rejects the half-expanded sheet state
class ModalSheetStateFilter(
    private val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Kind 1 returns true for every sheet value except HalfExpanded; kind 0 returns Unit whatever
     * it receives.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> Unit
            else -> p1 as ModalBottomSheetValue != ModalBottomSheetValue.HalfExpanded
        }
    }

    companion object {
        @JvmField
        val IGNORE_TEXT = ModalSheetStateFilter(0)

        @JvmField
        val NOT_HALF_EXPANDED = ModalSheetStateFilter(1)
    }
}
