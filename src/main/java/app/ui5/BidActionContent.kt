/*
 * Replays a composable call with stored arguments when invoked with a composer; the incoming p1 is
 * ignored.
 */
package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BidActionContent(
    val modifier: Modifier?,
    val content: Function1<*, *>,
    val flags: Int,
    val flags2: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // Mode 0 selects N0 and any other value selects R0; both get flags with 1 ORed in (4
        // becomes 5), and flags2 is passed unchanged.
        if (mode == 0) {
            com.facebook.imagepipeline.nativecode.b_2.N0(modifier, content, composer, updateChangedFlags(flags or 1), flags2)
        } else {
            com.facebook.imagepipeline.nativecode.b_2.R0(modifier, content, composer, updateChangedFlags(flags or 1), flags2)
        }
    }
}
