package account

import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

/** The account deletion request's "got it" (kind 1): starts the app again, at its start screen. */
class DeleteAccountLambda(private val fragment: DeleteAccountFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.navigator.redirectToStartup()
    }
}
