/*
 * Renders a clickable status card for one tyre discount request. The card has two variants, and
 * which constructor is called fixes the variant. Both constructors take the same three values but
 * in a different order. invoke calls renderContent, which shows the request id, a two-part status
 * line, the formatted creation date and the ic_navigate drawable, mirrored when flipped is true.
 */
package brisaza.tyres.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.R.dimen as commonDimen
import com.brisaza.tyres.R.string
import com.brisaza.tyres.model.TyresDataItems

class TyreRequestStatusLambda {
	// 0: submitted request card, otherwise rejected request card
	private val mode: Int
	private val onClick: () -> Unit
	private val item: TyresDataItems
	private val flipped: Boolean

	/**
	 * The argument order (onClick, item, flipped) is the only thing that selects mode 0, because
	 * Kotlin picks this overload from the argument types.
	 */
	constructor(onClick: () -> Unit, item: TyresDataItems, flipped: Boolean) {
		this.mode = 0
		this.onClick = onClick
		this.item = item
		this.flipped = flipped
	}

	/**
	 * Swapping item and flipped selects mode 1, the rejected variant.
	 */
	constructor(onClick: () -> Unit, flipped: Boolean, item: TyresDataItems) {
		this.mode = 1
		this.onClick = onClick
		this.flipped = flipped
		this.item = item
	}

	@Composable
	fun renderContent() {
		val modifier = Modifier.padding(dimensionResource(dimen._12sdp))
		// remember keyed on onClick keeps the same wrapper lambda across recompositions until a
		// different onClick instance arrives.
		val onClickAction = remember(onClick) { { onClick() } }
		// padding comes before clickable in the chain, so the touch area is the content inside the
		// 12sdp inset and does not include the padding.
		val clickableModifier = modifier.clickable(onClick = onClickAction)
		Column(clickableModifier) {
			when (mode) {
				0 -> {
					b_2.B(
						Modifier.padding(vertical = dimensionResource(dimen._8sdp)),
						stringResource(string.request, item.id),
						b_2.c1(
							colorRes = color.text_light,
							textSizeRes = commonDimen.normal_text,
							fontWeight = FontWeight.SemiBold
						)
					)
					Row(Modifier.fillMaxWidth(1f)) {
						// The text column takes 95% of the row's maximum width, which leaves the
						// rest for the navigation icon.
						Column(Modifier.fillMaxWidth(0.95f)) {
							Row {
								val rowStyle = b_2.c1(textSizeRes = commonDimen.normal_text)
								// The line is one annotated string: the tyre_discount label in the
								// light colour, a space, then request_submitted in bold primary
								// colour.
								val statusText = buildAnnotatedString {
									withStyle(SpanStyle(color = colorResource(color.text_light))) {
										append(stringResource(string.tyre_discount))
									}
									append(" ")
									// dimensionResource returns Dp, and .value.sp reuses its
									// number as sp, so a 16dp large_text gives a 16sp font.
									withStyle(
										SpanStyle(
											color = colorResource(color.colorPrimary),
											fontSize = dimensionResource(commonDimen.large_text).value.sp,
											fontWeight = FontWeight.Bold
										)
									) {
										append(stringResource(string.request_submitted))
									}
								}
								b_2.p(Modifier.fillMaxWidth(1f), statusText, rowStyle)
							}
							b_2.B(
								Modifier.padding(vertical = dimensionResource(dimen._8sdp)),
								stringResource(string.submitted_at, DateTimeUtils.formatDateAndTime(item.creationDate))
							)
						}
						// When flipped is true, scale(-1, -1) mirrors the icon on both axes, which
						// equals a 180° turn; otherwise it is drawn unscaled and centred
						// vertically.
						b_2.v(
							drawable.ic_navigate,
							Modifier.fillMaxHeight(1f).scale(if (flipped) -1f else 1f, if (flipped)
								-1f
							else 1f).align(Alignment.CenterVertically)
						)
					}
				}
				else -> {
					Row(Modifier.fillMaxWidth(1f)) {
						Column(Modifier.fillMaxWidth(0.95f)) {
							// In this variant the title style is a TextStyle built inline, with
							// the light colour, normal_text in sp and semibold weight.
							b_2.B(
								Modifier.padding(vertical = dimensionResource(dimen._8sdp)),
								stringResource(string.request, item.id),
								TextStyle(
									color = colorResource(color.text_light),
									fontSize = dimensionResource(commonDimen.normal_text).value.sp,
									fontWeight = FontWeight.SemiBold
								)
							)
							val context = LocalContext.current
							Row {
								val rowStyle = b_2.c1(textSizeRes = commonDimen.normal_text)
								val statusText = buildAnnotatedString {
									withStyle(SpanStyle(color = colorResource(color.text_light))) {
										append(context.getString(string.tyre_discount))
									}
									append(" ")
									// This uses the same span layout as mode 0, but the status
									// word is the common rejected string in colorRed.
									withStyle(
										SpanStyle(
											color = colorResource(color.colorRed),
											fontSize = dimensionResource(commonDimen.large_text).value.sp,
											fontWeight = FontWeight.Bold
										)
									) {
										append(context.getString(com.brisaza.common.R.string.rejected))
									}
								}
								b_2.p(Modifier.fillMaxWidth(1f), statusText, rowStyle)
							}
							b_2.B(
								Modifier.padding(vertical = dimensionResource(dimen._8sdp)),
								context.getString(string.submitted_at, DateTimeUtils.formatDateAndTime(item.creationDate))
							)
						}
						b_2.v(
							drawable.ic_navigate,
							Modifier.fillMaxHeight(1f).scale(if (flipped) -1f else 1f, if (flipped)
								-1f
							else 1f).align(Alignment.CenterVertically)
						)
					}
				}
			}
		}
	}

	/**
	 * The operator form lets a composable render the card just by calling the instance.
	 */
	@Composable
	operator fun invoke() {
		renderContent()
	}

}
