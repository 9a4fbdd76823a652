package tyrelist

import androidx.compose.runtime.Composer
import app.di2.ComposeCoroutineUtils
import com.brisaza.tyres.model.TyresDataItems

/** A tyre request's card in the tyre lists (the card the tyre screens draw, `TyreItemCard`). */
fun renderTyreItems(enabled: Boolean, items: TyresDataItems, onAction: () -> Unit, composer: Composer, changed: Int) =
    ComposeCoroutineUtils.TyreItemCard(enabled, items, onAction, composer, changed)
