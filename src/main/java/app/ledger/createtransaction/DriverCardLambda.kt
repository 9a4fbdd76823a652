/*
 * Draws a driver card in Compose, with a layout picked from kind each time render runs. Kind 0
 * hands only the image URL to Q. Kind 1 shows a placeholder avatar, the name, an
 * availability-coloured icon and the formatted phone. Any other kind shows the driver's own
 * picture with name and phone. The class is itself a (Composer, Int) -> Unit, so invoke forwards
 * the caller's composer to the stored content lambda, which calls render.
 */
package app.ledger.createtransaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.Q
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Driver
import com.brisaza.ledgercommon.R as LedgerCommonR
import g2.d0_2
import util.PhoneNumbers

/**
 * Both driver and kind are fixed vals, so one instance always renders the same branch for the same
 * driver.
 */
class DriverCardLambda(val driver: Driver, val kind: Int) : Function2<Composer, Int, kotlin.Unit> {
  /**
   * Built once per instance, so repeated invoke calls reuse the same lambda object.
   */
  private val content: @Composable () -> Unit = { render() }

  @Composable
  public fun render() {
    // Any kind other than 0 or 1 (for example 2 or -1) falls to the else branch.
    when (kind) {
      // In this branch no column, name or phone is built here; everything depends on Q.
      0 -> Q(driver.imageUrl)
      // In this branch the avatar is always the placeholder drawable, even when imageUrl is set.
      1 -> {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._16sdp),
            vertical = dimensionResource(R.dimen._16sdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
          Box(modifier = Modifier.size(dimensionResource(R.dimen._64sdp)), contentAlignment = Alignment.Center) {
            u(Modifier.size(dimensionResource(R.dimen._64sdp)), CommonR.drawable.ic_contact_placeholder)
          }
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
          // Because the colour test is == true, a null availability is drawn red, the same as
          // false.
          Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically) {
            B(Modifier.padding(end = dimensionResource(R.dimen._8sdp)), driver.fullName,
                c1(CommonR.color.black, CommonR.dimen.normal_text, fontWeight = d0_2.s), 1)
            // Green status dot when the driver is available, red otherwise
            u(icon = LedgerCommonR.drawable.ic_status,
                tint = colorResource(if (driver.isDriverAvailable == true) CommonR.color.colorGreen
                else CommonR.color.colorRed))
          }
          // Vertical spacing is 12sdp between avatar and name row and 2sdp between name row and
          // phone, matching the else branch.
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._2sdp)))
          B(text = PhoneNumbers.format(driver.phoneNumber), maxLines = 1)
        }
      }
      else -> {
        // Same 16sdp padding and spacing as branch 1, but with the real picture and no status
        // icon.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._16sdp),
            vertical = dimensionResource(R.dimen._16sdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
          Box(modifier = Modifier.size(dimensionResource(R.dimen._64sdp)), contentAlignment = Alignment.Center) {
            val imageUrl = driver.imageUrl
            // Falls back to the placeholder drawable when the driver has no image
            val painter = rememberAsyncImagePainter(if (!imageUrl.isNullOrEmpty()) driver.imageUrl
                else CommonR.drawable.ic_contact_placeholder)
            // contentDescription is null, so accessibility services treat the picture as
            // decorative; Crop fills the 64sdp box and clip makes it circular.
            Image(painter = painter, contentDescription = null,
                modifier = Modifier.background(colorResource(CommonR.color.transparent), CircleShape)
                    .clip(CircleShape)
                    .size(dimensionResource(R.dimen._64sdp)),
                contentScale = ContentScale.Crop)
          }
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
          Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically) {
            val nameModifier = Modifier.padding(end = dimensionResource(R.dimen._8sdp))
            // A null full name is shown as "-" here, while branch 1 passes fullName as it is.
            val fullName = driver.fullName ?: "-"
            B(nameModifier, fullName,
                c1(CommonR.color.black, CommonR.dimen.normal_text, fontWeight = d0_2.s), 1)
          }
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._2sdp)))
          B(text = PhoneNumbers.format(driver.phoneNumber), maxLines = 1)
        }
      }
    }
  }

  /**
   * p1 is the active composer and p2 the change flags; both are passed on unchanged.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // A composable lambda compiles to (Composer, Int) -> Unit, so the caller's composer can drive it directly
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(p1, p2)
    return
  }
}
