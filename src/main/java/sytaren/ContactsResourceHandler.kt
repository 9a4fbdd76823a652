/*
 * Handles a contacts Resource. Success stores the LedgerContactsData on the view model. An error
 * hides the loading indicator and shows the error. Any other state is ignored, and the handler
 * always returns Unit.
 */
package sytaren

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.createtransaction.view.entity.FiltersEntityBottomSheetFragment
import preferences.AppPreferences

class ContactsResourceHandler(
      val fragment: FiltersEntityBottomSheetFragment,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {

        // A null argument matches neither is-branch and falls through to else.
        when (val responseState = o as Resource<*>?) {
            is Resource.Success -> {
                (fragment.viewModel.value as LedgerCommonViewModel).setContactsData(responseState.data as LedgerContactsData)
            }

            is Resource.ResourceError -> {

                    fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), responseState)
            }
            else -> {
                Unit
            }

        }
        return Unit
    }
}
