/*
 * Provides three zero-argument behaviours for the bank account title fragment, picked by kind.
 * Kind 0 navigates to the CNIC fragment with the fragment's stateDelegate value in a Bundle under
 * "navigation". Kind 1 returns the "navigation" argument the fragment was started with. Any other
 * kind returns a BankViewModel obtained through hiltNavGraphViewModels for the current graph.
 */
package banking.ui

import android.os.BaseBundle
import android.os.Bundle
import com.brisaza.banking.R
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.banking.viewmodel.BankViewModel
import kotlin.jvm.internal.Lambda
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.compose.ComposeErrors

class BankAccountTitleLambda(
    val fragment: BankAccountTitleFragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val which = kind
        val host = fragment
        when (which) {
            0 -> {
                val directions = u4.a_2(R.id.action_BankAccountTitleFragment_to_BankAccountCNICFragment)
                val bundle = Bundle()
                // stateDelegate.value must be a String, and any other value throws here.
                bundle.putString("navigation", host.stateDelegate.value as String)
                ComposeErrors.navigate(host, directions, bundle)
                return Unit
            }
            1 -> {
                val arguments: BaseBundle? = host.arguments
                if (arguments != null) {
                    val string = arguments.getString("navigation")
                    if (string != null) {
                        return string
                    }
                }
                // Missing arguments and a missing key both give the empty string.
                return ""
            }
            else -> {
                // View model scoped to the current navigation graph (hiltNavGraphViewModels), so the CNIC
                // screen that follows reads the same form.
                val graphId = ComposeErrors.findNavController(host).graph.id
                return host.hiltNavGraphViewModels<BankViewModel>(graphId)
            }
        }
    }
}
