/*
 * Wraps one of two account composables in a callable object. Each secondary constructor fixes a
 * case number and the primary one stores it with the view models and the callback. Invoking the
 * object calls renderContent, which picks the screen or the tabs by that case and passes both the
 * same four arguments in the same order.
 */
package account.profile.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.compose.AccountComposables
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel

/** Renders the account screen ([__case] 0) or the account tabs ([__case] 1). */
class AccountScreenContent private constructor(
    private val __case: Int,
    private val accountViewModel: AccountViewModel,
    private val userDocumentsViewModel: UserDocumentsViewModel,
    private val callback: Function2<Composer, Int, Unit>,
    private val commonViewModel: CommonViewModel,
) {

    /**
     * Selects case 0, the account screen. This overload differs from the next one only in where
     * callback sits among the parameters, and that difference is what tells the two apart.
     */
    constructor(
        accountViewModel: AccountViewModel,
        userDocumentsViewModel: UserDocumentsViewModel,
        commonViewModel: CommonViewModel,
        callback: Function2<Composer, Int, Unit>,
        changed: Int,
    ) : this(0, accountViewModel, userDocumentsViewModel, callback, commonViewModel)

    /**
     * Selects case 1, the account tabs. Here callback comes before commonViewModel, so positional
     * calls must follow this order.
     */
    constructor(
        accountViewModel: AccountViewModel,
        userDocumentsViewModel: UserDocumentsViewModel,
        callback: Function2<Composer, Int, Unit>,
        commonViewModel: CommonViewModel,
        changed: Int,
    ) : this(1, accountViewModel, userDocumentsViewModel, callback, commonViewModel)

    @Composable
    fun renderContent() = when (__case) {
        0 -> AccountComposables.AccountScreen(
            accountViewModel, commonViewModel, userDocumentsViewModel, callback,
        )
        else -> AccountComposables.AccountTabs(
            accountViewModel, commonViewModel, userDocumentsViewModel, callback,
        )
    }

    /**
     * Lets an instance be called like a composable lambda. It must run in a composable context, as
     * renderContent does.
     */
    @Composable
    operator fun invoke() { renderContent() }
}
