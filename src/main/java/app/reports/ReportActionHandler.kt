package app.reports

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.report.customer.ReportDownloadCoroutine
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import app.onboarding.hilt.FragmentLambda
import app.onboarding.signin.requestOtp
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.signin.view.SignInFragment
import kotlinx.coroutines.launch
import phoneformat.toPhoneNumber

/**
 * Click actions of the onboarding screens that ignore a second tap within a second of the last one, whose
 * time (epoch ms) [lastClick] keeps: kind 12, the PIN screen's forgot PIN (the forgot-PIN OTP request of
 * [FragmentLambda] kind 0); kind 13, the sign-in screen's Next (the has-PIN check for the entered number in
 * the chosen country's form). Kind 1, the customer report's storage permission dialog's allow, takes the
 * report in [lastClick]'s place and the chosen [Report] as [fragment], and downloads it (no tap time is kept).
 */
class ReportActionHandler(
    private val kind: Int,
    private val lastClick: Any?,
    private val fragment: Any,
) : () -> Unit {

    override fun invoke() {
        if (kind == 1) {
            val report = lastClick as CustomerReport
            report.lifecycleScope.launch { ReportDownloadCoroutine(report, fragment as Report).run() }
            return
        }
        val lastClick = lastClick as MutableState<*>
        val now = System.currentTimeMillis()
        if (now - ((lastClick.value as Long?) ?: 0L) < 1000L) return
        @Suppress("UNCHECKED_CAST")
        (lastClick as MutableState<Long?>).value = now
        when (kind) {
            12 -> FragmentLambda(fragment as EnterPinCodeFragment, 0)()
            else -> {
                val model = (fragment as SignInFragment).viewModel
                val phone = model.phoneNumber2.value.toPhoneNumber(model.countryCode)
                model.viewModelScope.launch { requestOtp(model, phone) }
            }
        }
    }
}
