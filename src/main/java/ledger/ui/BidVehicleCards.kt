/*
 * Provides Compose building blocks for ledger screens (cards, selection controls, a paging list)
 * and standalone helpers for parsing media types, labelling document types, building a cached
 * checkbox-outline icon, firing Android intents and building upload requests. The file annotations
 * put these top-level declarations into the JVM facade class BidVehicleCardsKt, which other files
 * annotated the same way also join. Most composables only lay out their arguments. DocumentImage
 * is the exception that starts a download and reads its progress from the view model, and
 * LedgerItemsList asks its view model for the next page once its last row is composed. The public
 * createStagingResourceRequest picks a resource wrapper from the Uri scheme and passes it to a
 * private overload that builds the POST request.
 */
@file:JvmMultifileClass
@file:JvmName("BidVehicleCardsKt")

package ledger.ui

import app.cache.LocalizedText
import components.TitleText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import callback.RequestCallback
import com.intuit.sdp.R
import com.brisaza.core.R as CoreR
import app.config2.CoreHelper
import graph.AccessToken
import graph.GraphException
import graph.GraphRequest
import graph.HttpMethod
import graph.ParcelableResource
import kotlinx.coroutines.flow.Flow
import media.MediaType
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

var cachedIcon: ImageVector? = null

/**
 * Shows the vehicle's toString() text in a rounded card; tapping anywhere on the card passes that
 * same Vehicle back to onClick.
 */
@Composable
fun VehicleRow(item: Vehicle, translationHelper: LocalizedText, onClick: (Vehicle) -> Unit) {
    Card(
        modifier = Modifier.clickable { onClick(item) },
        shape = RoundedCornerShape(dimensionResource(dimen._16sdp))
    ) {
        Text(
            text = item.toString(),
            modifier = Modifier.padding(dimensionResource(dimen._16sdp))
        )
    }
}

/**
 * A full-width row with the section title on the left and the "view all" label on the right;
 * SpaceBetween keeps them at opposite edges, and only the right label is clickable.
 */
@Composable
fun ViewAllRow(titleRes: Int, onViewAllClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TitleText(stringResource(titleRes))
        TitleText(
            stringResource(string.view_all),
            Modifier.clickable { onViewAllClick() },
            color.blue
        )
    }
}

/**
 * Lays out a leading spacer, an icon tinted with the primary colour, a title-plus-content column
 * and an optional action button. The column's weight(1f) takes all width the fixed parts leave,
 * which keeps the more-options button at the trailing edge. Toggling isActionVisible animates that
 * button in or out instead of snapping.
 */
@Composable
fun TransactionCard(
    titleRes: Int,
    iconRes: Int,
    isActionVisible: Boolean = false,
    onActionClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                colorResource(com.brisaza.ledgercommon.R.color.white_dim),
                RoundedCornerShape(dimensionResource(dimen._8sdp))
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(dimensionResource(dimen._16sdp)))
        b_2.u(icon = iconRes, tint = colorResource(color.colorPrimary))
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(dimen._16sdp),
                    vertical = dimensionResource(dimen._8sdp)
                )
                .weight(1f)
        ) {
            b_2.A(text = titleRes, style = b_2.c1(color.text_color_ledger))
            content()
        }
        AnimatedVisibility(visible = isActionVisible) {
            IconButton(onClick = onActionClick) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
        Spacer(Modifier.width(dimensionResource(dimen._16sdp)))
    }
}

/**
 * Wraps caller content in a card fixed at 150sdp high and filling the width, so the image area
 * keeps its size whatever the content measures.
 */
@Composable
fun TransactionImage(
    ledgerViewModel: LedgerCommonViewModel,
    commonViewModel: CommonViewModel,
    dto: TransactionDetailDTO,
    content: @Composable () -> Unit
) {
    Card(
        modifier = Modifier
            .height(dimensionResource(dimen._150sdp))
            .fillMaxWidth(),
        elevation = dimensionResource(dimen._2sdp)
    ) {
        content()
    }
}

@Composable
fun DocumentImage(
    documentsViewModel: UserDocumentsViewModel,
    document: UserDocumentModel,
    content: @Composable () -> Unit = {}
) {
    // The view model's progress flag for this document: true (or not yet set) until its download has ended
    val isLoading = documentsViewModel.mutableProgressState[document.id] != false
    // Keyed on the document id, the download starts once when this card enters composition and
    // again only if the id changes; recompositions with the same id do not repeat it.
    LaunchedEffect(document.id) { documentsViewModel.downloadDocument(document.id, document.s3FileName) }
    Card(
        modifier = Modifier
            .padding(top = dimensionResource(dimen._16sdp))
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(dimen._10sdp)),
        backgroundColor = colorResource(color.white_dim)
    ) {
        // The Box stacks the spinner over the centre of the content rather than beside it, so the
        // card keeps its size when loading ends.
        Box(contentAlignment = Alignment.Center) {
            content()
            if (isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A card-shaped radio control. The RadioButton gets a null onClick, so it takes no input itself
 * and every tap reaches the card's clickable, which calls onClick.
 */
@Composable
fun OptionButton(modifier: Modifier, isSelected: Boolean, isDisabled: Boolean = false, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        RadioButton(selected = isSelected, onClick = null, enabled = !isDisabled)
    }
}

/**
 * Color.Unspecified leaves the painter's own colours in place, so only the selected state
 * recolours the icon with the primary colour.
 */
@Composable
fun IconActionButton(modifier: Modifier, isSelected: Boolean, iconRes: Int, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (isSelected) colorResource(color.colorPrimary) else Color.Unspecified
        )
    }
}

/**
 * The checkbox gets a null onCheckedChange, so it only mirrors isSelected, and a tap on the card
 * decides the new state through onClick.
 */
@Composable
fun ToggleChip(modifier: Modifier, onClick: () -> Unit, isSelected: Boolean) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Checkbox(checked = isSelected, onCheckedChange = null)
    }
}

/**
 * A null count shows the radio alone; any non-null value, zero included, is drawn as text after
 * it.
 */
@Composable
fun BadgeButton(modifier: Modifier, isSelected: Boolean, count: Int?, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        elevation = 2.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = isSelected, onClick = null)
            if (count != null) {
                Text(text = count.toString())
            }
        }
    }
}

/**
 * tint is a colour resource id, not a colour value. It is resolved once with colorResource for the
 * 10sdp-square icon, and the same id goes unresolved into the text style call.
 */
@Composable
fun IconTextRow(resId: Int, iconId: Int, tint: Int) {
    Row(modifier = Modifier.wrapContentHeight().fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        b_2.u(
            Modifier.height(dimensionResource(R.dimen._10sdp)).width(dimensionResource(R.dimen._10sdp)),
            iconId,
            tint = colorResource(tint)
        )
        b_2.A(
            Modifier.padding(start = dimensionResource(R.dimen._4sdp)),
            resId,
            b_2.c1(tint, R.dimen._8sdp, 3, FontWeight.Medium)
        )
    }
}

/**
 * Renders rows through the caller's operation lambda with 8sdp gaps, and acts as an endless list
 * by requesting more data from the view model when it reaches the end.
 */
@Composable
fun LedgerItemsList(ledgerItems: List<LedgerCommonItem>, viewModel: LedgerCommonViewModel, operation: @Composable (LedgerCommonItem) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(1f),
        state = rememberLazyListState(),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8sdp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = ScrollableDefaults.flingBehavior()
    ) {
        itemsIndexed(ledgerItems) { index, ledgerItem ->
            operation(ledgerItem)

            // Fires only for the last row while the view model reports more pages. For example,
            // with 20 items, index 19 requests the next page and adds a spinner under that row;
            // once hasMorePages is false, no more requests are made.
            if (index == ledgerItems.size - 1 && viewModel.hasMorePages) {
                viewModel.getLedgerItemsForPage()

                Box(modifier = Modifier.fillMaxWidth(1f).padding(dimensionResource(R.dimen._16sdp)), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = ComposeColor.DarkGray) }
            }
        }
    }
}

fun isEqualInt(value: Int, other: Int): Boolean = value == other

fun isSameInt(value: Int, other: Int): Boolean = value == other

/**
 * Parses strings such as "text/plain; charset='utf-8'" into a MediaType. It keeps the original
 * string, the lower-cased type, and the parameters as a flat array of alternating names and
 * values. It throws IllegalArgumentException through require when the type/subtype prefix or any
 * parameter does not match.
 */
internal fun String.toMediaType(): MediaType {
    val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(this)
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    // Locale.US keeps lower-casing independent of the device locale, whose own case rules could
    // map letters differently.
    val type = typeSubtype.group(1).lowercase(Locale.US)

    val parameters = mutableListOf<String>()
    val parameter = MediaType.PARAMETER.matcher(this)
    // s is the scan position. Each pass anchors the parameter pattern at s with region plus
    // lookingAt and then moves s to the end of that match, so the whole rest of the string must be
    // made of consecutive parameter matches.
    var s = typeSubtype.end()
    while (s < length) {
        parameter.region(s, length)
        require(parameter.lookingAt()) { "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\"" }

        val name = parameter.group(1)
        // A match with no name group still consumes text, so the loop skips past it without
        // recording a pair.
        if (name == null) {
            s = parameter.end()
            continue
        }

        // Despite its name, this holds the value of whatever parameter matched. The value comes
        // from group 2, or from group 3 when group 2 is null. Only group-2 values get quote
        // stripping: "'utf-8'" becomes "utf-8", while "''" has length 2 and is kept as is.
        var charset = parameter.group(2)
        if (charset == null) {
            charset = parameter.group(3)
        } else if (charset.startsWith("'") && charset.endsWith("'") && charset.length > 2) {
            charset = charset.substring(1, charset.length - 1) // Strip single quotes.
        }
        // Name and value are appended together, so even indices hold names and the next odd index
        // holds the matching value.
        parameters.add(name); parameters.add(charset)
        s = parameter.end()
    }
    return MediaType(mediaType = this, type = type, parameterNamesAndValues = parameters.toTypedArray())
}

/**
 * Declared on the nullable Icons type, so it can be read even through a null receiver. The first
 * read builds the 24x24 vector and stores it in _checkBoxOutlineBlank, and later reads return that
 * instance.
 */
val Icons?.CheckBoxOutlineBlank: ImageVector
    get() = _checkBoxOutlineBlank ?: ImageVector.Builder(
        name = "Outlined.CheckBoxOutlineBlank", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(ComposeColor.Black)) {
            // The first subpath traces the inner square from (5,5) to (19,19). The second traces
            // the outer square from (3,3) to (21,21) with corners rounded by 2 units, running in
            // the opposite direction. Under the default non-zero fill, this leaves the inner
            // square empty and draws a 2-unit-wide outline.
            moveTo(x = 19.0f, y = 5.0f)
            verticalLineToRelative(dy = 14.0f)
            horizontalLineTo(x = 5.0f)
            verticalLineTo(y = 5.0f)
            horizontalLineToRelative(dx = 14.0f)
            moveToRelative(dx = 0.0f, dy = -2.0f)
            horizontalLineTo(x = 5.0f)
            curveToRelative(dx1 = -1.1f, dy1 = 0.0f, dx2 = -2.0f, dy2 = 0.9f, dx3 = -2.0f, dy3 = 2.0f)
            verticalLineToRelative(dy = 14.0f)
            curveToRelative(dx1 = 0.0f, dy1 = 1.1f, dx2 = 0.9f, dy2 = 2.0f, dx3 = 2.0f, dy3 = 2.0f)
            horizontalLineToRelative(dx = 14.0f)
            curveToRelative(dx1 = 1.1f, dy1 = 0.0f, dx2 = 2.0f, dy2 = -0.9f, dx3 = 2.0f, dy3 = -2.0f)
            verticalLineTo(y = 5.0f)
            curveToRelative(dx1 = 0.0f, dy1 = -1.1f, dx2 = -0.9f, dy2 = -2.0f, dx3 = -2.0f, dy3 = -2.0f)
            close()
        }
    }.build().also { _checkBoxOutlineBlank = it }

/**
 * Maps a numeric document type code to a localized label. For codes 1 to 15, isForce selects the
 * matching _en string resource instead of the normal one; for example, code 4 with isForce true
 * gives the cnic_en text. Codes 16 to 41 and 48 to 60 each have one resource and ignore isForce.
 * Codes 42 to 47, and any other code, return default, which is the empty string unless a value is
 * passed.
 */
fun getDocumentTypeName(context: Context, documentType: Int, default: String = "",
                        isForce: Boolean = false): String {
    return when (documentType) {
        1 -> context.getString(if (isForce) CoreR.string.builty_en else CoreR.string.builty)
        2 -> context.getString(if (isForce) CoreR.string.proof_of_delivery_en else CoreR.string.proof_of_delivery)
        3 -> context.getString(if (isForce) CoreR.string.container_release_order_en else CoreR.string.container_release_order)
        4 -> context.getString(if (isForce) CoreR.string.cnic_en else CoreR.string.cnic)
        5 -> context.getString(if (isForce) CoreR.string.driving_license_en else CoreR.string.driving_license)
        6 -> context.getString(if (isForce) CoreR.string.vehicle_registration_en else CoreR.string.vehicle_registration)
        7 -> context.getString(if (isForce) CoreR.string.bill_of_lading_en else CoreR.string.bill_of_lading)
        8 -> context.getString(if (isForce) CoreR.string.delivery_order_en else CoreR.string.delivery_order)
        9 -> context.getString(if (isForce) CoreR.string.equipment_interchange_receipt_en else CoreR.string.equipment_interchange_receipt)
        10 -> context.getString(if (isForce) CoreR.string.weighbridge_slip_en else CoreR.string.weighbridge_slip)
        11 -> context.getString(if (isForce) CoreR.string.gate_pass_en else CoreR.string.gate_pass)
        12 -> context.getString(if (isForce) CoreR.string.token_en else CoreR.string.token)
        13 -> context.getString(if (isForce) CoreR.string.advance_payment_details_en else CoreR.string.advance_payment_details)
        14 -> context.getString(if (isForce) CoreR.string.remainder_payment_details_en else CoreR.string.remainder_payment_details)
        15 -> context.getString(if (isForce) CoreR.string.others_en else CoreR.string.others)
        16 -> context.getString(CoreR.string.tyre_invoice)
        17 -> context.getString(CoreR.string.company_card)
        18 -> context.getString(CoreR.string.dib_resultant_file)
        19 -> context.getString(CoreR.string.bank_deposit_slip)
        20 -> context.getString(CoreR.string.cash_receipt)
        21 -> context.getString(CoreR.string.do_doc)
        22 -> context.getString(CoreR.string.seals)
        23 -> context.getString(CoreR.string.allowance_letter)
        24 -> context.getString(CoreR.string.container_handling)
        25 -> context.getString(CoreR.string.clearance_charges)
        26 -> context.getString(CoreR.string.commission)
        27 -> context.getString(CoreR.string.demurrage)
        28 -> context.getString(CoreR.string.container_damage_charges)
        29 -> context.getString(CoreR.string.weightment_charges)
        30 -> context.getString(CoreR.string.crane_landing_charges)
        31 -> context.getString(CoreR.string.lolo_charges)
        32 -> context.getString(CoreR.string.over_weight_charges)
        33 -> context.getString(CoreR.string.detention)
        34 -> context.getString(CoreR.string.labor)
        35 -> context.getString(CoreR.string.container_offloading)
        36 -> context.getString(CoreR.string.extra_stop_addition_charges)
        37 -> context.getString(CoreR.string.other_expenses)
        38 -> context.getString(CoreR.string.cancellation_charges_tin)
        39 -> context.getString(CoreR.string.cancellation_charges_shipper)
        40 -> context.getString(CoreR.string.invoice)
        41 -> context.getString(CoreR.string.cancellation)
        48 -> context.getString(CoreR.string.packing_list)
        49 -> context.getString(CoreR.string.commercial_invoice)
        50 -> context.getString(CoreR.string.n9_n4)
        51 -> context.getString(CoreR.string.waybill)
        52 -> context.getString(CoreR.string.c1_gate_pass)
        53 -> context.getString(CoreR.string.manifest)
        54 -> context.getString(CoreR.string.import_ethiopia_permit)
        55 -> context.getString(CoreR.string.t1x2)
        56 -> context.getString(CoreR.string.port_facturaction)
        57 -> context.getString(CoreR.string.custom_waybill)
        58 -> context.getString(CoreR.string.gate_pass_n9)
        59 -> context.getString(CoreR.string.t1_n4)
        60 -> context.getString(CoreR.string.ethiopian_custom)
        else -> default
    }
}

/**
 * Backing cache for CheckBoxOutlineBlank. It stays null until the first read of that property,
 * which then fills it.
 */
private var _checkBoxOutlineBlank: ImageVector? = null

/**
 * Treats the Int as a Unicode code point and is true for the seven punctuation categories checked
 * here. For example, '-' (DASH_PUNCTUATION) and '(' (START_PUNCTUATION) give true, while a letter,
 * a space or a math symbol such as '+' give false. The Character category constants are bytes,
 * hence the toInt() calls.
 */
fun Int.isPunctuation(): Boolean {
    val type = Character.getType(this)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
}

/**
 * Builds a POST request to "me/staging_resources" that uploads the file or content behind [contentUri].
 * @return the generated request
 */
@Throws(FileNotFoundException::class)
fun createStagingResourceRequest(token: AccessToken?, contentUri: Uri, callback: RequestCallback?): GraphRequest {
    // Only a file Uri with a non-null path is opened from disk. A file Uri whose path is null
    // fails the content check as well and ends in the GraphException.
    val path = contentUri.path

    // Schemes are compared case-insensitively, so "FILE" and "Content" are accepted.
    // ParcelFileDescriptor.open throws FileNotFoundException for a missing file, which the @Throws
    // declaration exposes to Java callers.
    return if ("file".equals(contentUri.scheme, ignoreCase = true) && path != null) {
        createStagingResourceRequest(token, ParcelableResource(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)), callback)
    } else if ("content".equals(contentUri.scheme, ignoreCase = true)) {
        createStagingResourceRequest(token, ParcelableResource(contentUri), callback)
    } else throw GraphException("The image Uri must be either a file:// or content:// Uri")
}

/**
 * Puts the resource under the single "file" key of a bundle sized for one entry and builds a POST
 * request to the staging endpoint. The request is only constructed here, not executed.
 */
private fun createStagingResourceRequest(token: AccessToken?,
                                         attachment: ParcelableResource, callback: RequestCallback?): GraphRequest {
    val parameters = Bundle(1)
    parameters.putParcelable("file", attachment)

    return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but places no call, so no call permission
 * is involved. The number is inserted into the tel: Uri unencoded, and startActivity throws
 * ActivityNotFoundException if no app can handle the intent.
 */
fun Context.dialNumber(number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }
    startActivity(intent)
}

/**
 * Builds a selector intent for the device's main browser app and attaches the URL as its data.
 */
fun Context.openUrlInBrowser(url: String) {
    val intent: Intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply { data = Uri.parse(url) }
    // Starts the browser directly when a handler resolves. Otherwise it still attempts the launch
    // and discards ActivityNotFoundException, so the call ends without any visible result when no
    // browser exists.
    if (intent.resolveActivity(packageManager) != null) startActivity(intent) else {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No activity found to handle the intent
        }
    }
}

/**
 * Returns null instead of throwing for input that toMediaType rejects through require. Only
 * IllegalArgumentException is caught, so any other exception still reaches the caller.
 */
fun String.toMediaTypeOrNull(): MediaType? {
    return try {
        this.toMediaType()
    } catch (_: IllegalArgumentException) {
        null
    }
}

