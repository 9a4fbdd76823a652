/*
 * Routes a keyboard action to a DismissCallback: invoke casts its argument to KeyboardActionScope,
 * then onDismiss calls dismiss, and the result is always Unit.
 */
package app.bookings.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import interaction.DismissCallback
import kotlin.jvm.internal.Lambda

class DismissLambda(
    val callback: DismissCallback,
    val caseId: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as KeyboardActionScope
        onDismiss(scope)
        return Unit
    }

    fun onDismiss(scope: KeyboardActionScope) {
        callback.dismiss()
    }

}
