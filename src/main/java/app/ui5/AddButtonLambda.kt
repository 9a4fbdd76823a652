/*
 * Renders an "add" button inside an animated-visibility scope. Invoke calls renderColoredSurface
 * with the stored onClick and the add string, using an 8sdp vertical padding that is resolved
 * through the composer it receives.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ledger.ui.renderColoredSurface
import com.intuit.sdp.R.dimen
import com.evvotro.tellotalksdk.R
import kotlin.jvm.internal.Lambda

class AddButtonLambda(val onClick: () -> Unit) : Lambda<Unit>(3),
    Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer?, p3: Int) {
        // The scope and p3 go unused, and p3 is passed as 0 rather than forwarded.
        renderColoredSurface(
            Modifier.padding(vertical = dimensionResource(id = dimen._8sdp, p2)),
            R.string.add,
            onClick = onClick,
            p2 = p2,
            p3 = 0
        )
    }
}
