/*
 * Provides seven shared composable content lambdas for list items and scoped blocks. Each is one
 * instance fixed to an int variant. Compose calls invoke with a scope, the Composer and changed
 * flags, all untyped, and invoke casts them according to the variant: 0 expects a lazy grid item
 * scope, 2 an animated visibility scope, 3 a box scope, and 1, 4, 5 and 6 a lazy list item scope.
 * The lazy list variants are routed through itemContent. Every variant except 2 first checks
 * whether the composer may skip it.
 */
package app.shipment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import com.intuit.sdp.R.dimen
import com.brisaza.trucker.R.string
import foundation.ComposeSteps
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.report.customer.ModifierCompanion

/** Small item contents for lists, animated blocks and badges, selected by [variant]. */
class ListItemLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Each constant fixes one variant number. invoke and itemContent read nothing else, so two
         * instances with the same variant behave identically.
         */
        @JvmField val GRID_BOTTOM_SPACE = ListItemLambda(0)
        @JvmField val NO_REASON_ITEM = ListItemLambda(1)
        @JvmField val ANIMATED_SPACE = ListItemLambda(2)
        @JvmField val EMPTY_BADGE = ListItemLambda(3)
        @JvmField val ITEM_SPACE = ListItemLambda(4)
        @JvmField val ITEM_SPACE_2 = ListItemLambda(5)
        @JvmField val ITEM_SPACE_3 = ListItemLambda(6)

        /** The same instances under the names the lambda holders read, in variant order. */
        @JvmField val firstItem = GRID_BOTTOM_SPACE
        /**
         * These aliases are the same objects as the constants above, not new instances, so
         * identity checks against either name agree.
         */
        @JvmField val noReasonItem = NO_REASON_ITEM
        @JvmField val secondItem = ANIMATED_SPACE
        @JvmField val thirdItem = EMPTY_BADGE
        @JvmField val fourthItem = ITEM_SPACE
        @JvmField val fifthItem = ITEM_SPACE_2
        @JvmField val sixthItem = ITEM_SPACE_3
    }

    /**
     * Holds the shared body for the lazy list variants. Variant 1 passes the no_reason_found
     * string resource to a helper. Variants 4 and 5 match explicitly, and 6 reaches the else
     * branch; all three call dimensionSpacer with the 20sdp dimension, so they render alike. Any
     * other variant passed in directly also takes the else branch.
     */
    fun itemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.INSTANCE
        when (variant) {
            1 -> {
                // The body is skipped only when the changed bits masked with 0x51 equal 16 and the
                // composer reports it is skipping. Otherwise the content is emitted again.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The 384, 2 and false arguments are fixed for this variant, and null is passed
                // where other call sites might pass a modifier.
                com.facebook.imagepipeline.nativecode.b_2.Z(string.no_reason_found, 384, 2, composer, null, false)
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The composer is passed both as the second argument and as the last one. The 4, 5
                // and else branches use the identical call.
                ComposeSteps.dimensionSpacer(dimen._20sdp, composer, modifier, composer)
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ComposeSteps.dimensionSpacer(dimen._20sdp, composer, modifier, composer)
                return
            }
            else -> {
                // The else branch serves variant 6 and any other unmatched value, using the same
                // skip rule as the branches above.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ComposeSteps.dimensionSpacer(dimen._20sdp, composer, modifier, composer)
                return
            }
        }
    }

    /**
     * Compose calls this with the scope, the Composer and the changed flags as Any?. If the scope
     * type does not match the variant, the cast throws ClassCastException. p3 must be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = ModifierCompanion.INSTANCE
        when (variant) {
            0 -> {
                val scope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Variant 0 follows the same skip rule as itemContent, but casts to a lazy grid
                // scope instead.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Unlike the other spacing variants, this size comes from the literal 70f passed
                // with the base modifier, not from a dimension resource.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 70f), composer)
                return Unit
            }
            1 -> {
                itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Variant 2 has no skip check, so it calls dimensionSpacer with the 18sdp
                // dimension on every invocation. The changed value is cast but not used.
                ComposeSteps.dimensionSpacer(dimen._18sdp, composer, modifier, composer)
                return Unit
            }
            3 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Variant 3 emits no content on either path. The check only lets the composer skip
                // its group when allowed.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            4 -> {
                // Variants 4, 5 and 6 all delegate to itemContent, which repeats the variant
                // choice.
                itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                itemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
