/*
 * Wraps a fixed set of arguments as a function of a Composer and an Int, so that a tyre-item
 * composable can be called again later with those same values. Each call goes through invoke to
 * renderContent, which chooses the composable by the stored mode.
 */
package brisaza.tyres.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.tyres.model.TyresDataItems
import kotlin.jvm.functions.Function2
import tyrelist.renderTyreItems
import tyresection.TyresItemsSection

class TyreItemActionLambda : Function2<Composer, Int, Unit> {
	private val enabled: Boolean
	private val tyreItems: TyresDataItems
	private val onAction: () -> Unit
	private val changed: Int
	private val mode: Int

	constructor(enabled: Boolean, tyreItems: TyresDataItems, onAction: () -> Unit, changed: Int, mode: Int) : super() {
		this.enabled = enabled
		this.tyreItems = tyreItems
		this.onAction = onAction
		this.changed = changed
		this.mode = mode
	}

	// Recomposes the owning composable with the flags captured at creation
	fun renderContent(composer: Composer, changed: Int) {
		// Mode 0 selects TyresItemsSection, and any other value, such as 1 or -1, falls through to
		// renderTyreItems. Both receive the changed flags stored at construction, with bit 0 set,
		// passed through updateChangedFlags.
		when (mode) {
			0 -> TyresItemsSection(enabled, tyreItems, onAction, composer, updateChangedFlags(this.changed or 1))
			else -> renderTyreItems(enabled, tyreItems, onAction, composer, updateChangedFlags(this.changed or 1))
		}
	}

	override fun invoke(p1: Composer, p2: Int) {
		renderContent(p1, p2)
	}
}
