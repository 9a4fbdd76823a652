/*
 * Shows a bottom sheet with a header and a row of document cards, and lets the user attach a file
 * to a card. Tapping a card stores it as the selected card on the ledger view model, then opens
 * the image selection sheet. When the common view model's selectedItem changes, the picked value,
 * if it is a File, becomes that card's document. Both view models are scoped to the activity, so
 * this sheet and the image sheet share the same state. setupViews clears that shared state when
 * the sheet opens.
 */
package com.brisaza.ledgercommon.createtransaction.view.document

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.model.DocumentCardData
import app.brasatec.DocumentsBottomSheetBase
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR

class DocumentsBottomSheet : DocumentsBottomSheetBase() {

    /**
     * Wrapping the activityViewModels delegate in lazy produces a nested Lazy, so callers read
     * .value to get the activity-scoped instance.
     */
    private val commonViewModel by lazy { activityViewModels<CommonViewModel>() }
    private val ledgerCommonViewModel by lazy { activityViewModels<LedgerCommonViewModel>() }

    /**
     * The hiltViewModel defaults apply only when no arguments are given; createComposeView passes
     * the activity-scoped instances so the selection is seen across sheets.
     */
    @Composable
    fun RenderDocuments(
        commonViewModel: CommonViewModel = hiltViewModel(),
        ledgerCommonViewModel: LedgerCommonViewModel = hiltViewModel(),

        ) {
        RenderHeader(R.string.add_document)
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(SdpR.dimen._12sdp),
                    vertical = dimensionResource(SdpR.dimen._16sdp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)

        ) {
            // Builds one card per entry, each weighted 1f so they split the row width equally; an
            // empty list leaves the row blank.
            ledgerCommonViewModel.documentCards.forEach {
                RenderDocumentCard(Modifier.weight(1f), it, ledgerViewModel = ledgerCommonViewModel)
            }
        }

        // A file picked on the image sheet becomes the document of the card tapped to pick it.
        LaunchedEffect(commonViewModel.selectedItem.value) {
            // The effect is keyed on the current value, so it runs again on each new pick; a null
            // value, as set in setupViews, does nothing.
            commonViewModel.selectedItem.value?.let {
                // A non-File item becomes null through the safe cast and clears the card's
                // document; with no selected card, nothing is assigned.
                ledgerCommonViewModel.selectedDocumentCardData?.document?.value = it as? java.io.File
            }
        }
    }

    /**
     * Clears any pick and attachment left from an earlier opening so they are not applied to a
     * card at once, and disables dragging so a swipe cannot close the sheet.
     */
    override fun setupViews() {
        commonViewModel.value.selectedItem.value = null
        ledgerCommonViewModel.value.attachmentState.value = null
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    override fun createComposeView(snackBar: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderDocuments(commonViewModel = commonViewModel.value, ledgerCommonViewModel = ledgerCommonViewModel.value)
            }
        }
    }


    @Composable
    fun RenderDocumentCard(
        modifier: Modifier,
        it: DocumentCardData,
        ledgerViewModel: LedgerCommonViewModel
    ) {
        Card(
            modifier = modifier.clickable {
                // The card is stored before navigating so the LaunchedEffect knows which card
                // receives the picked file.
                ledgerViewModel.selectedDocumentCardData = it
                onTextAddPicked(true)

            },
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._12sdp)),
            elevation = dimensionResource(SdpR.dimen._2sdp),
            content = {
                Text(stringResource(it.text))
            }
        )
    }


    @Composable
    fun RenderHeader(title: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                vertical = dimensionResource(SdpR.dimen._16sdp),
                horizontal = dimensionResource(SdpR.dimen._16sdp)
            ),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(title),
                fontSize = dimensionResource(CommonR.dimen.large_text).value.sp,
                fontWeight = FontWeight.W600,
                color = colorResource(CommonR.color.black),
            )
            Icon(
                painter = painterResource(id = CommonR.drawable.ic_close_white_24dp),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = { dismiss() }),
                tint = colorResource(CommonR.color.black)
            )
        }
    }


    /** A picked document card opens the image picker for its file. */
    fun onTextAddPicked(open: Boolean) {
        // Passing false does nothing.
        if (open) findNavController().navigate(R.id.action_documents_to_imageSelectionSheet)
    }
}
