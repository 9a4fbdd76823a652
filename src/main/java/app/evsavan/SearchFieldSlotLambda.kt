/*
 * Lays out a text field decoration with caller-given leading and trailing slots, plus a hint shown
 * while the shared text is empty. Invoke wraps renderContent in a composable lambda and runs it on
 * the composer it receives. Kind 0 uses one padded row, and any other kind nests that row inside a
 * second padded row.
 */
package app.evsavan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.intuit.sdp.R.dimen
import kotlin.jvm.internal.Lambda

internal class SearchFieldSlotLambda(
    val leadingIcon: @Composable (() -> Unit),
    val trailingIcon: @Composable (() -> Unit),
    val state: MutableState<String>,
    val hintResId: Int,
    val kind: Int,
) : Lambda<Unit>(3), Function3<@Composable (() -> Unit), Composer, Int, Unit> {
    /**
     * The flags passed are 0 rather than p3, so any change information from the caller is dropped.
     */
    override fun invoke(
        p1: @Composable (() -> Unit),
        p2: Composer,
        p3: Int
    ) {
        // The composable body, run on the composer this restart lambda is handed
        val content: @Composable () -> Unit = { renderContent(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p2, 0)
    }

    @Composable
    fun renderContent(innerTextField: @Composable (() -> Unit)) {
        when (kind) {
            // Text field between the leading and trailing slots
            0 -> {
                Row(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = dimen._8sdp),
                        vertical = dimensionResource(id = dimen._5sdp)
                    )
                ) {
                    leadingIcon()
                    // In a Row, unweighted children such as the icons are measured first, and the
                    // weighted Box gets the width that remains; fillMaxWidth then fills that
                    // share. If 300 dp remain inside the padding and each icon is 24 dp, the Box
                    // gets 252 dp.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        // The hint shows only while the text is empty and lies under the field
                        // drawn after it.
                        if (state.value.isEmpty()) {
                            Text(
                                text = stringResource(hintResId),
                            )
                        }
                        innerTextField()
                    }
                    trailingIcon()
                }
            }
            // Same slots, wrapped in an outer padded row
            else -> {
                Row(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = dimen._9sdp),
                        vertical = dimensionResource(id = dimen._4sdp)
                    )
                ) {
                    // The inner row carries the same padding as kind 0, so kind 1 differs only by
                    // the outer padding and the extra horizontal padding around the text Box.
                    Row(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = dimen._8sdp),
                            vertical = dimensionResource(id = dimen._5sdp)
                        )
                    ) {
                        leadingIcon()
                        Box(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = dimen._4sdp))
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            if (state.value.isEmpty()) {
                                Text(
                                    text = stringResource(hintResId),
                                )
                            }
                            innerTextField()
                        }
                        trailingIcon()
                    }
                }
            }
        }
    }
}
