package account.viewmodel.lambdas

import com.brisaza.account.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The account refresh after a profile change; the profile screen loads the
// account's documents again while the view model is not loaded.
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccountRefreshBlock(viewModel: AccountViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.loaded = false
}
