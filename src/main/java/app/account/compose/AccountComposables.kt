/*
 * Builds the account screen from the stored user flow: a header with the signed-in user's name and
 * number, then the user's documents screen followed by caller-supplied content. The content
 * arrives as a (Composer, Int) function and is invoked with the current composer, so it composes
 * inline below the documents.
 */
package app.account.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.menu.userdocuments.view.Arc
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import com.intuit.sdp.R as SdpR

// The account screen that AccountScreenContent draws (the signed-in user's name and
// number over the account's tabs) and its tabs (the user's documents, then the caller's content).
object AccountComposables {
    @Composable
    fun AccountScreen(
        accountViewModel: AccountViewModel, commonViewModel: CommonViewModel,
        documentsViewModel: UserDocumentsViewModel, content: Function2<Composer, Int, Unit>,
    ) {
        // collectAsState starts at null until the flow emits; meanwhile the header is drawn from
        // UserModel(id = 0) with whatever name and number that model defaults to.
        val user = accountViewModel.preferenceManager.userFlow().collectAsState(null).value
        Column(Modifier.fillMaxSize()) {
            AccountHeader(accountViewModel, user ?: UserModel(id = 0))
            AccountTabs(accountViewModel, commonViewModel, documentsViewModel, content)
        }
    }

    // The signed-in user's name and number (the account pager's first page)
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun AccountHeader(accountViewModel: AccountViewModel, user: UserModel) {
        Column(Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
            Text(user.fullName, fontWeight = FontWeight.Bold)
            Text(user.phoneNumber)
        }
    }

    /**
     * Only the documents view model and content are used; the account and common view models are
     * accepted but not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun AccountTabs(
        accountViewModel: AccountViewModel, commonViewModel: CommonViewModel,
        documentsViewModel: UserDocumentsViewModel, content: Function2<Composer, Int, Unit>,
    ) {
        Column {
            Arc.UserDocumentsScreen(false, documentsViewModel)
            // Called with the current composer and 0 as its changed flags, so the content lands in
            // this Column after the documents.
            content(currentComposer, 0)
        }
    }
}
