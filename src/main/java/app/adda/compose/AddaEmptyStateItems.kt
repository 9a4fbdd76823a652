/*
 * Reusable composable lambdas for lazy lists, boxes and animated sections: an empty-state row for
 * shipments, gray headings for private and public loads, an empty badge body and a fixed-height
 * spacer. Each is a top-level property marked JvmField, so Java code reads it as a static field of
 * the class named by the file annotation. None holds state; each reads dimension and string
 * resources only when it is composed.
 */
@file:JvmName("AddaEmptyStateItems")

package app.adda.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.BookingEmptyState
import app.ui.ShowStyledText
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R

/**
 * Pads 16sdp on each side and 50sdp above, with no bottom padding, so the empty-state message sits
 * well below the top of the list.
 */
@JvmField internal val noShipmentsItem: @Composable LazyItemScope.() -> Unit = {
    BookingEmptyState(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(SdpR.dimen._16sdp),
                top = dimensionResource(SdpR.dimen._50sdp),
                end = dimensionResource(SdpR.dimen._16sdp),
            ),
        titleRes = R.string.no_shipments_found,
    )
}

/** The same empty-list row, for the paged list (the list screen adds one or the other). */
@JvmField internal val noShipmentsItemAlt: @Composable LazyItemScope.() -> Unit = noShipmentsItem

/**
 * The row fills the item's width, so the heading spans the list; its placement inside the row is
 * left to ShowStyledText.
 */
@JvmField internal val privateLoadsItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ShowStyledText(
            color = CommonR.color.textGray,
            text = stringResource(id = R.string.private_loads),
        )
    }
}

@JvmField internal val publicLoadsItem: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ShowStyledText(
            color = CommonR.color.textGray,
            text = stringResource(id = R.string.public_loads),
        )
    }
}

/**
 * Draws nothing, for places that need a badge content lambda but show no badge.
 */
@JvmField internal val badgedBoxItem: @Composable BoxScope.() -> Unit = {}

/**
 * Only adds 18sdp of vertical space inside the animated section.
 */
@JvmField internal val animatedVisibilityItem: @Composable AnimatedVisibilityScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)),
    )
}
