/*
 * Builds the composable screen for a TaltaRixActivity and picks its layout by type. Type 0 shows
 * the toolbar screen directly, and every other type places that same toolbar screen inside a
 * BottomSheet. The toolbar callbacks send back presses to the activity, start a support call and
 * log it, and open the shared menu by setting menuVisible. invoke bridges the Function2 interface
 * to renderContent.
 */
package keys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.evsavan.dialSupport
import app.sheets.BottomSheet
import callbacks.ActivityCallbacks
import com.brisaza.taltarix.view.TaltaRixActivity
import ledger.ui.toolbarScreen

class TaltaRixContentLambda(
    val activity: TaltaRixActivity,
    val type: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    fun renderContent() {
        // Both branches build the toolbar with identical arguments, so a change to one must be
        // copied to the other to keep the two layouts in step.
        when (type) {
            0 -> {
               toolbarScreen(
                   activity.getLocaleHelper().isUrdu(),
                   activity.getSharedViewModel(),
                   {
                       activity.onBackPressed()
                   },
                   {
                       // The analytics event is logged only after dialSupport returns without
                       // throwing.
                       activity.dialSupport()
                       activity.viewModel.analytics.logEvent("Helpline_Call", null)
                   },
                    null,
                   null,
                   {
                       // Only the flag on the shared view model is set here; showing the menu is
                       // left to whatever observes menuVisible.
                       activity.getSharedViewModel().menuVisible.value = true
                   },
                   ActivityCallbacks(activity, 17),
               )
            }

            else -> {
                BottomSheet(
                   false,
                    activity.getLocaleHelper().isUrdu(),
                    {
                        toolbarScreen(
                                activity.getLocaleHelper().isUrdu(),
                                activity.getSharedViewModel(),
                                {
                                    activity.onBackPressed()
                                },
                                {
                                    activity.dialSupport()
                                    activity.viewModel.analytics.logEvent("Helpline_Call", null)
                                },
                                null,
                                null,
                                {
                                    activity.getSharedViewModel().menuVisible.value = true
                                },
                                ActivityCallbacks(activity, 17),
                        )
                    }
                )
            }
        }
    }
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Output depends only on type; the composer is handed on to the composable content.
        @Suppress("UNCHECKED_CAST")
        (@Composable { renderContent() } as (Composer, Int) -> Unit)(p1, p2)
    }
}
