package sytaren

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.createtransaction.view.entity.SelectEntityBottomSheetFragment
import preferences.AppPreferences.Companion.showResourceError

class ContactsResultHandler(private val fragment: SelectEntityBottomSheetFragment) :
    (Resource<LedgerContactsData>) -> Unit {
    override fun invoke(result: Resource<LedgerContactsData>) {
        if (result is Resource.Success<LedgerContactsData>) {
            val vm = fragment.viewModel.value
            vm.setContactsData(result.data)
        } else if (result is Resource.ResourceError<LedgerContactsData>) {
            fragment.hideLoading()
            // requireContext throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            showResourceError(context, result)
        }
    }
}
