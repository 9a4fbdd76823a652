/*
 * Submits a transfer for a signed-in user: it builds a TransferBlock from the arguments and the
 * user's id, runs it through the booking store's execute, and hands the result to
 * transferResult.h. This work sits between two b_2.D calls on loading, the first passing true and
 * the second false. A null user returns at once, so neither call is made.
 */
package bank.account.coroutines

import app.banking.booking.TransferBlock
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.preferences.auth.UserModel
import java.io.File
import org.jsoup.parser.b_2

suspend inline fun BankViewModel.transferSubmitter(
    id: String?,
    title: String,
    amount: Int?,
    dated: Boolean,
    nature: String?,
    biaVandLeeb: Int,
    biaVandLabel: Int?,
    imageUri: File?,
    user: UserModel?
) {
    (user ?: return)
        .run {
            b_2.D(null, true, 1, null, this@transferSubmitter.loading)
            // A null amount is sent as 0, archive is fixed to true whatever the caller passed, and
            // uuid takes the user's id, not the id argument.
            this@transferSubmitter
                .transferResult
                .h(
                    this@transferSubmitter
                        .repository
                        .bookingStore
                        .execute(
                            TransferBlock(
                                holder = this@transferSubmitter.repository,
                                id = id,
                                title = title,
                                amount = amount ?: 0,
                                uuid = this@run.id,
                                method = dated,
                                archive = true,
                                nature = nature,
                                4,
                                1,
                                null,
                                biaVandLeeb = biaVandLeeb,
                                biaVandLabel = biaVandLabel,
                                imageUri = imageUri
                            )
                        )
                )
            b_2.D(null, false, 1, null, this@transferSubmitter.loading)
        }
}
