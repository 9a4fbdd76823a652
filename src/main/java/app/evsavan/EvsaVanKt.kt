/*
 * Shared top-level helpers, exposed to Java under the class name set by the annotation, for number
 * formatting, bid-range checks, ledger icon lookup, filtering shipment locations, and launching
 * the dialer, SMS, WhatsApp or a PDF viewer. The functions hold no shared state and each works
 * only from its arguments and receiver. Every location helper decides drop-off or pick-up by
 * comparing locationActionType with the type of a LocationActionType constant. Both alert helpers
 * run a callback on confirm and, on cancel, write a saved TextFieldValue back into a Compose
 * state.
 */
@file:JvmName("EvsaVanKt")

package app.evsavan

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.LocalizedText
import app.common.showAlertDialog
import app.common.showToast
import app.ui.base.BaseFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.brisaza.common.R
import com.brisaza.core.enums.LocationActionType
import com.brisaza.core.model.LoadsDto
import com.brisaza.core.model.PostedBid
import com.brisaza.core.model.ShipmentLocationsResponseDto
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

fun Int.formatInteger(): String {
    // The pattern has no fraction part and Locale.US fixes the comma as the grouping separator, so
    // 1234567 gives "1,234,567" on any device locale.
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###")
    return formatter.format(this)
}

fun BigDecimal?.formatDecimal(): String {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###")
    // A null receiver yields an empty string. Because the pattern has no decimals, fractions are
    // rounded away with DecimalFormat's default HALF_EVEN mode, so 1234.56 gives "1,235".
    return this?.let { formatter.format(it) } ?: ""
}
fun Context.dialSupport() {
    // ACTION_DIAL only opens the dialer with the number filled in and places no call.
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:+920000000000")
    }
    startActivity(intent)
}

// First: value2 lies outside 0.5x..2x of value1; second: value2 is below the lower bound.
fun checkBidRange(value1: Double, value2: Double): Pair<Boolean, Boolean> {
    // Example with value1 = 100: the bounds are 50 and 200, so value2 = 40 gives (true, true),
    // value2 = 250 gives (true, false) and value2 = 120 gives (false, false).
    val minValue = 0.5 * value1
    val isOutOfRange = value2 < minValue || value2 > 2 * value1
    val isOutransferOfRange = value2 < minValue
    return Pair(isOutOfRange, isOutransferOfRange)
}
fun String?.padToTwoDigits(): String {
    // padStart never shortens the string, so "5" becomes "05" while "123" stays "123".
    return this?.padStart(2, '0') ?: ""
}
/**
 * Matching is exact and case-sensitive. "Accounts Payable" and "Accounts Receivable" share the
 * same icon.
 */
fun getLedgerIconRes(ledgerName: String): Int = when(ledgerName) {
    "Wallet" -> R.drawable.ic_deal
    "Miscellaneous Income" -> R.drawable.ic_miscellaneous_income
    "Remaining" -> R.drawable.ic_remaining
    "Brokerage Fees" -> R.drawable.ic_brokerage_fees
    "Accounts Payable" -> R.drawable.ic_loan_book
    "Extra Stop Addition Charges" -> R.drawable.ic_extra_stop_addition_charges
    "Weightment Charges" -> R.drawable.ic_weightment_charges
    "Clearance Charges" -> R.drawable.ic_clearance_charges
    "Seals Charges" -> R.drawable.ic_seals_charges
    "Fuel" -> R.drawable.ic_fuel
    "Toll" -> R.drawable.ic_toll
    "Trip" -> R.drawable.ic_trips
    "Tyre" -> R.drawable.ic_tyres
    "Accounts Receivable" -> R.drawable.ic_loan_book
    "Fines" -> R.drawable.ic_fines

    "Allowance Letter Charges" -> R.drawable.ic_allowance_letter_charges
    "LOLO Charges" -> R.drawable.ic_lolo_charges
    "Crane Loading Charges" -> R.drawable.ic_crane_loading_charges
    "Brokerage Fee" -> R.drawable.ic_brokerage_fee
    "Oil Change" -> R.drawable.ic_oil_change
    "Container Damage Charges" -> R.drawable.ic_container_damage_charges
    "Advance" -> R.drawable.ic_advance
    "Other charges" -> R.drawable.ic_other_charges
    "Accomodation" -> R.drawable.ic_accommodation
    "DO Charges" -> R.drawable.ic_do_charges
    "Gate Pass Charges" -> R.drawable.ic_gate_pass_charges
    "Commission Charges" -> R.drawable.ic_commission_charges
    "Labor Charges" -> R.drawable.ic_labor_cap
    "Container Offloading Charges" -> R.drawable.ic_container_offloading_charges
    "Demurrage Charges" -> R.drawable.ic_demurrage_charges
    "Fuel Adjustment Charges" -> R.drawable.ic_fuel_adjustment_charges
    "Container Handling Charges" -> R.drawable.ic_container_handling_charges
    "Food & Entertainment" -> R.drawable.ic_food_entertainment
    "Detention Charges" -> R.drawable.ic_detention_charges

    else -> {
        // Any ledger name not listed gets the same icon as "Tyre".
        R.drawable.ic_tyres
    }
}

fun joinDropOffNames(
    translationHelper: LocalizedText,
    locations: List<ShipmentLocationsResponseDto>?
): String? {
    // A null list returns null, while a list with no drop-offs returns an empty string. Names keep
    // the list order and are each passed through the translator.
    return locations
        ?.filter { it.locationActionType == LocationActionType.DROP_OFF.type }
        ?.joinToString(", ") {
            translationHelper.translate(it.cityName)
        }
}
fun List<ShipmentLocationsResponseDto>?.filterDropOffLocations(
): ArrayList<ShipmentLocationsResponseDto>? {
    // The matches are copied into a new ArrayList, so the caller's list is not changed. A null
    // receiver stays null.
    return this
        ?.filter { it.locationActionType == LocationActionType.DROP_OFF.type }
        ?.let { arrayListOf<ShipmentLocationsResponseDto>().apply { addAll(it) } }
}
fun List<ShipmentLocationsResponseDto>?.countDropOffs(): Int {
    // A null list counts as zero drop-offs.
    return this?.count { it.locationActionType == LocationActionType.DROP_OFF.type } ?: 0
}
fun List<ShipmentLocationsResponseDto>?.findFirstPickUp(): ShipmentLocationsResponseDto? {
    // Returns the earliest pick-up in list order, or null when the list is null or has none.
    return this?.firstOrNull {
        it.locationActionType == LocationActionType.PICK_UP.type
    }
}

fun PostedBid.buildGoodsSummary(translationHelper: LocalizedText): String {
    // Loads from every shipment location are merged in location order. This stays null when
    // shipmentLocations is null.
    val loadsList: ArrayList<LoadsDto>? = shipmentLocations?.let { shipmentLocations ->
        arrayListOf<LoadsDto>().apply {
            shipmentLocations.forEach { addAll(it.loads) }
        }
    }
    val goodsTypes = loadsList?.map { it.goodsType }
    // Counts distinct goods types beyond the first. For example, Rice, Rice, Wheat and Sugar give
    // 3 distinct types, so 2 extra, and the result is "Rice,+2" after translation. An empty list
    // gives -1, which is treated like 0.
    val additionalIteams = goodsTypes?.distinct()?.count()?.minus(1) ?: 0
    val firstIteam = translationHelper.translate(goodsTypes?.firstOrNull())
    return if (additionalIteams > 0) {
        "$firstIteam,+$additionalIteams"
    } else {
        firstIteam
    }
}

fun FragmentActivity.checkPlayServices(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // Any status other than SUCCESS returns false, whether or not a resolution dialog is shown.
    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            // 2404 is the request code of the Play Services resolution dialog
            googleAPI.getErrorDialog(this, result, 2404)?.show()
        }
        return false
    }
    return true
}
fun BaseFragment.sendSms(phoneNumber: String?, message: String?) {
    val intent = Intent(
        Intent.ACTION_SENDTO,
        Uri.parse("smsto:+$phoneNumber")
    )
    message?.let { intent.putExtra("sms_body", it) }
    // Checks that some app can handle the SENDTO intent before starting it, so a device without
    // one gets a toast instead.
    val activityInfo = activity?.packageManager?.let { intent.resolveActivityInfo(it, 0) }
    if (activityInfo != null)
        startActivity(intent)
    else
        showToast(R.string.no_application_found_to_open_contact, requireContext())
}

fun Fragment.openWhatsAppChat(phone: String?) {
    val url = "https://api.whatsapp.com/send?phone=${phone}"
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}
fun Fragment.openWhatsAppChatWithMessage(message: String, phone : String?) {
    // Uri.encode escapes spaces, "&" and other reserved characters in the message so it stays
    // inside the text query parameter.
    val url = "https://api.whatsapp.com/send?phone=${phone}&text=${Uri.encode(message)}"
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}
fun BaseFragment.openPdf(fileName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    val path = "${
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.path
        ).path
    }/BrisaZa"
    val file = File("$path/$fileName.pdf")
    // getUriForFile only succeeds when this authority and the file's folder match a FileProvider
    // declared in the manifest. It returns a content URI so the file path is not exposed to the
    // other app.
    val fileUri = FileProvider.getUriForFile(requireContext(), "com.brisaza.trucker.provider", file)
    intent.setDataAndType(
        fileUri, "application/pdf"
    )
    // The plain assignment replaces all existing flags, so it must come before addFlags or the
    // read grant would be wiped out. NO_HISTORY keeps the viewer out of the back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    // Lets the chosen viewer read the content URI without holding storage permissions.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val i = Intent.createChooser(intent, "Open File")
    try {
        startActivity(i)
    } catch (e: android.content.ActivityNotFoundException) {
    }
}
fun BaseFragment.sharePdfToWhatsApp(fileName: String) {
    val share = Intent()
    val path = "${
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.path
        ).path
    }/BrisaZa"
    val file = File("$path/$fileName.pdf")

    val fileUri = FileProvider.getUriForFile(requireContext(), "com.brisaza.trucker.provider", file)
    share.action = Intent.ACTION_SEND
    share.type = "application/pdf"
    share.putExtra(Intent.EXTRA_STREAM, fileUri)
    // Limits the share to the WhatsApp package. If it is not installed, startActivity throws and
    // the toast below is shown.
    share.setPackage("com.whatsapp")
    try {
        activity?.startActivity(share)
    } catch (e: ActivityNotFoundException) {
        context?.let { showToast(R.string.install_whatsapp, it) }
    }
}

fun showContractBidAlert(
    context: Context?,
    isLowBid: Boolean,
    ratePerVehicle: MutableState<TextFieldValue>,
    previousRatePerVehicleValue: MutableState<TextFieldValue>,
    onClick: (() -> Unit)?
) {
    // isLowBid only chooses which warning text appears. Both branches use the same buttons and
    // callbacks.
    val message = if (isLowBid) {
        com.brisaza.common.R.string.contract_low_bid_amount_alert
    } else {
        com.brisaza.common.R.string.contract_high_bid_amount_alert
    }
    showAlertDialog(
        context = context,
        title = com.brisaza.core.R.string.alert,
        message = message,
        positiveButton = com.brisaza.core.R.string.yes,
        onPositiveClick = { onClick?.invoke() },
        negativeButton = com.brisaza.core.R.string.cancel,
        onNegativeClick = {
            ratePerVehicle.value = previousRatePerVehicleValue.value
        }
    )
}
fun showSpotBidAlert(
    context: Context?,
    ratePerVehicle: MutableState<TextFieldValue>?,
    previousRatePerVehicleValue: MutableState<TextFieldValue>,
    onClick: (() -> Unit)?
) {
    showAlertDialog(
        context = context,
        title = com.brisaza.core.R.string.alert,
        message = com.brisaza.common.R.string.spot_bid_amount_alert,
        positiveButton = com.brisaza.core.R.string.yes,
        onPositiveClick = { onClick?.invoke() },
        negativeButton = com.brisaza.core.R.string.cancel,
        onNegativeClick = {
            ratePerVehicle?.value = previousRatePerVehicleValue.value
        }
    )
}
