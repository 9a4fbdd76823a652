package ledger.ui

import app.cache.LocalizedText
import android.graphics.Typeface
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.cashbook.sheets.AvailabilityBadgeContent
import app.dashboard.ui.InfoRowContent
import app.ui2.BidSummaryLambda
import com.facebook.imagepipeline.nativecode.c
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.e2
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.core.R as CoreR
import com.brisaza.core.model.PostedBid
import com.brisaza.onboarding.R as OnboardingR
import app.animation.VisibilityAnimationListener

    @JvmField var appState: j1.f_2? = null

    // Slides the view in from a third of its width while fading it in, or slides and fades it out.
    fun animateVisibility(view: AppCompatImageView, isVisible: Boolean) {
    if (isVisible) {
        // Returns early if the view is already visible so a repeated show call does not replay the
        // slide-in. The hide branch has no such guard.
        if (view.visibility == View.VISIBLE)
            return
        val set = AnimationSet(true)
        // Starts a third of the width to the right, e.g. 100 px for a 300 px wide view. Before
        // layout the width is 0, so the view only fades.
        val animation = TranslateAnimation(
            view.width.toFloat() / 3, 0.0f, 0.0f, 0.0f
        )

        val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.setDuration(250)

        // Keep this equal to the alpha duration so the slide and the fade end together.
        animation.setDuration(250)
        // The listener is created with 0 here and 1 in the hide branch, so the two branches must
        // not swap these values.
        animation.setAnimationListener(VisibilityAnimationListener(0, view))
        set.addAnimation(alphaAnimation)
        set.addAnimation(animation)
        view.startAnimation(set)
    } else {
        val set = AnimationSet(true)

        val animation = TranslateAnimation(
            0.0f, view.width.toFloat() / 3, 0.0f, 0.0f
        )

        val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.setDuration(100)

        // Hiding takes 100 ms against 250 ms for showing. Both animations here must share the
        // value to finish at the same time.
        animation.setDuration(100)
        animation.setAnimationListener(VisibilityAnimationListener(1, view))
        set.addAnimation(animation)
        set.addAnimation(alphaAnimation)
        view.startAnimation(set)
    }
}

    fun truncationModeName(mode: Int): String {
    // Any mode other than 1, 2 or 3 yields "Invalid" rather than throwing.
    return if (isSameInt(mode, 1)) {
        "Clip"
    } else if (isSameInt(mode, 2)) {
        "Ellipsis"
    } else if (isSameInt(mode, 3)) {
        "Visible"
    } else {
        "Invalid"
    }
}

    fun selectionUnitName(unit: Int): String {
    // Any unit outside 0 to 3 yields "Invalid".
    return if (isEqualInt(unit, 0)) {
        "None"
    } else if (isEqualInt(unit, 1)) {
        "Characters"
    } else if (isEqualInt(unit, 2)) {
        "Words"
    } else if (isEqualInt(unit, 3)) {
        "Sentences"
    } else {
        "Invalid"
    }
}

    @Composable
fun backspaceButton(callback: () -> Unit, isInverted: Boolean) {
    // The scale comes first in the chain, so mirroring also flips the padding. The 16sdp start gap
    // then appears on the opposite side.
    u(
        modifier = Modifier
            .scale(scaleX = if (isInverted) -1f else 1f, scaleY = 1f)
            .clickable(onClick = {
                callback()
            })
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._12sdp)
            ),
        resId = OnboardingR.drawable.ic_backspace
    )
}

    @Composable
fun clickableCard(
    backgroundColorResource: Int,
    textColorResource: Int,
    textResource: Int,
    isSelected: Boolean,
    onCardClick: () -> Unit
) {
    // A 100 percent corner gives fully rounded, pill-shaped ends at any width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen._56sdp))
            .clickable(onClick = {
                onCardClick()
            }),
        shape = RoundedCornerShape(100),
    ) {
        InfoRowContent(
            backgroundColorResource,
            isSelected,
            textColorResource,
            textResource
        )
    }
}

    @Composable
fun bidItem(isInverted: Boolean, item: PostedBid, translationHelper: LocalizedText, modifier: Modifier = Modifier, isExpanded: Boolean = true) {
    Column(modifier = modifier) {
        c(
            modifier = Modifier,
            text = e2(
                CommonR.string.shipment_booking_no,
                item.shipmentId,
                if (item.id != 0) item.id else item.bookingId
            ),
            style = c1(
                color = CommonR.color.black,
                textSize = CommonR.dimen.small
            ),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            c(
                modifier = Modifier,
                text = translationHelper.translate(item.pickupCity), style =
                c1(
                    color = CommonR.color.black,
                    textSize = CommonR.dimen.normal_text,
                    fontStyle = Typeface.BOLD_ITALIC,
                    appFont = g2.d0_2.s
                ),
                maxLines = 1
            )
            // Scaling both axes by -1 turns the back arrow 180 degrees so it points from pickup to
            // dropoff. When inverted it is drawn unflipped.
            Icon(
                painter = painterResource(id = CoreR.drawable.ic_arrow_back),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                    .scale(
                        scaleX = if (isInverted) 1f else -1f,
                        scaleY = if (isInverted) 1f else -1f
                    ),
                tint = colorResource(id = CommonR.color.black),
                contentDescription = ""
            )
            c(
                modifier = Modifier,
                text = translationHelper.translate(item.dropoffCity), style =
                c1(
                    color = CommonR.color.black,
                    textSize = CommonR.dimen.normal_text,
                    fontStyle = Typeface.BOLD_ITALIC,
                    appFont = g2.d0_2.s
                ),
                maxLines = 1
            )
        }
        // The summary is shown by default and animates in or out when isExpanded changes.
        AnimatedVisibility(
            visible = isExpanded
        ) {
            BidSummaryLambda(item = item)
        }
    }
}

    @Composable
fun vehicleItem(item: Vehicle, translationHelper: LocalizedText, modifier: Modifier = Modifier, isExpanded: Boolean = true) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            c(text = item.vehicleRegistration, style = c1(CommonR.color.black, CommonR.dimen.normal_text, Typeface.BOLD_ITALIC, g2.d0_2.s), modifier = Modifier, maxLines = 1)
            AnimatedVisibility(
                visible = isExpanded
            ) {
                AvailabilityBadgeContent(vehicle = item)
            }
        }
        // The type and the variant are translated separately and then joined with " - ".
        c(text = translationHelper.translate(item.vehicleTypeName) + " - " + translationHelper.translate(item.vehicleTypeVariantName), style = c1(CommonR.color.black, CommonR.dimen.small), modifier = Modifier)
    }
}
