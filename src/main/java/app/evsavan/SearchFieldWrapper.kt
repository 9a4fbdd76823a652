/*
 * Holds the arguments for a search field call and, when invoked with a composer, passes them to
 * ComposeErrors.renderSearchField.
 */
package app.evsavan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.ComposeErrors
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

internal class SearchFieldWrapper(
    val state: MutableState<String>,
    val value: Int,
    val modifier: Modifier,
    val kind: Int,
    val receiver: Shape,
    val onAction: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is set in changed before updateChangedFlags adjusts it, while changed1
        // goes through unchanged.
        ComposeErrors.renderSearchField(
            state,
            value,
            modifier,
            kind,
            receiver,
            onAction,
            p1,
            updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
