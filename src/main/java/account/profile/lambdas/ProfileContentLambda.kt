/*
 * Does one of two jobs, chosen by switchId. Id 0 forwards a navigation direction and a bundle to
 * ComposeErrors.navigate. Any other id composes the profile content from the account, common and
 * documents view models. The composing branch hands a new id-0 instance to profileContent as its
 * navigation callback, so the two jobs work as a pair.
 */
package account.profile.lambdas

import android.os.Bundle
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.common.viewmodel.CommonViewModel
import composables.AccountComposables
import helpers.ComposeErrors
import androidx.compose.runtime.Composer
import n0.r_2
import navigation.NavDirection

internal class ProfileContentLambda(private val fragment: AccountProfileFragment, private val switchId: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            // If the arguments are not a NavDirection and a Bundle, these casts throw
            // ClassCastException.
            0 -> ComposeErrors.navigate(
                fragment, p1 as NavDirection,
                p2 as Bundle,
            )

            else -> {
                val composer = p1 as Composer
                // Skip when nothing changed since the last composition
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val accountViewModel = fragment.getAccountViewModel()
                val documentsViewModel = fragment.documentsViewModel
                AccountComposables.profileContent(
                    584, composer, accountViewModel,
                    fragment.launcher.value.value as CommonViewModel, documentsViewModel,
                    ProfileContentLambda(
                        fragment, 0,
                    )
                )
            }
        }
    }
}
