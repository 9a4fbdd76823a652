// Stand-in for the side effect of androidx.compose.runtime.saveable.rememberSaveable (shrunk w0.b_2): after each
// composition it hands the current saver, registry, key, value and inputs to the holder.
package w0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class b_2(
    private val holder: d_2,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
    private val caseId: Int,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
