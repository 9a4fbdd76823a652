/*
 * Supplies composable content for several screens through one three-argument lambda, choosing what
 * to draw by caseId. invoke casts its arguments to a scope, a Composer and an Int of changed
 * flags. Cases 0 and 2 draw animated sections, and case 1 draws one entity row in a lazy list.
 * Case 3, case 4 and any other value go through renderContent to a full listing screen. The owner
 * must be the type its caseId expects, because every branch casts it without checking.
 */
package app.bookings.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import callbacks.FragmentLambda
import cashbookscreens.CashbookScreens
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.taltarix.view.main.TaltaRixFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.driver.LedgerDriverListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import customerlisting.CustomerListingLambda
import khatabookactions.TaltaRixLambda
import kotlin.jvm.internal.Lambda
import ledgeractions.LedgerDriverLambda
import app.ledger.ui.LedgerScreens
import screens.ListingScreens

/**
 * The primary constructor is private, so callers choose a caseId and owner pair only through the
 * two public constructors.
 */
class ListingContentLambda private constructor(
    val caseId: Int,
    val owner: Any,
    val enabled: Boolean
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * caseId must match the fragment's type for that case: 0 UploadSignFragment, 1
     * EntitySelectionSheet, 3 CustomerListingFragment, 4 TaltaRixFragment, and any other value
     * LedgerDriverListingFragment.
     */
    constructor(caseId: Int, fragment: Fragment, enabled: Boolean) : this(caseId, fragment as Any, enabled)

    /**
     * Fixes caseId at 2 and stores the view model as owner, which is the pairing the case 2 branch
     * casts back to CashbookViewmodel.
     */
    constructor(enabled: Boolean, viewModel: CashbookViewmodel) : this(2, viewModel, enabled)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseId) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // caseId is 0 inside this branch, so only the ToggleContent arm can run.
                when (caseId) {
                    0 -> {
                        UploadSignFragment.ToggleContent(owner as UploadSignFragment, enabled, composer, 64)
                    }
                    else -> {
                        CashbookScreens.AnimatedSection(enabled, owner as CashbookViewmodel, composer, 64)
                    }
                }
                Unit
            }
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 81) != 16 || !composer.skipping) {
                    val sheet = owner as EntitySelectionSheet
                    val selected = sheet.selectedBid.value
                    // isSelected holds only when a bid is selected and the view model's selected
                    // entity id equals that bid's id. For example, a selected id of 7 against a
                    // selectedEntityId of 7 gives true, and against 9 gives false.
                    val isSelected = selected != null && sheet.viewModel().selectedEntityId() == selected.id
                    // With no selected bid there is no row to draw.
                    EntitySelectionSheet.EntityItem(
                        sheet,
                        isSelected,
                        selected ?: return Unit,
                        enabled,
                        sheet.viewModel().onEntitySelected,
                        composer,
                        (PostedBid.`$stable` shl 3) or 0x9000
                    )
                } else {
                    // When skipping, skipToGroupEnd keeps what this group drew last time instead
                    // of calling EntityItem again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // caseId is 2 here, so the else arm always runs and draws AnimatedSection with the
                // view model from the secondary constructor.
                when (caseId) {
                    0 -> {
                        UploadSignFragment.ToggleContent(owner as UploadSignFragment, enabled, composer, 64)
                    }
                    else -> {
                        CashbookScreens.AnimatedSection(enabled, owner as CashbookViewmodel, composer, 64)
                    }
                }
                Unit
            }
            3 -> {
                // Case 3 hands the raw arguments straight to renderContent. Case 4 and other
                // values do the same after naming them, so all three share one skip check.
                renderContent(it = p1 as PaddingValues, composer = p2 as Composer, changed = (p3 as Number).toInt())
                Unit
            }
            4 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderContent(it = paddingValues, composer = composer, changed)
                Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderContent(it = paddingValues, composer = composer, changed)
                Unit
            }
        }
    }

    /**
     * Expects caseId 3, 4, or another value whose owner is a LedgerDriverListingFragment, because
     * the else arm casts owner to that type.
     */
    fun renderContent(it: PaddingValues, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 81) != 16 || !composer.skipping) {
            when(caseId){
                3 ->{
                    // A caseId of 3 with any owner other than a CustomerListingFragment throws
                    // ClassCastException on this cast.
                    val fragment = owner as CustomerListingFragment

                    // isLoading is a snapshot of the listing state taken at this composition and
                    // passed on as a plain Boolean.
                    val isLoading = fragment.listingState.value.isLoading
                    val remoteConfigManager = fragment.remoteConfigManager
                    val navigation = fragment.navigation
                    // customerDetailViewModel.value is cast directly. ledgerCommonViewModel.value
                    // is itself a Lazy whose value is read and then cast, so that view model is
                    // initialized here on first access.
                    ListingScreens.CustomerListing(
                        isLoading,
                        enabled,
                        navigation,
                        (fragment.customerDetailViewModel.value as CustomerDetailViewModel),
                        fragment.listingEvents(),
                        remoteConfigManager,
                        (fragment.ledgerCommonViewModel.value as Lazy<*>).value as LedgerCommonViewModel,
                        CustomerListingLambda(fragment, 1),
                        FragmentLambda(fragment, 11),
                        composer,
                        2396672
                    )
                }
                4 ->{
                    // This local shadows the property, so in this branch owner means the
                    // TaltaRixFragment.
                    val owner = owner as TaltaRixFragment

                    val remoteConfigManager = owner.remoteConfigManager
                    val navigation = owner.navigation
                    val viewModel: TaltaRixViewModel = owner.viewModel()
                    val onSearchQueryChange = owner.listingEvents()
                    // This is a bound reference, so the callback always targets this fragment
                    // instance even when the listing calls it later.
                    val onResetQuery = owner::showSearchError

                    ListingScreens.TaltaRixListing(
                        enabled,
                        navigation,
                        viewModel,
                        onSearchQueryChange,
                        onResetQuery,
                        remoteConfigManager,
                        TaltaRixLambda(owner, 4),
                        composer,
                        266816
                    )
                }
                else ->{
                    // Reached by any caseId other than 3 and 4. For example, caseId 5 with a
                    // CustomerListingFragment owner throws ClassCastException here.
                    val fragment = owner as LedgerDriverListingFragment
                    val remoteConfigManager = fragment.remoteConfigManager
                    LedgerScreens.DriverListing(
                        enabled,
                        fragment.listingEvents(),
                        remoteConfigManager,
                        (fragment.ledgerViewModel().value as LedgerCommonViewModel),
                        LedgerDriverLambda(fragment, 1),
                        composer,
                        4672
                    )
                }
            }
        } else {
            // Skips the whole listing call, leaving its previously composed output in place.
            composer.skipToGroupEnd()
        }
    }
}
