/*
 * Renders one section of a bank account through BankAccountRows, chosen by kind: 0 the header, 1
 * the details, 2 the status, and any other value the actions. Each call passes the stored flags,
 * with the lowest bit set, through updateChangedFlags, and the changed argument is ignored.
 */
package banking.ui

import accountrows.BankAccountRows
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.banking.model.BankAccountModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class BankAccountModelContentLambda(
    val bankAccount: BankAccountModel,
    val flags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: Composer, changed: Int) {
        val which = kind
        val account = bankAccount
        val changedFlags = flags
        when (which) {
            0 -> BankAccountRows.renderHeader(account, composer, updateChangedFlags(changedFlags or 1))
            1 -> BankAccountRows.renderDetails(account, composer, updateChangedFlags(changedFlags or 1))
            2 -> BankAccountRows.renderStatus(account, composer, updateChangedFlags(changedFlags or 1))
            else -> BankAccountRows.renderActions(account, composer, updateChangedFlags(changedFlags or 1))
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // The arguments must be a Composer and a Number, or the casts throw.
        renderContent(o as Composer, (o1 as Number).toInt())
        return Unit
    }
}
