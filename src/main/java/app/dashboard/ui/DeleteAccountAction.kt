package app.dashboard.ui

import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

/** The delete-account form's Confirm (kind 0): asks the account's view model to delete the account. */
class DeleteAccountAction(private val fragment: DeleteAccountFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteAccount()
    }
}
