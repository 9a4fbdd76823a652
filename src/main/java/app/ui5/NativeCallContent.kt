/*
 * Stores a modifier, four Int values and a click callback, and on each composition passes them
 * unchanged, in constructor order, to b_2.j.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2

class NativeCallContent(
    private val modifier: Modifier,
    private val title: Int,
    private val balance: Int,
    private val description: Int,
    private val detail: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        b_2.j(
            modifier,
            title,
            balance,
            description,
            detail,
            onClick,
        )
    }
}
