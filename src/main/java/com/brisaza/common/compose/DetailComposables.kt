package com.brisaza.common.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cache.LocalizedText
import com.brisaza.common.R
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.enums.PaymentWindow
import components.BodyText
import components.TitleText

// The shipment detail screens' building blocks.

/**
 * A titled value with its icon: the icon, then the title over the value (the value first when [valueFirst]); with
 * [iconHasRightBorder] a thin line stands between the icon and the texts.
 */
@Composable
fun DetailItem(title: String, value: String, iconRes: Int, modifier: Modifier = Modifier, valueFirst: Boolean = false,
               iconHasRightBorder: Boolean = false) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painterResource(iconRes), null, Modifier.size(24.dp))
        if (iconHasRightBorder) Divider(Modifier.height(24.dp).width(1.dp))
        Column {
            if (valueFirst) TitleText(value) else BodyText(title)
            if (valueFirst) BodyText(title) else TitleText(value)
        }
    }
}

/** A button with an icon before its text. */
@Composable
fun IconTextButton(modifier: Modifier, text: String, colors: ButtonColors, shape: Shape, onClick: () -> Unit, iconRes: Int) {
    Button(onClick = onClick, modifier = modifier, colors = colors, shape = shape) {
        Icon(painterResource(iconRes), null, Modifier.size(18.dp).padding(end = 4.dp))
        Text(text)
    }
}

/** A row of a chosen item: its picture, title over subtitle, and a trailing part. */
@Composable
fun InfoRow(title: String, subtitle: String, leading: @Composable () -> Unit, trailing: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        leading()
        Column(Modifier.weight(1f)) {
            TitleText(title)
            BodyText(subtitle)
        }
        trailing()
    }
}

/**
 * The route's stops in order, each with its city, address and action; the contact of each stop shows only once the
 * bid is confirmed. Names go through [localizer].
 */
@Composable
fun ShipmentRouteDetails(model: ShipmentModel, showAddress: Boolean, isBidConfirmed: Boolean, localizer: LocalizedText) {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        model.shipmentLocations.orEmpty().forEach { location ->
            TitleText(localizer.translate(location.cityName) + " · " + localizer.translate(location.locationActionTypeName))
            if (showAddress) BodyText(location.address)
            if (isBidConfirmed) BodyText(location.pointOfContactName + " " + location.pointOfContactNumber)
        }
    }
}

/** The payment window's name: paid, to pay or advance by its type code. */
fun paymentTypeLabel(type: Int, context: Context): String = context.getString(
    when (type) {
        PaymentWindow.PAID.type -> R.string.paid
        PaymentWindow.TO_PAY.type -> R.string.to_pay
        PaymentWindow.ADVANCE.type -> R.string.advance
        else -> R.string.not_applicable
    }
)
