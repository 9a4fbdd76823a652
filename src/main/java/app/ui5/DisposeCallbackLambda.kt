/*
 * Acts as a keyboard action callback that dismisses the held ContentSlot. The variant is ignored,
 * and a null slot makes the call do nothing.
 */
package app.ui5

import androidx.compose.foundation.text.KeyboardActionScope
import app.view.ContentSlot
import kotlin.jvm.internal.Lambda

class DisposeCallbackLambda(val disposable: ContentSlot?, val variant: Int) :
    Lambda<Unit>(1),
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(it: KeyboardActionScope) {
        when (variant) {
            else -> disposable?.dismiss()
        }
    }
}
