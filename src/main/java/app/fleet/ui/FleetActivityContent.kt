/*
 * Compose content for FleetActivity. Variant 0 calls FleetScreen with the Urdu flag, the toolbar
 * state and FleetActivityAction callbacks. Any other variant wraps a new variant-0 instance in
 * theme.AppTheme. Both variants share the skip check, and the wrapper passes isUrdu() as
 * AppTheme's second argument.
 */
package app.fleet.ui

import com.brisaza.fleet.view.FleetActivity
import androidx.compose.runtime.Composer

/** Content of [FleetActivity]: the fleet screen, or the same wrapped in the app theme. */
internal class FleetActivityContent(private val activity: FleetActivity, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        when (variant) {
            0 -> {
                // Action variants 0, 1 and 2 fill the back, helpline and third-action slots in
                // that order. The other three callback slots get null.
                fleetscreen.FleetScreen(
                    activity.getLocaleHelper().isUrdu(),
                    activity.toolbarEventsState,
                    FleetActivityAction(activity, 0),
                    FleetActivityAction(activity, 1),
                    null,
                    null,
                    FleetActivityAction(activity, 2),
                    null,
                    composer,
                    0x40,
                    0xb0,
                )
            }
            else -> {
                // Key -761845271 identifies the wrapped variant-0 content for rn.d0_2.t.
                theme.AppTheme(
                    false,
                    activity.getLocaleHelper().isUrdu(),
                    rn.d0_2.t(composer, -761845271, FleetActivityContent(activity, 0)),
                    composer,
                    0x180,
                    1,
                )
            }
        }
    }
}
