package app.shipment.detail

import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

// Names that ComposeContentLambda reads in this package.

/** ShipmentModel's Compose stability flags (the compiler's static field), as the decompiled detail contents read them. */
val ShipmentModel.Companion.`$stable`: Int get() = ShipmentModel::class.java.getField("\$stable").getInt(null)

/** The load board's remote config, as the selection sheet's search item reads it. */
val AddaViewModel.remoteConfig get() = remoteConfigManagerInterface
