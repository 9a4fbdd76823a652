/*
 * Draws one dot of a slide indicator inside a lazy list: a 9dp circle, colored by whether it is
 * the selected slide. Every dot except the last is followed by a small gap.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.DotIndicatorItem(
    index: Int,
    selectedIndex: Int,
    totalSlides: Int,
    selectedColor: Color,
    unselectedColor: Color
) {
    Row {
        // Only an exact match with selectedIndex gets selectedColor. A selectedIndex outside 0
        // until totalSlides leaves every dot unselected.
        if (index == selectedIndex) {
            Box(
                modifier = Modifier
                    .size(9.dp)
                    .clip(CircleShape)
                    .background(selectedColor)
            )
        } else {
            Box(
                modifier = Modifier
                    .size(9.dp)
                    .clip(CircleShape)
                    .background(unselectedColor)
            )
        }
        // There is no gap after the last dot. With 3 slides, dots 0 and 1 get a trailing 4dp
        // spacer (2dp padding on each side), and dot 2 gets none.
        if (index != totalSlides - 1) {
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
        }
    }
}
