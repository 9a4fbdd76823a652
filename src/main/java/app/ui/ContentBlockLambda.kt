/*
 * Packs the captured arguments of two composable bodies into one Function2, reusing untyped fields
 * whose types depend on the constructor. The first constructor fixes kind to 2 and stores a
 * ViewConfiguration, a Modifier and an h0.m_2 value. The second takes kind from the caller and
 * stores an interaction source, TextFieldColors and a Shape. invoke casts the fields back to the
 * types its branch expects, so kind and the stored types must agree.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.n7_2
import androidx.compose.material.TextFieldColors
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.interaction.MutableInteractionSource

// kind selects the body.
class ContentBlockLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val config: Any?
    @JvmField val modifier: Any?
    @JvmField val isEnabled: Boolean
    @JvmField val extra: Any?
    @JvmField val isChecked: Boolean

    /**
     * Always sets kind 2, which sends invoke to the branch that provides the stored
     * ViewConfiguration.
     */
    constructor(
        toolbar: ViewConfiguration,
        modifier: Modifier,
        isEnabled: Boolean,
        colors: h0.m_2,
        isChecked: Boolean,
    ) : super(2) {
        this.kind = 2
        this.config = toolbar
        this.modifier = modifier
        this.isEnabled = isEnabled
        this.extra = colors
        this.isChecked = isChecked
    }

    /**
     * The caller must pass kind 0 or 1 here, because any other value sends invoke to the branch
     * that casts config to ViewConfiguration.
     */
    constructor(
        isEnabled: Boolean,
        isChecked: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.isEnabled = isEnabled
        this.isChecked = isChecked
        this.config = interactionSource
        this.modifier = colors
        this.extra = shape
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0, 1 -> {
                // The body runs unless p2 masked by 0xb equals 2 and the composer is skipping. For
                // example, p2 = 2 while skipping jumps straight to the group end.
                if (p2 and 0xb != 0x2 || !p1.skipping) {
                    n7_2.a.a(
                        isEnabled,
                        isChecked,
                        config as MutableInteractionSource,
                        modifier as TextFieldColors,
                        extra as Shape,
                        0.0f,
                        0.0f,
                        p1,
                        12582912,
                        96
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> if (p2 and 0xb == 0x2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                // Binds the stored ViewConfiguration to v1.s1_2.p, so content composed inside the
                // provider sees that value through the local.
                val providedToolbar = v1.s1_2.p provides (config as ViewConfiguration)
                CompositionLocalProvider(
                    providedToolbar,
                    composableLambda(
                        p1,
                        -1338858912,
                        true,
                        h0.b_2(modifier as Modifier, isEnabled, extra as h0.m_2, isChecked)
                    ),
                    p1,
                    56
                )
            }
        }
    }
}
