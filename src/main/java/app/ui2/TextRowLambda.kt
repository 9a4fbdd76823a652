/*
 * Replays ToastUtils.TextRow with six captured strings and a click callback whenever invoked.
 * changedFlags gets bit 0 set and passes through updateChangedFlags, defaultFlags is forwarded
 * unchanged, and the changed argument of invoke is not used.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ca.ToastUtils

class TextRowLambda(

    val firstLine: String,
    val secondLine: String,
    val thirdLine: String,
    val fourthLine: String,
    val fifthLine: String,
    val sixthLine: String,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,

    ) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        ToastUtils.TextRow(

            firstLine,
            secondLine,
            thirdLine,
            fourthLine,
            fifthLine,
            sixthLine,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
