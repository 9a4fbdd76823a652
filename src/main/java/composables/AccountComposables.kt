package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.menu.userdocuments.view.Arc
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.intuit.sdp.R as SdpR

// The profile screen that ProfileContentLambda draws, with its composer passed by hand.
object AccountComposables {
    /**
     * The signed-in user's name and phone number, then the user's documents (Arc.UserDocumentsScreen: the ones
     * asked for, each with an upload, and the uploaded ones with their review state).
     */
    @Suppress("UNUSED_PARAMETER")
    fun profileContent(
        changed: Int, composer: Composer, accountViewModel: AccountViewModel, commonViewModel: CommonViewModel,
        documentsViewModel: UserDocumentsViewModel, navigate: (Any?, Any?) -> Unit,
    ) {
        val content: @Composable () -> Unit = { ProfileScreen(accountViewModel, documentsViewModel) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun ProfileScreen(accountViewModel: AccountViewModel, documentsViewModel: UserDocumentsViewModel) {
        val user = accountViewModel.preferenceManager.userFlow().collectAsState(null).value
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                Text(user?.fullName.orEmpty(), fontWeight = FontWeight.Bold)
                Text(user?.phoneNumber.orEmpty())
            }
            Arc.UserDocumentsScreen(false, documentsViewModel)
        }
    }
}
