/*
 * Keeps the arguments of one b_2.A call and replays them on every invoke, so that call can be
 * passed around as a plain (Composer, Int) -> Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.facebook.imagepipeline.nativecode.b_2

// Re-runs the text composable with the arguments it was first called with.
class ButtonContent(
    val modifier: Modifier,
    val textRes: Int,
    val style: TextStyle,
    val maxLines: Int,
    val overflow: Int,
    val softWrap: Boolean,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val changedMask: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changedMask is sent with its lowest bit set, for example 4 becomes
        // updateChangedFlags(5), while defaultMask is forwarded unchanged.
        b_2.A(
            modifier, textRes, style, maxLines, overflow, softWrap, onTextLayout, composer,
            updateChangedFlags(changedMask or 1), defaultMask
        )
    }
}
