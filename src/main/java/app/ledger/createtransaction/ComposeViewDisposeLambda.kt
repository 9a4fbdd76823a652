/*
 * Disposes the ComposeView through ViewModelResolver, and resolves the view again for each dispose
 * call.
 */
package app.ledger.createtransaction

import androidx.compose.ui.platform.ComposeView
import viewmodel.ViewModelResolver

// Mode 1 disposes twice, every other mode once.
class ComposeViewDisposeLambda(val composeView: ComposeView, val mode: Int) : () -> Unit {
    override fun invoke() {
        // The early return keeps every mode except 1 away from the double dispose below.
        if (mode != 1) { ViewModelResolver.resolve(composeView).dispose(); return }
        ViewModelResolver.resolve(composeView).dispose(); ViewModelResolver.resolve(composeView).dispose()
    }
}
