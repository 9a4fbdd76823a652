package app.fragments2

import com.brisaza.menu.R
import com.brisaza.menu.view.PaymentRecordFragment
import com.google.android.material.chip.ChipGroup

/**
 * The payment-record screen's period chips: the checked chip asks for that period's records (today, one week,
 * two weeks); a cleared group asks for nothing.
 */
class OtpSmsReceiver(private val fragment: PaymentRecordFragment) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val period = when (checkedId) {
            R.id.today_chip -> ItemType.DEFAULT
            R.id.one_week_chip -> ItemType.SMALL
            R.id.two_week_chip -> ItemType.LARGE
            else -> return
        }
        fragment.paymentRecordViewModel.fetchPaymentRecord(period)
    }
}
