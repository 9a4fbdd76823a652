package ledger.ui

import app.cache.LocalizedText
import app.ledger.ui.TitleText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel

@JvmField
var cachedIcon: j1.f_2? = null

@Composable
fun VehicleRow(item: Vehicle, translationHelper: LocalizedText, onClick: (Vehicle) -> Unit) {
    Card(
        modifier = Modifier.clickable { onClick(item) },
        shape = RoundedCornerShape(dimensionResource(dimen._16sdp))
    ) {
        // The card shows whatever Vehicle.toString returns.
        Text(
            text = item.toString(),
            modifier = Modifier.padding(dimensionResource(dimen._16sdp))
        )
    }
}

@Composable
fun ViewAllRow(titleRes: Int, onViewAllClick: () -> Unit) {
    // SpaceBetween puts the title at the left edge and the link at the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TitleText(stringResource(titleRes))
        // Only the "view all" text is clickable, not the whole row.
        TitleText(
            stringResource(string.view_all),
            Modifier.clickable { onViewAllClick() },
            color.blue
        )
    }
}

/**
 * isActionVisible defaults to false, so callers that never pass it get no action button.
 */
@Composable
fun TransactionCard(
    titleRes: Int,
    iconRes: Int,
    isActionVisible: Boolean = false,
    onActionClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                colorResource(com.brisaza.ledgercommon.R.color.white_dim),
                RoundedCornerShape(dimensionResource(dimen._8sdp))
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(dimensionResource(dimen._16sdp)))
        b_2.u(icon = iconRes, tint = colorResource(color.colorPrimary))
        // weight(1f) gives this column all leftover width, which keeps the action button and
        // trailing spacer at the right edge.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(dimen._16sdp),
                    vertical = dimensionResource(dimen._8sdp)
                )
                .weight(1f)
        ) {
            b_2.A(text = titleRes, style = b_2.c1(color.text_color_ledger))
            content()
        }
        // While hidden, the button takes no width, so the weighted title column grows into that
        // space.
        AnimatedVisibility(visible = isActionVisible) {
            IconButton(onClick = onActionClick) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
        Spacer(Modifier.width(dimensionResource(dimen._16sdp)))
    }
}

@Composable
fun TransactionImage(
    ledgerViewModel: LedgerCommonViewModel,
    commonViewModel: CommonViewModel,
    dto: TransactionDetailDTO,
    content: @Composable () -> Unit
) {
    // The height is fixed at 150sdp, so content taller than that is not given more room.
    Card(
        modifier = Modifier
            .height(dimensionResource(dimen._150sdp))
            .fillMaxWidth(),
        elevation = dimensionResource(dimen._2sdp)
    ) {
        content()
    }
}

@Composable
fun DocumentImage(
    documentsViewModel: UserDocumentsViewModel,
    document: UserDocumentModel,
    content: @Composable () -> Unit = {}
) {
    // Stays true until the document image has loaded
    val isLoading = remember { mutableStateOf(true) }
    documentsViewModel.loadDocument(document.id, document.s3FileName)
    Card(
        modifier = Modifier
            .padding(top = dimensionResource(dimen._16sdp))
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(dimen._10sdp)),
        backgroundColor = colorResource(color.white_dim)
    ) {
        Box(contentAlignment = Alignment.Center) {
            content()
            // The spinner is drawn after the content, so it sits centred on top of it.
            if (isLoading.value) {
                CircularProgressIndicator()
            }
        }
    }
}

@Composable
fun OptionButton(modifier: Modifier, isSelected: Boolean, isDisabled: Boolean = false, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        // onClick is null so the radio takes no taps of its own and the whole card is the touch
        // target. isDisabled only changes how the radio is drawn; the card still calls onClick.
        RadioButton(selected = isSelected, onClick = null, enabled = !isDisabled)
    }
}

@Composable
fun IconActionButton(modifier: Modifier, isSelected: Boolean, iconRes: Int, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (isSelected) colorResource(color.colorPrimary) else Color.Unspecified
        )
    }
}

@Composable
fun ToggleChip(modifier: Modifier, onClick: () -> Unit, isSelected: Boolean) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        // The box shows only isSelected, so the caller must flip that state in onClick for a tap
        // to show.
        Checkbox(checked = isSelected, onCheckedChange = null)
    }
}

@Composable
fun BadgeButton(modifier: Modifier, isSelected: Boolean, count: Int?, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // As in OptionButton, the card's clickable takes the tap, not the radio.
            RadioButton(selected = isSelected, onClick = null)
            // A null count shows the radio alone, while zero still shows "0".
            if (count != null) {
                Text(text = count.toString())
            }
        }
    }
}
