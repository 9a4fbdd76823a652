/*
 * Shows a bottom sheet for picking a transaction category for the currently selected entity, and
 * stores the pick in the activity-scoped LedgerCommonViewModel. setupViews must run with an entity
 * and an entry type already chosen in that view model. It registers a dismiss callback and then
 * fetches categories by the entity's tag. renderContent composes a title row with a close icon, a
 * search field bound to the shared category query, and a lazy list of category cards. Tapping a
 * card records the category through onCategorySelected and closes the sheet.
 */
package com.brisaza.ledgercommon.createtransaction.view.expense_category

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ledger3.SelectExpenseCategoryHiltBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.string
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import composables.AppText
import composables.DrawableIcon
import composables.SearchTextField
import composables.appTextStyle

class SelectExpenseCategoryBottomSheet : SelectExpenseCategoryHiltBase() {


    // The outer lazy holds the view model's own lazy accessor.
    private val viewModelLazy: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }

    fun getViewModel(): Lazy<LedgerCommonViewModel> = viewModelLazy

    /**
     * The two !! assertions make these preconditions: a selected entity with a non-null tag, and a
     * non-null selected entry type. If either is missing, this throws NullPointerException before
     * any fetch starts. The callback that dismisses the sheet on categoryEventsAlias is registered
     * before fetchByTag is called.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        getViewModel().value.categoryEventsAlias.observeOnce(viewLifecycleOwner) {
            dismiss()
        }
        getViewModel().value.fetchByTag(getViewModel().value.selectedEntityState.value?.tag!!, getViewModel().value.getSelectedEntryType()!!)
    }


    /**
     * Gives the base class the view model's customer search flow, wrapped in a new LiveData on
     * each call.
     */
    override fun getLiveData(): LiveData<Any> {
        return getViewModel().value.customerSearchEventsAlias.asLiveData()
    }

    override fun createComposeView(linearColumn: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            this@SelectExpenseCategoryBottomSheet.renderContent()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded once it is shown.
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If findViewById returns null, the sheet keeps whatever state the behavior would
            // otherwise start in.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    @Composable
    fun renderTitle(
        @StringRes titleRes: Int
    ) {
        // SpaceBetween pushes the title to the start of the full-width row and the close icon to
        // the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(dimen._16sdp),
                    vertical = dimensionResource(dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = stringResource(id = titleRes),
                style = appTextStyle(color.black, com.brisaza.common.R.dimen.large_text, 3, FontWeight.Bold)
            )
            DrawableIcon(
                modifier = Modifier.clickable { dismiss() },
                drawableRes = drawable.ic_close_white_24dp,
                tint = colorResource(color.black)
            )
        }
    }

    companion object {

        @Composable
        @JvmStatic
        fun SelectExpenseCategoryBottomSheet.renderContent() {
            Column {
            renderTitle(string.select_type)

            // EXPENSE picks the expense hint. Any other value, including null, picks the revenue
            // hint.
            val hintRes = if (getViewModel().value.getSelectedEntryType() == SelectedEntryType.EXPENSE)
                string.search_expense_type
            else
                string.search_revenue_type
            // clip comes before background so the white fill takes the rounded shape. The 40sdp
            // corner radius exceeds half of the 40sdp height, and Compose clamps corner sizes to
            // half the shorter side, so both ends become full semicircles.
            SearchTextField(
                getViewModel().value.categorySearchQueryState,
                hintRes,
                Modifier
                    .padding(
                        horizontal = dimensionResource(dimen._16sdp),
                        vertical = dimensionResource(dimen._8sdp)
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(dimen._40sdp)))
                    .height(dimensionResource(dimen._40sdp))
                    .background(colorResource(color.white)),
                1
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }

            // items draws one card per element, in the order returned. An empty list leaves only
            // the title and the search field.
            val list = getViewModel().value.getCategories()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = dimensionResource(dimen._12sdp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
            ) {
                items(list) { category ->
                    renderCategoryItem(category) { selected ->
                        getViewModel().value.onCategorySelected(selected)
                        // The selection is stored in the activity-scoped view model before
                        // dismiss, so it outlives this sheet.
                        dismiss()
                    }
                }
            }
            }
        }

        @Composable
        @JvmStatic
        fun SelectExpenseCategoryBottomSheet.renderCategoryItem(
            category: LedgerTransactionCategory,
            onCategoryClick: (LedgerTransactionCategory) -> Unit
        ){
            Card(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(dimen._16sdp))
                    .fillMaxWidth()
                    .clickable { onCategoryClick(category) },
                shape = RoundedCornerShape(dimensionResource(dimen._10sdp)),
                elevation = dimensionResource(dimen._2sdp)
            ) {

                // The label is the category's name.
                Text(
                    text = category.name
                )

            }
        }
    }
}
