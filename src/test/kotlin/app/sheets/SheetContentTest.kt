/*
 * Composes BottomSheet into a ComponentActivity and records MaterialTheme's primary and background
 * colors from inside its content. It then compares them with SheetContent.colors.
 */
package app.sheets

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A screen drawn inside the app's bottom sheet gets the sheet's palette. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SheetContentTest {
    @Test
    fun sheetContentIsDrawnInTheSheetPalette() {
        var primary: Color? = null
        var background: Color? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The content lambda runs within the sheet's composition, so MaterialTheme.colors
            // reads whatever theme BottomSheet provides.
            BottomSheet(false) {
                primary = MaterialTheme.colors.primary
                background = MaterialTheme.colors.background
            }
        }
        // Lets the composition run so that both variables are set before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SheetContent.colors.primary, primary)
        assertEquals(SheetContent.colors.background, background)
    }
}
