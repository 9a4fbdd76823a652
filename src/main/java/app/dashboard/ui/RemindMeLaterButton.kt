/*
 * Supplies the label of an outlined button as a stateless composable lambda with a RowScope
 * receiver. It draws the remind_me_later string in the primary colour at normal text size. Because
 * it holds no state, one shared INSTANCE lives in the companion.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope

class RemindMeLaterButton(arity: Int) : Lambda<Unit>(arity), Function3<RowScope?, Composer?, Int, Unit> {

    override fun invoke(scope: RowScope?, composer: Composer?, changed: Int) {
        al.g_2.X0(scope, "\$this\$OutlinedButton")
        // composer!! is reached only when the flag test passes. Otherwise composer is passed on to
        // the text call as it stands.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val remindMeLater = com.brisaza.trucker.R.string.remind_me_later
            val normalText = com.brisaza.common.R.dimen.normal_text
            com.facebook.imagepipeline.nativecode.b_2.A(null, remindMeLater,
                com.facebook.imagepipeline.nativecode.b_2.c1(com.brisaza.common.R.color.colorPrimary, normalText, 0, null, 0L, 0, composer, 0, 262140),
                0, 0, false, null, composer, 0, 121)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = RemindMeLaterButton(3)
    }
}
