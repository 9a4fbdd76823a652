package app.bookings.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

/**
 * Horizontal list of the sheet's items; [kind] 0 shows it directly, any other value inside a column.
 */
internal class SheetContentLambda(
    private val items: List<Any?>,
    private val fragment: DocumentUploadSheet,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the changed flags masked with 0xB equal 2
                // (parameters unchanged) and the composer allows skipping. Every other case
                // composes the row.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    // This variant fills the full width and 60% of the available height. It passes
                    // flavour 0 to ListItemsBuilder.
                    composer.show { LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .fillMaxHeight(0.6f)
                            .padding(dimensionResource(R.dimen._16sdp)),
                        state = rememberLazyListState(),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp)),
                        verticalAlignment = Alignment.CenterVertically,
                        content = ListItemsBuilder(items, fragment, 0),
                    ) }
                } else {
                    // When skipping, skipToGroupEnd must be called so the composer moves past this
                    // group's slots without composing it.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    composer.show { Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Inside the column the row has no fillMaxWidth, so its width comes from
                        // its items. It passes flavour 1 to ListItemsBuilder.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxHeight(0.6f)
                                .padding(dimensionResource(R.dimen._16sdp)),
                            state = rememberLazyListState(),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp)),
                            verticalAlignment = Alignment.CenterVertically,
                            content = ListItemsBuilder(items, fragment, 1),
                        )
                    } }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** Shows source-level composable content with the composer this decompiled lambda is handed. */
@Suppress("UNCHECKED_CAST")
private fun Composer.show(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
