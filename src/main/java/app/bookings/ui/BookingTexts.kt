// The text and icon composables that the bookings' content lambdas (ContentSection,
// BookingInfoContent, UploadHintContent, BookingsPanelContent, PaymentAmountLambda, StatusChipContent) call unqualified in this
// package: plain material texts in the app's colours and sizes.
package app.bookings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import amounts.formatAmount
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R as CommonR

/** A text style of a colour and a size resource. */
@Composable
fun textStyle(colorRes: Int, sizeRes: Int, fontWeight: FontWeight? = null): TextStyle =
    TextStyle(color = colorResource(colorRes), fontSize = dimensionResource(sizeRes).value.sp, fontWeight = fontWeight)

@Composable
fun StyledText(modifier: Modifier = Modifier, text: String, style: TextStyle = textStyle(CommonR.color.black, CommonR.dimen.small)) =
    Text(text, modifier, style = style)

/** Secondary text: small and light. */
@Composable
fun showStyledText(text: String) = StyledText(text = text, style = textStyle(CommonR.color.text_light, CommonR.dimen.small))

@Composable
fun HeaderText(title: String) = StyledText(text = title, style = textStyle(CommonR.color.black, CommonR.dimen.normal_text, FontWeight.Bold))

@Composable
fun LabelText(text: String) = StyledText(text = text, style = textStyle(CommonR.color.text_light, CommonR.dimen.normal_text))

@Composable
fun DrawableIcon(modifier: Modifier, drawableRes: Int, tint: Color) = Icon(painterResource(drawableRes), null, modifier, tint)

/** A booking amount with its title and subtitle. */
@Composable
fun BookingSummary(amount: Double, title: String, subtitle: String, viewModel: BookingsViewModel) = Column {
    HeaderText(title)
    showStyledText(subtitle)
    StyledText(text = formatAmount(amount.toInt()), style = textStyle(CommonR.color.black, CommonR.dimen.normal_text, FontWeight.Bold))
}

/** A payment (its amount, label and date) as BookingSummary shows it, for callers passing the composer by hand. */
fun renderPayment(amount: Double, title: String, subtitle: String, viewModel: BookingsViewModel, composer: Composer, changed: Int) =
    (@Composable { BookingSummary(amount, title, subtitle, viewModel) } as (Composer, Int) -> Unit).invoke(composer, 0)

/** A body text's colour and size resources, weight and line limit, as createTextStyle gives them to BodyText. */
class BodyTextStyle(val color: Int, val fontSize: Int, val fontWeight: FontWeight?, val maxLines: Int)

fun createTextStyle(color: Int, fontSize: Int, fontWeight: FontWeight? = null, maxLines: Int = Int.MAX_VALUE) =
    BodyTextStyle(color, fontSize, fontWeight, maxLines)

@Composable
fun BodyText(modifier: Modifier = Modifier, text: String, style: BodyTextStyle) = Text(
    text, modifier, colorResource(style.color), dimensionResource(style.fontSize).value.sp,
    fontWeight = style.fontWeight, maxLines = style.maxLines
)

/** A string resource with its placeholders filled. */
@Composable
fun getFormattedString(id: Int, args: Array<out Any>): String = stringResource(id, *args)
