/*
 * Starts a transfer for each user the preferences flow emits, forwarding the form values and that
 * user to transferSubmitter.
 */
package bank.account.coroutines

import app.util2.collectFlow
import com.brisaza.banking.viewmodel.BankViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.transferLauncher(
    model: BankViewModel,
    id: String?,
    title: String,
    amount: Int?,
    dated: Boolean,
    archive: String?,
    searchId: Int,
    biaVandLabel: Int?,
    imageUri: File?
) = collectFlow(flow = model.userPreferences.userFlow()) {
    // The archive argument goes on as nature and searchId as biaVandLeeb; a null user ends the
    // submission here.
    model.transferSubmitter(
        id = id,
        title = title,
        amount = amount,
        dated = dated,
        nature = archive,
        biaVandLeeb = searchId,
        biaVandLabel = biaVandLabel,
        imageUri = imageUri,
        user = it
    )
}
