/*
 * Holds ready-made composable lambdas as fields of one object, so that screens can pass them as
 * content slots without rebuilding them. The receiver type of each lambda limits where it can go:
 * box content, row content, lazy list items, or animated visibility blocks. All sizes come from
 * scalable dimension resources and are read at composition time. No state is shared between the
 * lambdas, and none of them takes parameters.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.R.drawable
import emptystate.EmptyState
import components.TitleText
import utils.LoadingIndicator
import utils.LoadingSection
import utils.leadingFlag
import utils.trailingFlag

object UploadSignSection {

    /**
     * A centred column filling the height, with 16sdp of padding above and below and 12sdp between
     * the icon row and the title.
     */
    val documentsHeader: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = dimensionResource(dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Receives a 24sdp square size modifier together with the paperclip drawable
                // resource.
                b_2.u(Modifier.size(dimensionResource(dimen._24sdp)), drawable.ic_paperclip)
            }
            TitleText(stringResource(com.brisaza.bookings.R.string.documents))
        }
    }

    /**
     * Passes the payment request string, the primary colour and the normal text size; the first
     * argument is null.
     */
    val paymentRequestLabel: @Composable RowScope.() -> Unit = {
        b_2.A(
            null,
            com.brisaza.bookings.R.string.payment_request,
            b_2.c1(color.colorPrimary, com.brisaza.common.R.dimen.normal_text),
        )
    }

    /**
     * Pads 50sdp at the top and 16sdp on each side, with no bottom padding.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        val topPadding = dimensionResource(dimen._50sdp)
        b_2.Y(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(dimen._16sdp),
                    top = topPadding,
                    end = dimensionResource(dimen._16sdp),
                ),
        )
    }

    val activeTabHeader: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth()) {
            // The tab label is drawn in gray rather than the default title colour.
            TitleText(stringResource(string.tab_active), textColor = color.textGray)
        }
    }

    val pastTabHeader: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth()) {
            TitleText(stringResource(string.tab_past), textColor = color.textGray)
        }
    }

    /**
     * Same layout as loadingItem but kept as a separate field, so a change to one does not reach
     * the other.
     */
    val pastLoadingItem: @Composable LazyItemScope.() -> Unit = {
        val topPadding = dimensionResource(dimen._50sdp)
        b_2.Y(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(dimen._16sdp),
                    top = topPadding,
                    end = dimensionResource(dimen._16sdp),
                ),
        )
    }

    /**
     * The leading flag is passed by position here, while the trailing section below passes its
     * flag by name.
     */
    val leadingLoadingSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingSection(leadingFlag)
    }

    val trailingLoadingSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingSection(trailing = trailingFlag)
    }

    val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator()
    }

    /**
     * Identical to loadingIndicator; each can be handed to its own animated block.
     */
    val secondLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator()
    }

    // Dimmed overlay with a lock icon in the middle.
    val lockedOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(color.black).copy(alpha = 0.6f),
                    RoundedCornerShape(dimensionResource(dimen._5sdp)),
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null content description means accessibility services skip the icon. It sits in
            // the centre of a full-size row tinted black at 0.6 alpha, with 5sdp rounded corners.
            Icon(Icons.Filled.Lock, null, tint = colorResource(color.white))
        }
    }

    /**
     * Adds 18sdp of fixed vertical space.
     */
    val bottomSpacer: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(dimen._18sdp)))
    }

    /**
     * Puts an 80sdp spacer before and after the empty-state message, which pairs the no-entries
     * title with a prompt to make a ledger entry.
     */
    val emptyLedgerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(dimen._80sdp)))
        EmptyState(
            Modifier.fillMaxSize(),
            stringResource(com.brisaza.ledgercommon.R.string.no_entries),
            stringResource(string.make_ledger_entry_text),
        )
        Spacer(Modifier.height(dimensionResource(dimen._80sdp)))
    }
}
