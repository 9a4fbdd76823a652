package ledger.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.intuit.sdp.R.dimen
import com.brisaza.common.R as CommonR
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.menu.R
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel

@Composable
public fun keypadScreen(
    onValueClick: (String) -> Unit,
    onBackClick: () -> Unit,
    enableTouchInteraction: Boolean
)
{
    // Four rows of three keys. The "" slot becomes an empty cell left of "0", and "-1" stands for
    // the backspace key rather than a digit.
    val rows = listOf(
        listOf("1", "2", "3"), // First row
        listOf("4", "5", "6"), // Second row
        listOf("7", "8", "9") , // Third row
        listOf("" , "0" , "-1")
    )
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = dimen._26sdp))
            .fillMaxWidth()
    )
    {
        Spacer(modifier = Modifier.height(height = dimensionResource(id = dimen._30sdp)))
        rows.map { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._32sdp)),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                row.map { symbol ->
                    if(!symbol.isNullOrEmpty())
                    {
                        // "-1" never reaches onValueClick. It is the only symbol that renders
                        // backspaceButton, which is wired to onBackClick.
                        if(symbol != "-1") {
                            SelectableTitle(
                                title = symbol,
                                onSelect = onValueClick,
                                selected = enableTouchInteraction
                            )
                        }
                        else {
                            backspaceButton(
                                onClick = onBackClick,
                                enableTouchInteraction = enableTouchInteraction
                            )
                        }
                    }
                    else
                    {
                        // A blank symbol gets a weighted spacer in place of a key, so it takes up
                        // its slot but has no click handler.
                        Spacer(modifier = Modifier.weight(1f))
                    }

                }
            }
            Spacer(modifier = Modifier.height(height = dimensionResource(id = dimen._24sdp)))
        }
    }

}

@Composable
public fun toolbarScreen(
    showBack: Boolean,
    toolbarEventsState: LedgerViewState,
    onBackPressed: () -> Unit,
    onCallClick: () -> Unit,
    selectedInterval: MutableState<IntervalType> = mutableStateOf(IntervalType.MONTHLY),
    onPrimaryAction: (String) -> Unit = {},
    onSaveClick: () -> Unit = {},
    onDismiss: (String) -> Unit = {}
)
{
    TopAppBar {
        LedgerTopAppBarContent(
            isRtl = showBack,
            onBackClick = onBackPressed,
            onSaveClick = onSaveClick,
            state = toolbarEventsState,
            selectedInterval = selectedInterval,
            onPrimaryAction =  onPrimaryAction,
            onCallClick = onCallClick,
            onDismiss = onDismiss
        )
    }
}

@Composable
public fun documentsScreen(
    model: UserDocumentsViewModel = viewModel(),
    model1: DocumentUploadViewModel = viewModel(),
    onDocumentAction: (String, String) -> Unit = { _, _ -> }
)
{
    // verticalScroll sits on the outer column, so the heading and both lists scroll as one.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = dimen._8sdp)
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // remember keeps the same flow instance across recompositions, so collectAsState does not
        // restart collection on every pass.
        val vendorState = remember { model.documentsState }
        // Until the first emission, both lists read as empty and their sections stay hidden.
        val list by vendorState.collectAsState(initial = emptyList())
        val documentsUploadState = remember { model.uploadState }
        val uploadDocList by documentsUploadState.collectAsState(initial = emptyList())
        Spacer(modifier = Modifier.height(dimensionResource(id = dimen._16sdp)))
        Text(
            text = stringResource(id = R.string.your_docs),
            color = colorResource(id = color.black),
            fontSize = dimensionResource(id = CommonR.dimen.heading).value.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Uploaded documents appear above user documents. Each section animates in only once its
        // list is non-empty.
        AnimatedVisibility(visible = uploadDocList.isNotEmpty())
        {
            UploadedDocumentsList(
                documents = uploadDocList,
                viewModel = model1,
                onDocumentAction = onDocumentAction
            )
        }

        AnimatedVisibility(visible = list.isNotEmpty())
        {
            UserDocumentsList(
                documents = list,
                viewModel = model,
                onDocumentAction = onDocumentAction
            )
        }
    }

}

@Composable
public fun dailyRatesCard(
    dailyRatesViewModel: DailyRatesViewModel,
    isExpanded: Boolean,
    navigateToDailyRateView: () -> Unit
)
{
    var isFirstLoad = true

    // With isExpanded the image height is 100sdp, otherwise 70sdp. The value is passed on to
    // RatesContent.
    val imageHeight = if (isExpanded) {
        dimensionResource(id = dimen._100sdp) // Expanded image height
    } else {
        dimensionResource(id = dimen._70sdp) // Default image height
    }

    Column(modifier = Modifier
        .fillMaxWidth())
    {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween)
        {
            Text(text = stringResource(id = string.today_rates))
            // The "view all" label and the whole card below both call navigateToDailyRateView.
            Text(text = stringResource(id = string.view_all), modifier = Modifier.clickable {
                navigateToDailyRateView()
            }, color = colorResource(id = color.blue))
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = dimen._12sdp)))

        Card(modifier = Modifier.fillMaxWidth().clickable {
            navigateToDailyRateView()
        }, shape = RoundedCornerShape(dimensionResource(id = dimen._12sdp))
        )
        {

            RatesContent(
                model = dailyRatesViewModel,
                imageHeight = imageHeight,
                isFirstLoad = isFirstLoad,
                isExpanded = isExpanded
            )
        }
    }

}

/**
 * This is shared top-level state and stays null until something assigns it, so every reader must
 * handle null.
 */
public var appState : FocusManager?= null
