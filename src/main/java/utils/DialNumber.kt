// The dialer helper its callers import as utils.dialNumber (the booking detail's
// observer dials the driver with it): opens the phone's dialer with the number filled in; no call is placed.
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

fun dialNumber(context: Context, number: String) = context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
