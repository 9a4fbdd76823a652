/*
 * Holds a badge count and a color resource id; invoking it inside a BoxScope draws a Material 3
 * Badge on that color with white text, offset 8 dp left and 8 dp down.
 */
package app.ui5

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

class BadgeContent(
    private val badgeCount: Int,
    @ColorRes private val colorResId: Int
) {
    // Badge slot of a BadgedBox; nothing is drawn when there is no count.
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Negative counts are skipped as well as zero, so only positive values produce a badge.
        if (badgeCount > 0) {
            Badge(
                modifier = Modifier.offset(x = (-8).dp, y = 8.dp),
                containerColor = colorResource(colorResId),
                contentColor = colorResource(R.color.white),
            ) {
                // The count is not capped, so 150 shows as 150.
                Text(text = "$badgeCount")
            }
        }
    }
}
