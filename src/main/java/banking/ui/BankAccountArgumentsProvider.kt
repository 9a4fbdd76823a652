package banking.ui

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.common.viewmodel.CommonViewModel

/**
 * Property initialisers of [BankAccountDetailsFragment], selected by [variant].
 *
 * Case 0 → `bankAccountId` Int argument (−1 without arguments).
 * Case 1 → `SELECTED_BANK_ACCOUNT` parcelable argument (null default).
 * Case 2 → [CommonViewModel] scoped to the current navigation graph.
 * Case 3 → `SHOW_BANNER` Boolean argument (false without arguments).
 */
internal class BankAccountArgumentsProvider<T>(
    private val detailsFragment: Fragment,
    private val variant: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val fragment: Fragment = detailsFragment
        return when (variant) {
            // getInt returns 0 when the key is absent; −1 applies only when arguments is null.
            0 -> {
                // Extract bank account ID argument
                fragment.arguments?.getInt(
                    "bankAccountId"
                ) ?: -1
            }

            // Null when arguments is null or the key is absent.
            1 -> {
                // Extract selected bank account argument
                fragment.arguments?.getParcelable<BankAccountModel>(
                    "SELECTED_BANK_ACCOUNT"
                )
            }

            2 -> {
                // Get CommonViewModel instance
                fragment.hiltNavGraphViewModels<CommonViewModel>(fragment.findNavController().graph.id)
            }

            else -> {
                // Extract show banner flag argument
                fragment.arguments?.getBoolean(
                    "SHOW_BANNER"
                ) ?: false
            }
        } as T
    }
}
