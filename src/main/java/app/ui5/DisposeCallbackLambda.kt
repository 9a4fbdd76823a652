package app.ui5

import app.compose.wrappers.m1_2
import app.view.ContentSlot
import kotlin.jvm.internal.Lambda

class DisposeCallbackLambda(val disposable: ContentSlot?, val variant: Int) :
    Lambda<Unit>(1),
    Function1<m1_2, Unit> {
    /**
     * The argument is ignored. A null disposable makes this do nothing.
     */
    override fun invoke(it: m1_2) {
        // Every variant takes this one branch.
        when (variant) {
            else -> disposable?.dismiss()
        }
    }
}
