/*
 * Selects, by a fixed integer variant, one pair of main and cross size values from
 * BookingRepository and one pair of orientations, then forwards the child list and both integer
 * arguments to a_2.g along with them. The companion exposes one shared instance for each variant
 * from 0 to 7.
 */
package ledger.ui2

import androidx.compose.foundation.layout.a_2

/**
 * Computes an intrinsic size of the given children for one of eight combinations
 * of size blocks and Horizontal/Vertical orientations, selected by [variant].
 */
class AlignedLayoutMeasurer(private val variant: Int) : Function3<List<*>, Int, Int, Int> {

    companion object {
        val DefaultLayout = AlignedLayoutMeasurer(0)
        val HorizontalStartLayout = AlignedLayoutMeasurer(1)
        val AlternateLayout = AlignedLayoutMeasurer(2)
        val HorizontalEndLayout = AlignedLayoutMeasurer(3)
        val VerticalTopLayout = AlignedLayoutMeasurer(4)
        val ReversedLayout = AlignedLayoutMeasurer(5)
        val VerticalBottomLayout = AlignedLayoutMeasurer(6)
        /**
         * Variant 7 reaches the else branch of invoke, and so would any other value outside 0 to
         * 6.
         */
        val FallbackLayout = AlignedLayoutMeasurer(7)
    }

    /**
     * p1 is passed through as the first argument, and p2 and p3 are passed unchanged, in that
     * order, after the two size values of the chosen variant.
     */
    override fun invoke(p1: List<*>, p2: Int, p3: Int): Int = with(p2) {
        when (variant) {
            0 -> a_2.g(p1, BookingRepository.DefaultMainSize, BookingRepository.DefaultCrossSize, p2, p3, Orientation.Horizontal, Orientation.Vertical)
            // Variants 1 and 3 pass Horizontal for both orientation arguments, while 0 and 2 pair
            // Horizontal with Vertical.
            1 -> a_2.g(p1, BookingRepository.HorizontalStartMainSize, BookingRepository.HorizontalStartCrossSize, p2, p3, Orientation.Horizontal, Orientation.Horizontal)
            2 -> a_2.g(p1, BookingRepository.AlternateMainSize, BookingRepository.AlternateCrossSize, p2, p3, Orientation.Horizontal, Orientation.Vertical)
            3 -> a_2.g(p1, BookingRepository.HorizontalEndMainSize, BookingRepository.HorizontalEndCrossSize, p2, p3, Orientation.Horizontal, Orientation.Horizontal)
            // Variants 4 and 6 pass Vertical twice, while variant 5 and the fallback pass Vertical
            // first and then Horizontal.
            4 -> a_2.g(p1, BookingRepository.VerticalTopMainSize, BookingRepository.VerticalTopCrossSize, p2, p3, Orientation.Vertical, Orientation.Vertical)
            5 -> a_2.g(p1, BookingRepository.ReversedMainSize, BookingRepository.ReversedCrossSize, p2, p3, Orientation.Vertical, Orientation.Horizontal)
            6 -> a_2.g(p1, BookingRepository.VerticalBottomMainSize, BookingRepository.VerticalBottomCrossSize, p2, p3, Orientation.Vertical, Orientation.Vertical)
            else -> a_2.g(p1, BookingRepository.FallbackMainSize, BookingRepository.FallbackCrossSize, p2, p3, Orientation.Vertical, Orientation.Horizontal)
        }
    }
}
