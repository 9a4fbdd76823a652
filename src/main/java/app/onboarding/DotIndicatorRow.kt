/*
 * Builds the lazy-list block for the slide indicator. It emits one DotIndicatorItem per slide and
 * emits nothing when totalSlides is 0.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

internal fun dotIndicatorRow(
    totalSlides: Int,
    currentSlide: Int,
    activeDotColor: Color,
    inactiveDotColor: Color
): LazyListScope.() -> Unit = {
    items(count = totalSlides) { index ->
        DotIndicatorItem(index, currentSlide, totalSlides, activeDotColor, inactiveDotColor)
    }
}
