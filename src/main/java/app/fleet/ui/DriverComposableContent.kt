/*
 * Draws one of the fragment's driver input fields by caseIndex: 0 the name field, 1 the mobile
 * field, and any other value the salary field.
 */
package app.fleet.ui

import androidx.compose.runtime.Composable
import com.brisaza.fleet.view.AddDriverFragment

internal class DriverComposableContent(
    private val fragment: AddDriverFragment,
    private val caseIndex: Int,
) {
    @Composable()
    @Suppress("NonSkippableComposable", "NonRestartableComposable")
    fun renderContent() {
        when (caseIndex) {
            0 -> fragment.drawNameField()
            1 -> fragment.drawMobileField()
            else -> fragment.drawSalaryField()
        }
    }
}
