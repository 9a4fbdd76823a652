package ledger.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.dashboard.home.model.HomeResponse

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var appState: j1.f_2

@Composable
fun CallSupportButton(
    modifier: Modifier = Modifier,
    onCallClick: () -> Unit,
) {
    // Clickable comes after padding and border, so the tap area is the bordered box, not the outer
    // padding.
    Row(
        modifier = modifier
            .padding(
                start = dimensionResource(id = SdpR.dimen._8sdp),
                end = dimensionResource(id = SdpR.dimen._16sdp)
            )
            .border(
                width = dimensionResource(id = SdpR.dimen._1sdp),
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(
                    dimensionResource(id = SdpR.dimen._4sdp)
                )
            )
            .clickable { onCallClick() },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = SdpR.dimen._4sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            modifier = Modifier.padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
            icon = com.brisaza.ledgercommon.R.drawable.ic_call_support,
            tint = colorResource(id = R.color.white)
        )
        AppText(
            modifier = Modifier.padding(
                top = dimensionResource(id = SdpR.dimen._4sdp),
                end = dimensionResource(id = SdpR.dimen._8sdp),
                bottom = dimensionResource(id = SdpR.dimen._4sdp)
            ),
            text = com.brisaza.ledgercommon.R.string.help,
            style = appTextStyle(color = R.color.white, size = R.dimen.small)
        )
    }
}

@Composable
fun HomeContent(
    showFaviBannerValue: Boolean = false,
    showSubscriptionBannerValue: Boolean = false,
    homeResponse: HomeResponse? = null,
    onCardClicked: () -> Unit = {},
    onBannerClicked: () -> Unit = {},
    onInviteClicked: () -> Unit = {},
    onInviteCloseClicked: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (banners, cards) = createRefs()

        Column(
            modifier = Modifier.constrainAs(banners) {
                top.linkTo(parent.top)
            }
        ) {
            // The banners stack in this order, and the Favi and subscription banners share the
            // same click handler.
            if (showFaviBannerValue) {
                FaviBanner(onBannerClicked = onBannerClicked)
            }
            if (showSubscriptionBannerValue) {
                SubscriptionExpiredBanner(
                    reNew = onBannerClicked
                )
            }
            // The safe call compared with true hides the banner when the response or its invites
            // are null, as well as when the list is empty.
            if (homeResponse?.invites?.isNotEmpty() == true) {
                InvitationBanner(
                    onInvitationClicked = onInviteClicked,
                    onCloseClicked = onInviteCloseClicked,
                    invitationCount = homeResponse.invites.size
                )
            }
        }

        BidsSrLayout(
            modifier = Modifier.constrainAs(cards) {
                // When no banner is shown the column has zero height, so the cards sit at the top
                // of the screen.
                top.linkTo(banners.bottom)
            },
            onViewMore = onCardClicked,
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(
    size: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pagerIndicatorSize: Dp = 8.dp,
    isRadioButton: Boolean,
) {
    // CenterStart makes the highlight start over the first grey dot before it is translated.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(pagerIndicatorSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With size 0 no grey dots are drawn, but the highlight still is.
            repeat(
                size
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = SdpR.dimen._6sdp))
                        .background(
                            color = colorResource(id = R.color.grayColor),
                            shape = CircleShape
                        )
                )
            }
        }

        // Declared after the grey row so it draws on top of it.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Moves the highlighted dot to the pager's current position
                    val position = if (isRadioButton) {
                        pagerState.currentPage.toFloat()
                    } else {
                        pagerState.currentPage + pagerState.currentPageOffset
                    }
                    // Each page step moves the highlight two dot widths, e.g. page 2 with a 6 px
                    // dot gives 2 × 6 × 2 = 24 px.
                    translationX = position * this.size.width * 2
                }
                .size(dimensionResource(id = SdpR.dimen._6sdp))
                .background(
                    color = colorResource(id = R.color.fleet_tooltip_bg),
                    shape = CircleShape
                )
        )
    }
}

@Composable
fun LedgerContactItem(
    item: LedgerContact,
    viewModel: LedgerCommonViewModel,
    onClick: (() -> Unit)? = {},
) {
    Column {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = SdpR.dimen._60sdp)),
            shape = RoundedCornerShape(dimensionResource(id = SdpR.dimen._14sdp))
        ) {
            LedgerContactRow(
                modifier = Modifier,
                item = item,
                viewModel = viewModel,
                onClick = onClick
            )
        }
        // Leaves a gap below each card so stacked items don't touch.
        Spacer(modifier = Modifier.height(height = dimensionResource(id = SdpR.dimen._8sdp)))
    }
}
