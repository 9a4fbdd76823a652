/*
 * Supplies a lazy-list item that draws nothing but takes up vertical space. Its height is read
 * from the _50sdp dimension resource rather than a literal dp value.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

/**
 * Fixed-height spacer at the end of the list.
 */
internal object SpacerItem {

    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen._50sdp)),
        )
    }
}
