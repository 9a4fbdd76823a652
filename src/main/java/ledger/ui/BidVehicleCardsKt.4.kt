package ledger.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.intuit.sdp.R.dimen
import com.facebook.imagepipeline.nativecode.b0
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R as CommonR
import com.brisaza.common.R.color
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun TransactionDetailContent(
    isVerified: Boolean,
    viewModel: LedgerCommonViewModel,
    commonViewModel: CommonViewModel,
    navDirections: (String, String) -> Unit,
    deleteTransaction: (TransactionDetailDTO) -> Unit,
    deleteImage: (String) -> Unit
) {
    val isTransactionEditable by viewModel.isEditingState
    // With no fuel state loaded this composable emits nothing and returns before any remembered
    // state is created.
    val detailData = viewModel.fuelState.value ?: return

    // Destructuring createRefs gives three separate FocusRequesters, one each for the amount, note
    // and date fields.
    val (amountUpdateHandler, noteHandler, dateAndTimeEmitter) = remember { FocusRequester.createRefs() }


    // These remembers have no key, so the values are captured at first composition and kept even
    // if fuelState later holds different data.
    val amountValue = remember { mutableStateOf(detailData.amount.toString()) }
    val noteValue = remember { mutableStateOf(detailData.note?:"") }
    // Date(...) reads the converted value as epoch milliseconds; SimpleDateFormat uses the device
    // time zone, and Locale.US keeps English month names and the AM/PM marker on a 12-hour clock
    // whatever the device language.
    val createdValue = remember { mutableStateOf(
        SimpleDateFormat("dd MMM yyyy - hh:mm aaa", Locale.US).format(
            Date(
                DateTimeUtils.convertToEpoochTime(
                    detailData.transactionDate
                )
            )
        ))
    }
    // Editable copies are separate from amountValue and noteValue, so edits do not touch the
    // displayed values; both pairs go to TripDocumentPreviewContainer.
    val amountValueEditable = remember { mutableStateOf(detailData.amount.toString()) }
    val noteValueEditable = remember { mutableStateOf(detailData.note ?:"") }

    // A Box is used so the sheet at the end can draw over the scrolling column.
    Box (modifier = Modifier.fillMaxSize()) {
        Column (modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f) gives the scrolling column a bounded height inside the outer Column,
            // which verticalScroll needs to scroll.
            Column (modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)) {
                // Only the first document is used; a null list, an empty list or a null URL all
                // skip the image.
                detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl?.let { url ->
                    val painter = rememberAsyncImagePainter(url)
                    Box(modifier = Modifier.fillMaxWidth().height(dimensionResource(dimen._160sdp)),
                        contentAlignment = Alignment.Center) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(dimen._160sdp)),
                            contentScale = ContentScale.Crop
                        )

                        // The spinner is centred over the image only while the painter is still
                        // loading.
                        if (painter.state is AsyncImagePainter.State.Loading) CircularProgressIndicator(modifier = Modifier)
                    }
                }
                // This is the exact opposite of the image check above, so the upload section shows
                // only when there is no first-document URL.
                AnimatedVisibility(visible = detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl == null) {
                    DocumentUploadContent(viewModel, commonViewModel, detailData, navDirections)
                }

                Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                Column(modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(dimen._16sdp))) {
                    b0(
                        isVerified,
                        CommonR.string.amount,
                        LedgerR.drawable.ic_rs,
                        isInEditMode = isTransactionEditable,
                        keyboardType = KeyboardType.Number,
                        handler = amountUpdateHandler,
                        editableTextValue = amountValueEditable,
                    )
                    // The spacer and the party section share the same flag, so they appear and
                    // disappear together.
                    AnimatedVisibility(visible = viewModel.isNewEntryState.value) {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))
                    }
                    AnimatedVisibility(visible = viewModel.isNewEntryState.value) {
                        TransactionPartyContent(detailData, viewModel)
                    }
                    AnimatedVisibility(visible = detailData.entityTypeId == TransactionEntityType.BOOKING.type) {
                        BookingDetailContent(viewModel, isVerified)
                    }
                    AnimatedVisibility(visible = detailData.entityTypeId == TransactionEntityType.VEHICLE.type) {
                        VehicleDetailContent(viewModel)
                    }

                    Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                    b0(
                        enabled = isVerified,
                        LedgerR.string.note,
                        CommonR.drawable.ic_notes,
                        isInEditMode = isTransactionEditable,
                        handler = noteHandler,
                        editableTextValue = noteValueEditable,
                    )

                    Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                    // The date field passes isInEditMode = false, so it is never editable here,
                    // even while the transaction is in edit mode.
                    b0(
                        enabled = isVerified,
                        LedgerR.string.date_and_time,
                        LedgerR.drawable.ic_date,
                        isInEditMode = false,
                        handler = dateAndTimeEmitter,
                        editableTextValue = createdValue,
                        isEnabled = true,
                    )
                }

                // The flow starts at null, so until it emits, the phone number comparison below
                // cannot match.
                val userData = viewModel.userPreferences.getUserFlow().collectAsState(initial = null).value
                // This call runs on every recomposition, not once.
                viewModel.successEvents.j(true)
                val textValue = userData?.phoneNumber?:""
                // The label is "you" only when the stored phone number equals the creator's
                // userName; otherwise the creator's full name is used.
                val createdBy = if(textValue == detailData.createdBy?.userName)
                    stringResource(LedgerR.string.you)
                else{
                    viewModel.successEvents.j(detailData.createdBy == null)
                    detailData.createdBy?.fullName ?: ""
                }
                Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                Column(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
                    // The chip is hidden when there is no creator, so the fallback text is never
                    // shown.
                    AnimatedVisibility(visible = detailData.createdBy != null) {
                        StatusChipContent(
                            message = createdBy
                        )
                    }
                    AnimatedVisibility(visible = isTransactionEditable) {
                        TripDocumentPreviewContainer(amountValueEditable,noteValueEditable,amountValue,noteValue,viewModel, detailData,createdValue)
                    }
                    // The click hands over the detailData captured at this composition.
                    IconButton(
                        onClick = { deleteTransaction(detailData) },
                        modifier = androidx.compose.ui.Modifier
                            .padding(
                                start = dimensionResource(dimen._16sdp),
                                top = dimensionResource(dimen._12sdp),
                                end = dimensionResource(dimen._16sdp),
                                bottom = dimensionResource(dimen._12sdp)
                            )
                            .fillMaxWidth()
                            .background(
                                color = colorResource(color.colorOffRed),
                                shape = RoundedCornerShape(dimensionResource(dimen._4sdp))
                            )
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
        }
        // The sheet uses the same first-document test as the image, so it only overlays the screen
        // when an image URL exists.
        AnimatedVisibility(visible = detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl !=null) {
            PreferenceSheetLambda(commonViewModel,detailData,navDirections,deleteImage)
        }
    }
}
