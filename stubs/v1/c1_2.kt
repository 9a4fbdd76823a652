// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (shrunk v1.c1_2): b is
// LocalContext and d LocalLifecycleOwner, in the library's declaration order.
package v1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner

@Suppress("DEPRECATION")
object c1_2 {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val d: ProvidableCompositionLocal<LifecycleOwner> = androidx.compose.ui.platform.LocalLifecycleOwner
}
