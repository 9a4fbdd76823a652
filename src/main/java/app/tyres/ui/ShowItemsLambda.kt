/*
 * Takes one TyresDataItems and opens a dialog for it in the fragment's child fragment manager:
 * action 0 opens the discount-approved dialog, and any other value opens the rejected dialog.
 */
package app.tyres.ui

import app.hilt2.DiscountApprovedDialog
import app.hilt2.RejectedDialog
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.views.TyresFragment

class ShowItemsLambda(private val f: TyresFragment, private val action: Int) : (TyresDataItems) -> Unit {
    override fun invoke(items: TyresDataItems) { showItems(items) }
    fun showItems(items: TyresDataItems) {
        when (action) {
            0 -> DiscountApprovedDialog.show(f.childFragmentManager, items)
            else -> RejectedDialog.show(f.childFragmentManager, items)
        }
    }
}
