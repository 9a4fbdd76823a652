/*
 * Renders either the fragment's main tyres screen or a bottom sheet, chosen by the action code;
 * the secondary constructor, with the Boolean first, sets action 1 and so builds the sheet
 * variant.
 */
package app.tyres.ui

import androidx.compose.runtime.Composable
import com.brisaza.tyres.views.TyresFragment
import app.sheets.SheetContent

class ButtonContentLambda(private val f: TyresFragment, private val isVisible: Boolean, private val action: Int = 0) {
    constructor(isVisible: Boolean, f: TyresFragment) : this(f, isVisible, 1)
    @Composable
    operator fun invoke() { renderButton() }
    @Composable
    fun renderButton() {
        // In the sheet branch, ButtonContentLambda(f, isVisible) matches the primary constructor
        // with default action 0, so the sheet's content is TyresScreen rather than another sheet.
        when (action) {
            0 -> f.TyresScreen(isVisible, f.viewModel)
            // The sheet's first parameter keeps its default value
            else -> SheetContent.BottomSheet(secondFlag = isVisible) { ButtonContentLambda(f, isVisible)() }
        }
    }
}
