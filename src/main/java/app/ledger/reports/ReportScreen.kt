/*
 * Hosts the cash book report screen in Compose and also serves as its navigation callback, with
 * kind picking the role. Kind 0 navigates the fragment with a direction and an optional bundle.
 * Kind 1 renders the report content, and any other kind draws a surface whose content is a kind 1
 * instance.
 */
package app.ledger.reports

import android.os.Bundle
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import app.ui.HorizontalDividerLine
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import n0.ComposerImpl
import q5.ComposeErrors
import rn.ComposableLambdas
import u4.NavDirection
import z0.ModifierCompanion

class ReportScreen(val fragment: CashBookReportFragment, val kind: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // Skip recomposition when nothing has changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The content gets both view models, a StoragePermissionHandler bound to this
                // CashBookReportFragment, and a kind 0 instance as its navigation callback.
                com.facebook.imagepipeline.nativecode.b_2.i(
                    fragment.getSharedViewModel(),
                    fragment.getViewModel(),
                    StoragePermissionHandler(fragment, 0),
                    ReportScreen(fragment, 0),
                    composer, 72, 0
                )
            }

            else -> {
                // For example, changed 2 can skip, while changed 10 masks to 10 and recomposes.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                HorizontalDividerLine.surface(
                    androidx.compose.animation.a_2.a(ModifierCompanion.instance),
                    null, 0L, 0L, null, 0.0f,
                    ComposableLambdas.composableLambda(composer, -25211984, ReportScreen(fragment, 1)),
                    composer, 1572864, 62
                )
            }
        }
    }

    /**
     * Compose calls arrive as (Composer, Int) and navigation calls as (NavDirection, Bundle?).
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {

            0 -> {
                ComposeErrors.navigateWrapper(fragment, p1 as NavDirection, p2 as Bundle?)
            }

            1 -> {
                // The changed flags may arrive as any Number and are narrowed to Int.
                render(p1 as Composer, (p2 as Number).toInt())
            }

            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
            }

        }
    }
}
