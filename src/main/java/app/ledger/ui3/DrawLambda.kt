/*
 * Holds a modifier, a content lambda and two flag values, and forwards them to one of three
 * composable functions when called with a Composer. The stored `kind` picks the function: 0 and 1
 * go to the two helper functions, and anything else goes to signUpTerms. Every target receives the
 * same five arguments in the same order.
 */
package app.ledger.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import kotlin.jvm.internal.Lambda
import app.report.customer.SignUpTermsKt

class DrawLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val modifier: Modifier
    private val content: Function2<Composer, Int, Unit>
    private val changedFlags: Int
    private val requestedFlags: Int
    private val kind: Int

    constructor(
        modifier: Modifier,
        content: Function2<Composer, Int, Unit>,
        changedFlags: Int,
        requestedFlags: Int,
        kind: Int
    ) : super(2) {
        this.modifier = modifier
        this.content = content
        this.changedFlags = changedFlags
        this.requestedFlags = requestedFlags
        this.kind = kind
    }

    fun drawContent(composer: Composer, changed: Int) {
        // The flags come from the stored changedFlags with the lowest bit set, then pass through
        // updateChangedFlags before being handed on.
        val updated = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> b_2.X0(modifier, content, composer, updated, requestedFlags)
            1 -> s1.h1_2.b(modifier, content, composer, updated, requestedFlags)
            else -> SignUpTermsKt.signUpTerms(modifier, content, composer, updated, requestedFlags)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }
}
