/*
 * Composes the entry screen in two layers chosen by kind. Any non-zero kind builds a new
 * EntryContentLambda of kind 0, with the same enabled flag and fragment, and wraps it in AppTheme
 * through rn.d0_2.t. Kind 0 emits one layout node whose modifier uses the bg_gray2 color. Inside
 * that node it calls EntryScreens.EntryContent with the fragment's adapter and CommonViewModel,
 * then passes the fragment's dialogVisible value and an EntryScreenLambda of kind 1 to al.g_2.N.
 * The fragment is the single source of adapter, view model and dialog state.
 */
package app.cashbook.entry

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brisaza.cashbook.view.entry.EntryFragment
import com.brisaza.common.R
import com.brisaza.common.viewmodel.CommonViewModel
import entryui.EntryLambda
import kotlin.jvm.internal.Lambda
import screens.EntryScreens
import theme.AppTheme
import androidx.compose.runtime.SkippableUpdater

class EntryContentLambda(
    val enabled: Boolean,
    val fragment: EntryFragment,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changed: Int) {
        val kind = this.kind
        val fragmentRef = fragment
        when (kind) {
            0 -> {
                // Skip when nothing changed since the last composition.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.a_2.f(Modifier,
                        kotlin.jvm.internal.l_2.m(R.color.bg_gray2, composer), f1.k0.a))
                val enabled = this.enabled
                composer.startReplaceableGroup(733328855)
                val measurePolicy = y.q_2.c(z0.a_2.l, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = u1.k_2.b
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                if (composer.applier !is Applier<*>) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                a0.h_2.B(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // The CommonViewModel is unwrapped in two casts: first commonViewModelDelegate's
                // value as a Lazy, then that Lazy's value. If either cast fails, composition
                // throws ClassCastException.
                EntryScreens.EntryContent(enabled, fragmentRef.entryAdapter(),
                        (fragmentRef.commonViewModelDelegate.value as Lazy<*>).value as CommonViewModel,
                        EntryLambda(fragmentRef, 1), composer, 576, 0)
                // dialogVisible is cast to Boolean on each composition, and ResourceStateObserver
                // sets it to true after a Success. The EntryScreenLambda of kind 1 passed
                // alongside pops the back stack when invoked.
                val visible = fragmentRef.dialogVisible.value as Boolean
                al.g_2.N(0, 0, 1, composer, EntryScreenLambda(fragmentRef, 1), visible)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
            else -> {
                // Masked with 0xb, the value must equal 2 to skip. Changed 2 skips while
                // composer.skipping, but changed 3 masks to 3 and changed 10 masks to 10, so both
                // recompose.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val enabled = this.enabled
                // A fresh kind-0 lambda is built on each run, so the themed content always uses
                // this instance's enabled and fragment; AppTheme gets false first and enabled
                // second.
                AppTheme(false, enabled, rn.d0_2.t(composer, -2105030196, EntryContentLambda(enabled, fragmentRef, 0)), composer, 384, 1)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }
}
