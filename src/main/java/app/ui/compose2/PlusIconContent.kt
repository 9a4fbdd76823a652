package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.core.R as CoreR
import kotlin.jvm.internal.l_2

/**
 * Plus icons for the add-contact button. They differ only in which module's white tints them.
 */
internal object PlusIconContent {

    /** Tinted with the core module's white. */
    internal val plusIconDefault: @Composable () -> Unit = {
        b_2.u(Modifier, R.drawable.ic_plus, "", androidx.compose.ui.res.colorResource(CoreR.color.white))
    }

    /** Same as [plusIconDefault] but tinted with the common module's white. */
    internal val plusIconAlternate: @Composable () -> Unit = {
        b_2.u(Modifier, R.drawable.ic_plus, "", androidx.compose.ui.res.colorResource(R.color.white))
    }
}
