/*
 * Captures nine arguments and replays one of two composable calls whenever Compose invokes it with
 * a composer. invoke forwards to render, which casts each stored value to the type its chosen
 * target expects and passes the composer along.
 */
package app.customer.ui

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import ca.ToastUtils
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.model.ContactData
import gn.ClickCallback
import gn.Function2
import gn.ValueCallback
import holders.SlotHolder
import n0.ComposeUtils
import androidx.compose.runtime.Composer
import q5.ComposeErrors

/**
 * The six Any? fields are cast by position, so what each holds depends on kind. A value whose
 * runtime type does not match the chosen branch throws ClassCastException.
 */
class ContactComposable(val contact: Any?, val viewModel: Any?, val source:
Any?, val common: Any?, val uri: Any?, val content: Any?, val flags: Int, val changedBits: Int, val kind: Int) : Function2<Composer?, Int, Unit> {
    // Re-invokes the composable chosen by kind with its captured arguments
    fun render(composer: Composer?, changed: Int) {
        when (this.kind) {
            // The lowest bit of flags is forced on before ComposeUtils.updateChangedFlags; for
            // example, flags 4 becomes 5, and flags 5 stays 5.
            0 -> ToastUtils.render(this.contact as ContactData, this.viewModel as CustomerViewModel, this.source as SlotHolder, this.common as CommonViewModel, this.uri as LifecycleOwner,
                this.content as ValueCallback<*, *>, composer, ComposeUtils.updateChangedFlags(this.flags or 1), this.changedBits,
            )
            else -> ComposeErrors.showDocumentPicker(this.contact as TaltaRixViewModel, this.viewModel as ClickCallback, this.source as String, this.common as List<*>, this.uri as Uri, this.content as String, composer, ComposeUtils.updateChangedFlags(this.flags or 1), this.changedBits,
            )
        }
    }

    override fun invoke(composer: Composer?, changed: Int) {
        this.render(composer, changed)
    }
}
