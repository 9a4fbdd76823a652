package ledger.ui

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.brisaza.common.R
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel

// Row of menu entries; the fleet entry and the party entries (customers, suppliers, drivers) can be hidden.
@Composable
fun MenuContent(
    onFleetClick: () -> Unit,
    onCustomerClick: () -> Unit,
    onSupplierClick: () -> Unit,
    onMiniShopClick: () -> Unit,
    isFleetHidden: Boolean,
    isPartyHidden: Boolean = false
) {
    // Entries appear left to right in call order: fleet, customers, suppliers, drivers.
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        // Without braces only this single entry is conditional; any entry added after it renders
        // regardless of isFleetHidden.
        if (!isFleetHidden)
            actionRow(
                icon = com.brisaza.trucker.R.drawable.ic_fleet_home,
                title = stringResource(R.string.fleet),
                onClick = { onFleetClick() }
            )
        // One flag hides all three party entries together; because it defaults to false, they show
        // unless the caller asks otherwise.
        if (!isPartyHidden) {
            actionRow(
                icon = com.brisaza.trucker.R.drawable.ic_customers,
                title = stringResource(R.string.customers),
                onClick = { onCustomerClick() }
            )
            actionRow(
                icon = com.brisaza.trucker.R.drawable.ic_suppliers,
                title = stringResource(R.string.suppliers),
                onClick = { onSupplierClick() }
            )
            // The drivers entry invokes onMiniShopClick, so callers must route that callback to
            // the drivers destination.
            actionRow(
                icon = com.brisaza.trucker.R.drawable.ic_driver_home,
                title = stringResource(com.brisaza.ledgercommon.R.string.drivers),
                onClick = { onMiniShopClick() }
            )
        }
    }
}

// Supplies the view models to the documents screen; onOpenPdf is accepted but not passed on.
@Composable
fun DocumentsRoute(
    vm: UserDocumentsViewModel = hiltViewModel(),
    model: DocumentUploadViewModel = hiltViewModel(),
    onOpenCamera: (Boolean, Int) -> Unit = { _, _ -> },
    onOpenPdf: (Intent?) -> Unit = {},
) {
    documentsScreen(
        vm = vm,
        model = model,
        onOpenCamera = onOpenCamera
    )
}
