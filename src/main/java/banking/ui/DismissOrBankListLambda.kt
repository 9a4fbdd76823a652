/*
 * Mode 0 dismisses owner allowing state loss; other modes return its "BankList" parcelable list,
 * or null without arguments.
 */
package banking.ui

import android.os.Parcelable

class DismissOrBankListLambda(
    val owner: BankPickerSheet,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> owner.dismissAllowingStateLoss()
        else -> owner.arguments?.getParcelableArrayList<Parcelable>("BankList")
    }
}
