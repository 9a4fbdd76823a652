package account

import androidx.navigation.fragment.findNavController
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

/** The account deletion request's "got it" (kind 1): leaves the delete account screen. */
class DeleteAccountLambda(private val fragment: DeleteAccountFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
