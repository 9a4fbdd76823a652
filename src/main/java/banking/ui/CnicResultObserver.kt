/*
 * Reacts to the result of submitting CNIC data on the CNIC fragment. On success it pops the back
 * stack up to and including the bank-account creation destination, then navigates up once more. It
 * then signals the fragment's UI event observer based on the source string in secondaryLazy and
 * clears the view model's state. A generic error with code GE-004 opens an alert dialog; every
 * other error hides loading and shows the error.
 */
package banking.ui

import preferences.AppPreferences
import com.brisaza.banking.R
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.base.Resource
import ca.ToastUtils
import app.ui.actions.ValueCallback
import app.common.ComposeErrors
import com.brisaza.common.R as CommonR

class CnicResultObserver(private val fragment: BankAccountCNICFragment) : ValueCallback<Resource<String>>  {
    override fun invoke(result: Resource<String>) {
        when (result) {
            is Resource.Success -> {
                fragment.getBankViewModel().value.run {
                    ComposeErrors.findNavController(fragment).popBackStack(R.id.navigation_create_bank_account, true)
                    ComposeErrors.findNavController(fragment).navigateUp()
                    // For "Adda" both slots are posted, with slotB receiving a tooltip string
                    // resource. For "Shipment" only slotA is posted. Any other source makes a
                    // third navigateUp instead, and clearState runs after whichever branch was
                    // taken.
                    when (fragment.secondaryLazy.value) {
                        "Adda" -> {
                            fragment.uiEventObserver.slotA.postValue(true)
                            fragment.uiEventObserver.slotB.postValue(CommonR.string.posted_bids_tooltip)
                        }



                        "Shipment" -> {
                            fragment.uiEventObserver.slotA.postValue(true)

                        }

                        else -> {
                            ComposeErrors.findNavController(fragment).navigateUp()
                        }
                    }

                    clearState()
                }

            }

            is Resource.ResourceError -> {
                when (result) {
                    is Resource.ResourceError.GenericError -> {
                        val error = result.error
                        if (error != null) {
                            if (error.code == "GE-004") {
                                // In this branch the loading indicator is left as it is, the
                                // message comes from the R.string.GE_004 resource, and
                                // ContentLambda is passed as the dialog's action.
                                ToastUtils.showAlertDialog(
                                    fragment.requireContext(),
                                    fragment.requireContext().getString(CommonR.string.alert),
                                    fragment.getString(R.string.GE_004),
                                    fragment.requireContext().getString(CommonR.string.ok),
                                    ContentLambda
                                )
                            } else {
                                fragment.hideLoading()
                                AppPreferences.showError(fragment.requireContext(), result)
                            }
                        } else {
                            fragment.hideLoading()
                            AppPreferences.showError(fragment.requireContext(), result)
                        }
                    }

                    else -> {
                        fragment.hideLoading()
                        AppPreferences.showError(fragment.requireContext(), result)
                    }
                }

            }
            else -> {}
        }
    }
}
