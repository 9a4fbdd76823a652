package ledger.ui

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.LedgerCommonViewModel
import components.BodyText
import components.HeadingText
import preferences.AppPreferences
import remoteconfig.RemoteConfigRepository
import app.cache.LocalizedText

/** Shows the ledger screen: pull-to-refresh ledger content driven by the ledger loading state. */
@Composable
fun LedgerScreen(
    enabled: Boolean,
    errorNotifier: AppPreferences,
    remoteConfigManager: RemoteConfigRepository,
    ledgerCommonViewModel: LedgerCommonViewModel,
    navigateDirection: (Any?, Any?) -> Unit
) {
    Column(
        Modifier
            .background(colorResource(color.screen_background))
            .fillMaxSize()
    ) {
        // Collecting here recomposes the refresh state each time the view model's loading state
        // changes.
        val loadingState by ledgerCommonViewModel.loadingStateAlias.collectAsState()
        // weight(1f) gives this box the height the Column has left, and the background is applied
        // after the padding, so it fills only the padded area.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(dimen._12sdp),
                    vertical = dimensionResource(dimen._12sdp)
                )
                .background(colorResource(color.screen_background))
                .weight(1f)
        ) {
            // The refresh indicator follows loadingState.isInProgress, so the spinner stays
            // visible until the view model reports that loading has finished.
            SwipeRefresh(
                state = rememberSwipeRefreshState(loadingState.isInProgress),
                onRefresh = { ledgerCommonViewModel.refresh() },
                modifier = Modifier.fillMaxWidth()
            ) {
                LedgerContent(ledgerCommonViewModel, navigateDirection)
            }
        }
    }
}

/** Plays the ledger tab animation. */
@Composable
fun LedgerTabAnimation() {
    val lottieText = com.brisaza.trucker.R.raw.ledger_tab
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieText))
    // Progress stays at its start until the composition has loaded, and with default settings the
    // animation plays a single time.
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition,
        progress,
        modifier = Modifier.size(56.dp)
    )
}

/** Shows a round title, mirrored horizontally when requested; a click hands the text to [onClick]. */
@Composable
fun SelectableTitle(
    textWo: String,
    onClick: (String) -> Unit,
    textWithoutChecked: Boolean
) {
    // A horizontal scale of -1 mirrors the whole circle, including the text inside it, while a
    // scale of 1 leaves it as is.
    Box(
        modifier = Modifier
            .scale(if (textWithoutChecked) -1f else 1f, 1f)
            .size(dimensionResource(dimen._50sdp))
            .clip(CircleShape)
            .background(colorResource(color.white))
            .clickable { onClick(textWo) },
        contentAlignment = Alignment.Center
    ) {
        // This text is drawn inside the scaled Box, so it is mirrored along with the circle when
        // textWithoutChecked is true.
        Text(
            textWo,
            style = b_2.c1(
                fontSize = com.brisaza.common.R.dimen.heading,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/** Shows the set-pin bottom sheet with its close button, message and primary action. */
@Composable
fun SetPinBottomSheet(onDismissDialog: () -> Unit, onButtonClick: () -> Unit) {
    Box(
        Modifier
            .background(colorResource(color.bottom_sheet_bg))
            .padding(dimensionResource(dimen._24sdp))
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Arrangement.End places the close icon at the trailing edge, and tapping it calls
            // onDismissDialog.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                b_2.u(
                    Modifier.clickable { onDismissDialog() },
                    com.brisaza.common.R.drawable.ic_close_white_24dp,
                    tint = colorResource(color.black)
                )
            }

            b_2.u(
                Modifier
                    .padding(dimensionResource(dimen._16sdp))
                    .size(dimensionResource(dimen._40sdp)),
                com.brisaza.trucker.R.drawable.ic_set_pin_home
            )

            HeadingText(stringResource(com.brisaza.trucker.R.string.introducing_pin))

            BodyText(
                modifier = Modifier.padding(
                    top = dimensionResource(dimen._8sdp),
                    bottom = dimensionResource(dimen._40sdp)
                ),
                text = stringResource(com.brisaza.trucker.R.string.pin_bottom_sheet_text)
            )

            // The button is always enabled, so every tap reaches onButtonClick.
            b_2.q(
                modifier = Modifier.fillMaxWidth(),
                textRes = com.brisaza.trucker.R.string.set_your_pin,
                shape = RoundedCornerShape(dimensionResource(dimen._20sdp)),
                colors = ButtonDefaults.buttonColors(
                    colorResource(color.primary_button_bg),
                    colorResource(color.white)
                ),
                enabled = true,
                onClick = { onButtonClick() }
            )
        }
    }
}

/** Lists the bids and the new loads, each shown only when it has entries. */
@Composable
fun BidsAndNewLoads(
    enabled: Boolean,
    lazyPagingItems: LazyPagingItems<*>,
    bidsState: List<Any?>,
    translationHelper: LocalizedText,
    navigateToNewLoads: () -> Unit,
    navigateToBids: () -> Unit,
    hasMore: Boolean
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._16sdp))
    ) {
        // The bid cards animate in and out as the list switches between empty and non-empty.
        AnimatedVisibility(visible = bidsState.isNotEmpty()) {
            BidCards(navigateToBids, bidsState, enabled, translationHelper)
        }

        // New loads appear only once paging reports nothing more to load and at least one item has
        // arrived, so an empty or still-growing list hides the section.
        AnimatedVisibility(visible = !hasMore && lazyPagingItems.itemCount > 0) {
            NewLoadCards(navigateToNewLoads, lazyPagingItems, enabled, translationHelper)
        }
    }
}
