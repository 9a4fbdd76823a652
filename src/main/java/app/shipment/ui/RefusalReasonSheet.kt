package app.shipment.ui

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlinx.coroutines.launch

class RefusalReasonSheet : HiltRefusalReasonSheetBase() {

    val viewModel by hiltNavGraphViewModels<ShipmentViewModel>(R.id.navigation_ada)

    override fun createComposeView(inflater: Boolean) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RefusalReasonContent(this@RefusalReasonSheet)
        }
    }

    /** The sheet's content with the composer passed by hand, as BottomSheetComposable draws it. */
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) = draw(composer, changed) { RefusalReasonContent(this) }

    /** ReasonItem for this sheet with the composer by hand (ShipmentComposeLambda's restart). */
    fun ReasonItem(refusalReason: RefusalReasonDto, composer: androidx.compose.runtime.Composer, changed: Int) =
        draw(composer, 0) { ReasonItem(this, refusalReason) }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val sheetDialog = it as BottomSheetDialog
                sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun setupViews() {
        // The sheet can only be closed through its close icon
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        viewModel.refusalResult.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success<*>) {
                dismiss()
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.getReasonList()
        }
    }

    override fun getLiveData() = viewModel.loadingState

    companion object {
        /** Shows the refusal reasons over the bid detail (the counter offer's rejection). */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager) = RefusalReasonSheet().show(fragmentManager, "RefusalReasonSheet")

        @JvmStatic
        @Composable
        fun ReasonItem(bottomDialog: RefusalReasonSheet, refusalReason: RefusalReasonDto) {
            val viewModel = bottomDialog.viewModel
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = viewModel.selectedReasonId.value == refusalReason.id,
                    onClick = { viewModel.selectedReasonId.value = refusalReason.id },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(CommonR.color.primary_button_bg),
                        unselectedColor = colorResource(CommonR.color.primary_button_bg)
                    ),
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = viewModel.localizer.translate(refusalReason.reason)
                )
            }
        }

        @JvmStatic
        @Composable
        fun RefusalReasonContent(bottomDialog: RefusalReasonSheet) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(CommonR.color.white)),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(SdpR.dimen._10sdp))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(SdpR.dimen._12sdp)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = stringResource(R.string.reason))
                        Icon(
                            painter = painterResource(CommonR.drawable.ic_close_white_24dp),
                            modifier = Modifier.clickable {
                                bottomDialog.dismiss()
                            },
                            tint = colorResource(CommonR.color.black),
                            contentDescription = null
                        )
                    }
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight(0.5f)
                            .fillMaxWidth(),
                        state = rememberLazyListState(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        itemsIndexed(bottomDialog.viewModel.refusalReasonList.value) { _, it ->
                            ReasonItem(bottomDialog, it)
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(SdpR.dimen._10sdp))
                        .background(colorResource(CommonR.color.white))
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._16sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Button(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(SdpR.dimen._8sdp),
                                vertical = dimensionResource(SdpR.dimen._8sdp)
                            )
                            .weight(1f),
                        shape = RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                        // -1 means that no reason has been selected yet
                        enabled = bottomDialog.viewModel.selectedReasonId.value != -1,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        onClick = {
                            bottomDialog.viewModel.submitRefusalReason()
                        }) {
                        Text(
                            text = stringResource(CommonR.string.submit)
                        )
                    }
                }
            }
        }
    }
}
