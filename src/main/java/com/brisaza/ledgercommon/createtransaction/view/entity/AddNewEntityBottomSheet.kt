/*
 * Shows a Compose bottom sheet that offers three kinds of entity to add and passes the chosen kind
 * to the activity-scoped LedgerCommonViewModel. createComposeView hosts the companion's
 * renderContent extension, which lays out a title bar that dismisses the sheet and one
 * renderOption card for each entity kind. Each card's tap calls onAddNewEntity on the shared view
 * model through getViewModel, so any other screen that uses the same view model in this activity
 * sees the choice.
 */
package com.brisaza.ledgercommon.createtransaction.view.entity

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import composables.SheetTitleBar
import sytaren.AddNewEntityBottomSheetBase

class AddNewEntityBottomSheet : AddNewEntityBottomSheetBase() {


    // The outer lazy holds the view model's own lazy accessor.
    private val viewModelLazy: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }


    /**
     * Draws one full-width option card labelled with the string resource id, and runs action when
     * the card is tapped. Because clickable comes after padding, taps in the 16sdp side margins or
     * the 6sdp top and bottom margins fall outside the clickable area and do not run action.
     */
    @Composable
    fun renderOption(
        @StringRes id: Int,
        action: (() -> Unit)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(dimen._16sdp), vertical = dimensionResource(dimen._6sdp))
                .clickable { action() },
            shape = RoundedCornerShape(dimensionResource(dimen._8sdp)),
            elevation = 2.dp
        ) {
            Text(text = stringResource(id))
        }
    }

    override fun setupViews() {
    }

    override fun createComposeView(linearColumn: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The this@ qualifier is needed because inside apply and setContent the plain receiver
            // is the ComposeView, while renderContent is an extension on this sheet.
            this@AddNewEntityBottomSheet.renderContent()
        }
    }

    companion object {


        @Composable
        @JvmStatic
        fun AddNewEntityBottomSheet.renderContent() {
            // clip comes before background so the screen_background fill is cut to the rounded
            // 12sdp top corners. In the reverse order the fill would keep square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(dimen._12sdp),
                            topEnd = dimensionResource(dimen._12sdp)
                        )
                    )
                    .background(colorResource(color.screen_background))
            ) {
                SheetTitleBar(string.add_new) {
                    dismiss()
                }
                // The options appear in a fixed order: customer, suppliers, driver. Tapping one
                // does not dismiss the sheet here. The only dismiss call in this code is the title
                // bar's lambda.
                renderOption(
                    id = string.customer,
                    action = {
                        getViewModel().value.onAddNewEntity(Entity.CUSTOMER)
                    }
                )
                renderOption(
                    id = string.suppliers,
                    action = {
                        getViewModel().value.onAddNewEntity(Entity.SUPPLIER)
                    }
                )
                renderOption(
                    id = string.driver,
                    action = {
                        getViewModel().value.onAddNewEntity(Entity.DRIVERS)
                    }
                )
                Spacer(Modifier.height(4.dp))
            }

        }
    }

    fun getViewModel(): Lazy<LedgerCommonViewModel> = viewModelLazy
}
