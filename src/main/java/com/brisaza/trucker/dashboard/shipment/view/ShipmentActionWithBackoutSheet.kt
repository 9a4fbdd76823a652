package com.brisaza.trucker.dashboard.shipment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.shipment.ui.HiltShipmentActionSheet
import app.shipment.ui.ShipmentBackoutSheetAction
import androidx.compose.runtime.mutableStateOf
import com.facebook.imagepipeline.nativecode.textStyle as TypeFaceStyle
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

class ShipmentActionWithBackoutSheet : HiltShipmentActionSheet() {

    // Selects which primary action the sheet offers next to backout
    private val actionState: Int? by lazy { arguments?.getInt("type") }

    /**
     * Scoped to the navigation_ada graph, so this sheet shares one ShipmentViewModel instance with
     * the other destinations in that graph while it stays on the back stack.
     */
    private val viewModelLazy: Lazy<ShipmentViewModel> =
        hiltNavGraphViewModels(TruckerR.id.navigation_ada)

    fun getViewModel(): ShipmentViewModel = viewModelLazy.value
    val viewModel: ShipmentViewModel
        @JvmName("viewModelOfSheet") get() = getViewModel()

    /** The action the sheet offers, as its actions read it. */
    val actionType by lazy { mutableStateOf(actionState) }

    override fun setupViews() {
        // Either a status update or a backout result closes the sheet. Observing with
        // viewLifecycleOwner drops these observers when the view is destroyed.
        getViewModel().updateStatusResult.observe(viewLifecycleOwner) { dismiss() }
        getViewModel().backoutResult.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun createComposeView(act: Boolean): ComposeView {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment view's lifecycle rather than to window
        // detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // With no selected shipment the sheet shows no content.
            getViewModel().selectedShipment?.let { shipment ->
                renderSheetContent(
                    shipment,
                    onEdit = { ShipmentBackoutSheetAction(this, 2)() },
                    onBackout = { ShipmentBackoutSheetAction(this, 3)() }
                )
            }
        }
        return composeView
    }

    @Composable
    fun renderSheetContent(
        model: ShipmentModel,
        onEdit: (ShipmentModel) -> Unit,
        onBackout: (ShipmentModel) -> Unit
    ) {
        // Mixing a string id and an icon makes each list a List<Any>, so the two parts are cast
        // back at the Icon and the label below. No arguments gives a null actionState, and a
        // missing "type" key gives 0; both fall to the assign-driver branch, as does any unmatched
        // type.
        val (text, icon) =
            when (actionState) {
                (SheetActionWithBackout.EDITORBACKOUT).type -> listOf(
                    TruckerR.string.edit_bid, Icons.Filled.Edit
                )

                (SheetActionWithBackout.ACKNOWLEDGEORBACKOUT).type -> listOf(
                    CommonR.string.acknowledged, Icons.Filled.CheckCircle
                )

                else -> listOf(CommonR.string.assign_driver, Icons.Filled.Person)
            }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = CommonR.color.white))
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen._15sdp))
        ) {
            // The title string takes the shipment id as its format argument.
            BasicText(
                text = stringResource(
                    TruckerR.string.update_the_status_title, model.shipmentId
                ),
                modifier = Modifier,
                style = TypeFaceStyle(
                    CommonR.color.black,
                    CommonR.dimen.small,
                    fontWeight = FontWeight.Bold
                )
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen._15sdp)
                    ),
            )

            // Whatever label and icon the first branch chose, tapping this row calls onEdit.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = CommonR.color.colorPrimary),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                    )
                    .clickable { onEdit(model) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = icon as ImageVector,
                    contentDescription = "Localized description",
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen._10sdp)),
                    tint = colorResource(
                        id = CommonR.color.white,
                    )
                )

                BasicText(
                    stringResource(text as Int),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen._5sdp)),
                    style = TypeFaceStyle(
                        CommonR.color.white,
                        CommonR.dimen.normal_text,
                        TextAlign.Start
                    )
                )
            }

            // Padding is applied before background and clickable, so the vertical gap stays
            // outside both the red fill and the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen._10sdp))
                    .background(
                        color = colorResource(id = CommonR.color.danger),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                    )
                    .clickable { onBackout(model) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val context = LocalContext.current
                val drawable = ContextCompat.getDrawable(context, CommonR.drawable.ic_cross)
                // getDrawable can return null; the icon is then left out and the backout label
                // still shows. toBitmap rasterises at the drawable's intrinsic size.
                if (drawable != null) {
                    Icon(
                        bitmap = drawable.toBitmap().asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen._10sdp)),
                        tint = colorResource(
                            id = CommonR.color.red,
                        )
                    )
                }

                BasicText(
                    stringResource(TruckerR.string.backout),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen._5sdp)),
                    style = TypeFaceStyle(
                        CommonR.color.red,
                        CommonR.dimen.normal_text,
                        TextAlign.Start
                    )
                )
            }
        }
    }
}
