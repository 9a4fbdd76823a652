package tyresection

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import com.brisaza.tyres.model.TyresDataItems

/** A tyre request's card in a tyre section (the card the tyre screens draw, `TyreItemCard`). */
fun TyresItemsSection(enabled: Boolean, items: TyresDataItems, onAction: () -> Unit, composer: Composer, changed: Int) =
    ComposeCoroutineUtils.TyreItemCard(enabled, items, onAction, composer, changed)
