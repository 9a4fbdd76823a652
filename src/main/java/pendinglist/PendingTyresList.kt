package pendinglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.tyres.model.TyresDataItems

/**
 * The list of a tab of the tyre discount screen, one card a request (its
 * description, date, status and amounts); a tap hands the request to [onClick].
 */
@Composable
fun PendingTyresList(isUrdu: Boolean, items: List<Any>, onClick: (TyresDataItems) -> Unit) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(items.filterIsInstance<TyresDataItems>()) { item -> TyreRequestCard(item, onClick) }
    }
}

@Composable
fun TyreRequestCard(item: TyresDataItems, onClick: (TyresDataItems) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(8.dp).clickable { onClick(item) }) {
        Column(Modifier.padding(12.dp)) {
            Text(item.description)
            Text("${item.creationDate}  ${item.status}")
            Text("${item.invoiceAmount} - ${item.discountAmount} = ${item.finalAmount}")
        }
    }
}
