package ledger.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Driver
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import app.onboarding.SignUpStateContent
import app.ledger.createtransaction.DriverCardLambda
import app.ui5.TextFieldState

/** Shows the dialog content in a rounded, elevated card. */
@Composable
fun showDialogButton(openDialog: MutableState<Boolean>, onButtonClick: () -> Unit) {
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
        elevation = 12.dp,
        content = SignUpStateContent(openDialog, onButtonClick),
    )
}

/** Draws a colored dot. */
@Composable
fun colorDot(color: Int) {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen._18sdp))
            .clip(CircleShape)
            .background(colorResource(color)),
    )
}

/** Shows a driver item that can be clicked. */
@Composable
fun driverItem(item: Driver, onClick: () -> Unit) {
    val modifier = Modifier
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        content = DriverCardLambda(item),
    )
}

/** Shows the edit button of the toolbar. */
@Composable
fun editToolbar(modifier: Modifier = Modifier, toolbarEventsState: TextFieldState) {
    val base = Modifier
    val padded = modifier.padding(horizontal = dimensionResource(R.dimen._8sdp))
    // Padding is applied before background and clickable, so the 8sdp gap stays outside both the
    // white shape and the tap area.
    Box(
        modifier = padded
            .background(
                colorResource(CommonR.color.white),
                RoundedCornerShape(dimensionResource(R.dimen._5sdp)),
            )
            .clickable { toolbarEventsState.onEditClicked() },
    ) {
        // This inner padding insets the label within the white shape.
        ResourceText(
            base.padding(
                horizontal = dimensionResource(R.dimen._12sdp),
                vertical = dimensionResource(R.dimen._4sdp),
            ),
            LedgerCommonR.string.edit,
            appTextStyle(CommonR.color.colorPrimary, CommonR.dimen.small),
        )
    }
}

/** Shows the sign-in content. */
@Composable
fun signInContent(
    model: SignInViewModel = hiltViewModel(),
    onSubmit: (String) -> Unit = {},
    onForgot: () -> Unit = {},
    enabled: Boolean = false,
) {
    val viewModel: SignInViewModel = model
    // Remembered so the same object reaches the observer across recompositions.
    val events = remember { d1.p_2() }
    // Keyed on Unit, this runs once when the composable enters composition, not on each
    // recomposition. It starts again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.observeEvents(events)
    }
    val showDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
        // with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen._16sdp))
                .align(Alignment.TopCenter),
        ) {
            StyledText(
                text = stringResource(OnboardingR.string.login_greeting),
                modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
            )
            BodyText(
                text = stringResource(OnboardingR.string.enter_pin_code),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen._4sdp),
                    bottom = dimensionResource(R.dimen._30sdp),
                ),
                color = CommonR.color.light_gray_text_color,
            )
            // This value is read during composition, so the row is rebuilt with whatever it holds
            // at that moment.
            val pin = viewModel.isLoading.value
            Row(
                modifier = Modifier
                    .then(h0.f_2(pin, { viewModel.onAnimationFinished() }))
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._30sdp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // One dot per pin digit, filled for the digits already entered
                for (i in 0 until 4) {
                    colorDot(
                        if (i < viewModel.enteredDigits().size) {
                            CommonR.color.primary_button_bg
                        } else {
                            CommonR.color.empty_entry_bg
                        },
                    )
                }
            }
            // Mirrors the keypad horizontally when enabled
            Box(modifier = Modifier.scale(scaleX = if (enabled) -1f else 1f, scaleY = 1f)) {
                keypadScreen(
                    onValueChange = { digit -> viewModel.onDigitEntered(digit) },
                    onClick = { viewModel.onDeleteDigit() },
                    enabled = enabled,
                )
            }
            LinkText(
                text = stringResource(OnboardingR.string.forgot_pin),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onForgot() },
                textAlign = TextAlign.Center,
                color = CommonR.color.blue,
            )
        }
    }
}

/** Shows an action icon in a round card with its label below. */
@Composable
fun actionRow(
    index: Int,
    label: String,
    onClick: () -> Unit,
) {
    // Clickable sits on the whole column, so both the icon and the label respond to taps.
    Column(
        modifier = Modifier.clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            modifier = Modifier.size(64.dp),
            shape = CircleShape,
            elevation = 2.dp,
        ) {
            // With a null contentDescription, accessibility services skip the icon, and the label
            // below carries its meaning. The index is used as the drawable resource id.
            Image(
                painter = painterResource(index),
                contentDescription = null,
            )
        }
        LabelText(text = label)
    }
}

/**
 * Top-level and mutable, starting as null until assigned.
 */
var appState: j1.f_2? = null
