/*
 * Observes for SettlementCategoriesFragment in two modes chosen by kind. Any kind other than 0
 * registers a back-press callback tied to the fragment. It then clears stepFourState when tagging
 * is enabled. Otherwise it sets stepFourState and observes stepFiveActionRead with a kind-0
 * instance of this class. That kind-0 instance reacts only to true values.
 */
package app.ledger.ui6

import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import kotlin.jvm.internal.Lambda

class SettlementCategoriesObserver(
    val fragment: SettlementCategoriesFragment,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // False values do nothing, and a null value throws because of the non-null Boolean
                // cast.
                if (it as Boolean) {
                    when {
                        // isNullOrEmpty is also true when screenData is null, so missing screen
                        // data shows the skip dialog as well.
                        fragment.screenData?.linkedTransactionsDto.isNullOrEmpty() -> fragment.showSkipDialog.value = true
                        else -> fragment.navigateBack()
                    }
                }
            }
            else -> {
                fragment.requireActivity().onBackPressedDispatcher.addCallback(
                    fragment,
                    b.n0_2(fragment, 3)
                )

                when {
                    fragment.isTaggingEnabled -> fragment.toolbarPartnerEventsObserver.stepFourState.set(false)
                    else -> {
                        fragment.toolbarPartnerEventsObserver.stepFourState.set(true)
                        // Observing with viewLifecycleOwner requires the fragment's view to exist
                        // when this branch runs. Otherwise that property throws.
                        fragment.toolbarPartnerEventsObserver.stepFiveActionRead.observe(
                            fragment.viewLifecycleOwner,
                            ObserverFunctionAdapter(4, SettlementCategoriesObserver(fragment, 0))
                        )
                    }
                }
            }
        }
        return Unit
    }
}
