package banking.ui

import android.os.BaseBundle
import android.os.Bundle
import com.brisaza.banking.R
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.banking.viewmodel.BankViewModel
import kotlin.jvm.internal.Lambda
import navhelpers.ComposeErrors
import account.profile.lambdas.FragmentArgumentsLambda
import account.profile.lambdas.ViewModelFactoryLambda
import account.profile.lambdas.ViewModelOwnerSupplier

/**
 * kind 0 navigates to the CNIC screen, kind 1 reads the "navigation" argument, and any other value
 * builds the BankViewModel.
 */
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
                // stateDelegate must hold a String. It is forwarded under the same "navigation"
                // key that kind 1 reads back.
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
                // Missing arguments or a missing key both give an empty string, never null.
                return ""
            }
            else -> {
                // View model scoped to the current navigation graph
                val graphId = ComposeErrors.findNavController(host).graph.id
                val entryProducer = FragmentArgumentsLambda(host, graphId, 6)
                val backStackEntry = tm.m_2(entryProducer)
                val storeProducer = ViewModelOwnerSupplier(backStackEntry, 20)
                return com.facebook.imageutils.c_2.k(
                    host,
                    BankViewModel::class,
                    storeProducer,
                    ViewModelOwnerSupplier(backStackEntry, 21),
                    ViewModelFactoryLambda(host, backStackEntry, 14),
                )
            }
        }
    }
}
